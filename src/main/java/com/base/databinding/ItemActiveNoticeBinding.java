package com.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.base.bean.club.ClubActivityMsgBean;
import com.google.android.material.imageview.ShapeableImageView;
import com.base.R;

/**
 * Binding for item_active_notice: an activity that starts in a club, all of it from the data
 * variable; its button opens the club (ClubActivityNoticeDialog).
 */
public abstract class ItemActiveNoticeBinding extends ViewDataBinding {
  @NonNull
  public final ShapeableImageView cardHeraImg;

  @NonNull
  public final TextView heraApply;

  @NonNull
  public final TextView heraEndTime;

  @NonNull
  public final TextView heraName;

  @NonNull
  public final TextView heraTime;

  @NonNull
  public final TextView titleTv;

  @Bindable
  protected ClubActivityMsgBean mData;

  protected ItemActiveNoticeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeableImageView cardHeraImg,
      TextView heraApply,
      TextView heraEndTime,
      TextView heraName,
      TextView heraTime,
      TextView titleTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardHeraImg = cardHeraImg;
    this.heraApply = heraApply;
    this.heraEndTime = heraEndTime;
    this.heraName = heraName;
    this.heraTime = heraTime;
    this.titleTv = titleTv;
  }

  public abstract void setData(@Nullable ClubActivityMsgBean data);

  @Nullable
  public ClubActivityMsgBean getData() {
    return mData;
  }

  @NonNull
  public static ItemActiveNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemActiveNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemActiveNoticeBinding>inflateInternal(inflater, R.layout.item_active_notice, root, attachToRoot, component);
  }

  @NonNull
  public static ItemActiveNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemActiveNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemActiveNoticeBinding>inflateInternal(inflater, R.layout.item_active_notice, null, false, component);
  }

  public static ItemActiveNoticeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemActiveNoticeBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemActiveNoticeBinding)bind(component, view, R.layout.item_active_notice);
  }
}
