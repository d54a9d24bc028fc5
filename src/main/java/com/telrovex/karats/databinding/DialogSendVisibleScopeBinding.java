/*
 * Exposes the nine views of the dialog_send_visible_scope layout as typed fields: three
 * CheckBoxes, three hint ImageViews and three labels, grouped as all, friend and myself. Instances
 * come from the static inflate or bind methods, which delegate to ViewDataBinding with
 * R.layout.dialog_send_visible_scope and yield the subclass that finds the views. Overloads
 * lacking a component use DataBindingUtil.getDefaultComponent().
 */
package com.telrovex.karats.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telrovex.karats.R;

public abstract class DialogSendVisibleScopeBinding extends ViewDataBinding {
  /**
   * Despite the iv prefix, ivAll, ivFriend and ivMySelf are typed as CheckBox, so callers can read
   * or set their checked state directly.
   */
  @NonNull
  public final CheckBox ivAll;

  @NonNull
  public final CheckBox ivFriend;

  /**
   * The ivHint fields are plain ImageViews, separate from the CheckBoxes of the same group.
   */
  @NonNull
  public final ImageView ivHintAll;

  @NonNull
  public final ImageView ivHintFriend;

  @NonNull
  public final ImageView ivHintMyself;

  @NonNull
  public final CheckBox ivMySelf;

  @NonNull
  public final TextView tvAll;

  @NonNull
  public final TextView tvFriend;

  @NonNull
  public final TextView tvMyself;

  /**
   * Each of the nine views is stored once; the parameter order here is alphabetical by field name
   * and is what the subclass must match.
   */
  protected DialogSendVisibleScopeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CheckBox ivAll, CheckBox ivFriend, ImageView ivHintAll,
      ImageView ivHintFriend, ImageView ivHintMyself, CheckBox ivMySelf, TextView tvAll,
      TextView tvFriend, TextView tvMyself) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAll = ivAll;
    this.ivFriend = ivFriend;
    this.ivHintAll = ivHintAll;
    this.ivHintFriend = ivHintFriend;
    this.ivHintMyself = ivHintMyself;
    this.ivMySelf = ivMySelf;
    this.tvAll = tvAll;
    this.tvFriend = tvFriend;
    this.tvMyself = tvMyself;
  }

  @NonNull
  public static DialogSendVisibleScopeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogSendVisibleScopeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root gives layout parameters and becomes the parent only when attachToRoot is true.
    return ViewDataBinding.<DialogSendVisibleScopeBinding>inflateInternal(inflater, R.layout.dialog_send_visible_scope, root, attachToRoot, component);
  }

  @NonNull
  public static DialogSendVisibleScopeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogSendVisibleScopeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the caller attaches the returned root itself.
    return ViewDataBinding.<DialogSendVisibleScopeBinding>inflateInternal(inflater, R.layout.dialog_send_visible_scope, null, false, component);
  }

  public static DialogSendVisibleScopeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogSendVisibleScopeBinding bind(@NonNull View view, @Nullable Object component) {
    // Fails the cast if view belongs to a different layout's binding class.
    return (DialogSendVisibleScopeBinding)bind(component, view, R.layout.dialog_send_visible_scope);
  }
}
