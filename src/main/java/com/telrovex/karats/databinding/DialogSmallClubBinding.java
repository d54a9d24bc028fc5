/*
 * Binding for dialog_small_club that exposes a single view, clubImg, typed as Material's
 * ShapeableImageView. The inflate and bind factories pass R.layout.dialog_small_club to
 * ViewDataBinding. The subclass it returns locates clubImg and passes it to the protected
 * constructor.
 */
package com.telrovex.karats.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.telrovex.karats.R;

public abstract class DialogSmallClubBinding extends ViewDataBinding {
  @NonNull
  public final ShapeableImageView clubImg;

  /**
   * Stores the one view after the superclass records the component, the root and the
   * observed-field count.
   */
  protected DialogSmallClubBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeableImageView clubImg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clubImg = clubImg;
  }

  @NonNull
  public static DialogSmallClubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component; with attachToRoot false, the caller adds getRoot()
    // to a parent itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogSmallClubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogSmallClubBinding>inflateInternal(inflater, R.layout.dialog_small_club, root, attachToRoot, component);
  }

  @NonNull
  public static DialogSmallClubBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogSmallClubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the root comes back detached.
    return ViewDataBinding.<DialogSmallClubBinding>inflateInternal(inflater, R.layout.dialog_small_club, null, false, component);
  }

  /**
   * Binds a view that was already inflated from dialog_small_club instead of inflating a new one.
   */
  public static DialogSmallClubBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogSmallClubBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogSmallClubBinding)bind(component, view, R.layout.dialog_small_club);
  }
}
