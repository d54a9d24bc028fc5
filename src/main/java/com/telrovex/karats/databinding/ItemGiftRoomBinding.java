/*
 * Declares the typed handle for item_gift_room. It exposes ivIcon, tvName and tvNum, holds the
 * ItemUserGiftBean in mBean, and leaves setBean to the concrete binding. Every inflate and bind
 * overload ends in ViewDataBinding.inflateInternal or bind with R.layout.item_gift_room, and uses
 * the default component when none is passed.
 */
package com.telrovex.karats.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.base.bean.gift.ItemUserGiftBean;
import com.telrovex.karats.R;

/**
 * Binding for item_gift_room: a gift of the profile's gift wall, its icon, name and count, and an
 * ItemUserGiftBean variable.
 */
public abstract class ItemGiftRoomBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNum;

  @Bindable
  protected ItemUserGiftBean mBean;

  /**
   * The concrete binding passes the three views mapped by id, in this order.
   */
  protected ItemGiftRoomBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivIcon, TextView tvName, TextView tvNum) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIcon = ivIcon;
    this.tvName = tvName;
    this.tvNum = tvNum;
  }

  public abstract void setBean(@Nullable ItemUserGiftBean bean);

  @Nullable
  public ItemUserGiftBean getBean() {
    return mBean;
  }

  @NonNull
  public static ItemGiftRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component to the deprecated overload, which does the inflating.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGiftRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters; with true, the inflated root
    // is added to it.
    return ViewDataBinding.<ItemGiftRoomBinding>inflateInternal(inflater, R.layout.item_gift_room, root, attachToRoot, component);
  }

  @NonNull
  public static ItemGiftRoomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGiftRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root gets no container layout parameters.
    return ViewDataBinding.<ItemGiftRoomBinding>inflateInternal(inflater, R.layout.item_gift_room, null, false, component);
  }

  public static ItemGiftRoomBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemGiftRoomBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the lookup which binding class to build for view.
    return (ItemGiftRoomBinding)bind(component, view, R.layout.item_gift_room);
  }
}
