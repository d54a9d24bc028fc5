/*
 * Exposes the three image views of an online-member row for outside code to fill and keeps the
 * member bean in the viewData variable. It also inflates item_user_online or wraps an existing
 * view of it. The nickname TextView has no public field here; ItemUserOnlineBindingImpl holds it
 * privately and writes it.
 */
package com.telrovex.karats.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.base.bean.club.HomeRankBean;
import com.google.android.material.imageview.ShapeableImageView;
import com.telrovex.karats.R;

/**
 * Binding for item_user_online: a member in the room. The name comes from the viewData
 * variable; avatar, sex and nobility are set by ClubUserOnlineAdapter.
 */
public abstract class ItemUserOnlineBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivDuke;

  @NonNull
  public final ShapeableImageView ivLogo;

  @NonNull
  public final ImageView ivSex;

  /**
   * The concrete setViewData stores the bean here and marks it dirty. getViewData returns it
   * unchanged, null before the first set.
   */
  @Bindable
  protected HomeRankBean mViewData;

  protected ItemUserOnlineBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivDuke,
      ShapeableImageView ivLogo,
      ImageView ivSex) {
    // The three views are final, so they are fixed when the binding is built and stay tied to this
    // inflated row.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivDuke = ivDuke;
    this.ivLogo = ivLogo;
    this.ivSex = ivSex;
  }

  public abstract void setViewData(@Nullable HomeRankBean viewData);

  @Nullable
  public HomeRankBean getViewData() {
    return mViewData;
  }

  @NonNull
  public static ItemUserOnlineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only lends layout parameters, and the caller adds the returned
    // root view itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemUserOnlineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemUserOnlineBinding>inflateInternal(inflater, R.layout.item_user_online, root, attachToRoot, component);
  }

  @NonNull
  public static ItemUserOnlineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemUserOnlineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the caller must place the returned root in a container.
    return ViewDataBinding.<ItemUserOnlineBinding>inflateInternal(inflater, R.layout.item_user_online, null, false, component);
  }

  public static ItemUserOnlineBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemUserOnlineBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemUserOnlineBinding)bind(component, view, R.layout.item_user_online);
  }
}
