/*
 * Declares the views and two bindable inputs of the user-join-room layout: an avatar, a background
 * image and three name text views, fed by a View.OnClickListener and a ClubMessageUserBean. Static
 * factories either inflate R.layout.layout_user_join_room or wrap a view that already exists. The
 * abstract setters are left to a subclass, which decides what each input triggers.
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

import com.base.bean.club.ClubMessageUserBean;
import com.google.android.material.imageview.ShapeableImageView;
import com.telrovex.karats.R;

public abstract class LayoutUserJoinRoomBinding extends ViewDataBinding {
  @NonNull
  public final ShapeableImageView ivAvatar;

  @NonNull
  public final ImageView ivBackground;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNameEnd;

  @NonNull
  public final TextView tvNameStart;

  @Bindable
  protected View.OnClickListener mOnClickListener;

  @Bindable
  protected ClubMessageUserBean mViewData;

  /**
   * Stores the five views; the fields are final, so they stay the same for the life of the
   * binding.
   */
  protected LayoutUserJoinRoomBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeableImageView ivAvatar, ImageView ivBackground, TextView tvName, TextView tvNameEnd,
      TextView tvNameStart) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAvatar = ivAvatar;
    this.ivBackground = ivBackground;
    this.tvName = tvName;
    this.tvNameEnd = tvNameEnd;
    this.tvNameStart = tvNameStart;
  }

  /**
   * Uses the default component; with attachToRoot false, root only supplies layout parameters.
   */
  @NonNull
  public static LayoutUserJoinRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutUserJoinRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutUserJoinRoomBinding>inflateInternal(inflater, R.layout.layout_user_join_room, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutUserJoinRoomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutUserJoinRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutUserJoinRoomBinding>inflateInternal(inflater, R.layout.layout_user_join_room, null, false, component);
  }

  /**
   * Wraps a view that already exists, using the default component and this layout's id.
   */
  @NonNull
  public static LayoutUserJoinRoomBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutUserJoinRoomBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (LayoutUserJoinRoomBinding)bind(component, view, R.layout.layout_user_join_room);
  }

  /**
   * Abstract, so the subclass decides whether a new listener causes a rebind.
   */
  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  /**
   * The subclass stores the bean, marks it dirty and schedules a rebind.
   */
  public abstract void setViewData(@Nullable ClubMessageUserBean viewData);

  @Nullable
  public ClubMessageUserBean getViewData() {
    return mViewData;
  }
}
