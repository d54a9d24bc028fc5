/*
 * Declares the binding type for dialog_club_go_play_detail: its id'd views as final fields, the
 * viewData variable, and static factories. Every inflate and bind overload ends in
 * ViewDataBinding, which creates the concrete binding that fills in the views and applies
 * viewData.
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

import com.base.base.ClubGoPlayBean;
import com.telrovex.karats.R;

/**
 * Binding for dialog_club_go_play_detail: the room's play-together order from the viewData
 * variable; the countdown and the close button are set by ClubDialogGoPlayDetail.
 */
public abstract class DialogClubGoPlayDetailBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvTime;

  /**
   * Written only by the subclass's setViewData; getViewData returns what was last set, or null
   * before any call.
   */
  @Bindable
  protected ClubGoPlayBean mViewData;

  /**
   * The subclass passes the views it found by id, and these fields are never reassigned.
   */
  protected DialogClubGoPlayDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnCancel,
      ImageView ivClose,
      TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.ivClose = ivClose;
    this.tvTime = tvTime;
  }

  public abstract void setViewData(@Nullable ClubGoPlayBean viewData);

  @Nullable
  public ClubGoPlayBean getViewData() {
    return mViewData;
  }

  @NonNull
  public static DialogClubGoPlayDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogClubGoPlayDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated layout is added to root and this binding is still
    // returned.
    return ViewDataBinding.<DialogClubGoPlayDetailBinding>inflateInternal(inflater, R.layout.dialog_club_go_play_detail, root, attachToRoot, component);
  }

  @NonNull
  public static DialogClubGoPlayDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogClubGoPlayDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the layout's root LayoutParams are not resolved until the caller
    // adds the view somewhere.
    return ViewDataBinding.<DialogClubGoPlayDetailBinding>inflateInternal(inflater, R.layout.dialog_club_go_play_detail, null, false, component);
  }

  public static DialogClubGoPlayDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogClubGoPlayDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a dialog_club_go_play_detail layout inflated for data binding,
    // because the result is cast to this type.
    return (DialogClubGoPlayDetailBinding)bind(component, view, R.layout.dialog_club_go_play_detail);
  }
}
