/*
 * Abstract data-binding class for the item_active_notice layout. It holds typed references to six
 * views, a bindable ClubActivityMsgBean, and static factories that either inflate the layout or
 * wrap a view that is already inflated. The concrete subclass ItemActiveNoticeBindingImpl looks up
 * the views by id and writes the bean's fields into them.
 */
package com.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.base.R;

public abstract class ItemActiveNoticeBinding extends ViewDataBinding {
  @NonNull
  public final com.google.android.material.imageview.ShapeableImageView cardHeraImg;

  @NonNull
  public final android.widget.TextView heraApply;

  @NonNull
  public final android.widget.TextView heraEndTime;

  @NonNull
  public final android.widget.TextView heraName;

  @NonNull
  public final android.widget.TextView heraTime;

  @NonNull
  public final android.widget.TextView titleTv;

  /**
   * This is the last value passed to setData; the subclass reads it when it rebinds, and getData
   * returns it unchanged.
   */
  @Bindable
  protected com.base.bean.club.ClubActivityMsgBean mData;

  /**
   * The subclass passes in each view already looked up from the root, so these final fields are
   * set once here and never change.
   */
  protected ItemActiveNoticeBinding(Object _bindingComponent, View _root, int _localFieldCount, com.google.android.material.imageview.ShapeableImageView cardHeraImg, android.widget.TextView heraApply, android.widget.TextView heraEndTime, android.widget.TextView heraName, android.widget.TextView heraTime, android.widget.TextView titleTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardHeraImg = cardHeraImg;
    this.heraApply = heraApply;
    this.heraEndTime = heraEndTime;
    this.heraName = heraName;
    this.heraTime = heraTime;
    this.titleTv = titleTv;
  }

  /**
   * The subclass implements this: it stores the bean, sets its dirty bit and asks for a rebind.
   */
  public abstract void setData(@Nullable com.base.bean.club.ClubActivityMsgBean data);

  @Nullable
  public com.base.bean.club.ClubActivityMsgBean getData() {
    return mData;
  }

  @NonNull
  public static ItemActiveNoticeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default binding component; with attachToRoot true the inflated view is
    // added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull @Deprecated
  public static ItemActiveNoticeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemActiveNoticeBinding>inflateInternal(inflater, R.layout.item_active_notice, root, attachToRoot, component);
  }

  @NonNull
  public static ItemActiveNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull @Deprecated
  public static ItemActiveNoticeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so no container layout params are applied until the caller adds the
    // view somewhere.
    return ViewDataBinding.<ItemActiveNoticeBinding>inflateInternal(inflater, R.layout.item_active_notice, null, false, component);
  }

  public static ItemActiveNoticeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemActiveNoticeBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from item_active_notice instead of inflating a new one.
    return (ItemActiveNoticeBinding)bind(component, view, R.layout.item_active_notice);
  }
}
