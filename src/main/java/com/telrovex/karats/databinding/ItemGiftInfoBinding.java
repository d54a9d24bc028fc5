/*
 * Declares the typed handle for item_gift_info. Nine views are exposed as final fields, mData
 * holds the GiftInfo variable, and setData is left abstract. All the inflate and bind overloads
 * end in ViewDataBinding.inflateInternal or bind with R.layout.item_gift_info, and use the default
 * component when none is passed.
 */
package com.telrovex.karats.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.base.bean.club.GiftInfo;
import com.telrovex.karats.R;

/**
 * Binding for item_gift_info: a gift of a panel. The gift's picture and name come from the
 * data variable; price, marks, count and claim button are set by GiftInfoAdapter.
 */
public abstract class ItemGiftInfoBinding extends ViewDataBinding {
  @NonNull
  public final ImageView gift3dImg;

  /**
   * giftContent is the layout's root, slot 0 in the concrete binding.
   */
  @NonNull
  public final LinearLayout giftContent;

  @NonNull
  public final TextView giftGet;

  @NonNull
  public final TextView giftPrice;

  @NonNull
  public final ImageView ivCoin;

  @NonNull
  public final ImageView ivLock;

  @NonNull
  public final LinearLayout linearPrice;

  @NonNull
  public final LinearLayout llPack;

  @NonNull
  public final TextView tvGiftCount;

  /**
   * Written by the concrete setData. getData returns the value last set, or null before any set.
   */
  @Bindable
  protected GiftInfo mData;

  /**
   * The argument order must match the concrete binding's super call, which passes one slot for
   * each view in this order.
   */
  protected ItemGiftInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView gift3dImg,
      LinearLayout giftContent,
      TextView giftGet,
      TextView giftPrice,
      ImageView ivCoin,
      ImageView ivLock,
      LinearLayout linearPrice,
      LinearLayout llPack,
      TextView tvGiftCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.gift3dImg = gift3dImg;
    this.giftContent = giftContent;
    this.giftGet = giftGet;
    this.giftPrice = giftPrice;
    this.ivCoin = ivCoin;
    this.ivLock = ivLock;
    this.linearPrice = linearPrice;
    this.llPack = llPack;
    this.tvGiftCount = tvGiftCount;
  }

  public abstract void setData(@Nullable GiftInfo data);

  @Nullable
  public GiftInfo getData() {
    return mData;
  }

  @NonNull
  public static ItemGiftInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGiftInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the parent only supplies layout parameters; with true, the root is
    // added to it.
    return ViewDataBinding.<ItemGiftInfoBinding>inflateInternal(inflater, R.layout.item_gift_info, root, attachToRoot, component);
  }

  @NonNull
  public static ItemGiftInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGiftInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root gets no container layout parameters until it is added to
    // one.
    return ViewDataBinding.<ItemGiftInfoBinding>inflateInternal(inflater, R.layout.item_gift_info, null, false, component);
  }

  public static ItemGiftInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemGiftInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the lookup which binding class to build for view.
    return (ItemGiftInfoBinding)bind(component, view, R.layout.item_gift_info);
  }
}
