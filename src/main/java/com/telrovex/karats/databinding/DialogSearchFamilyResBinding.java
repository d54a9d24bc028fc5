/*
 * Holds typed references to the five views of the dialog_search_family_res layout: two buttons, a
 * ShapeableImageView and two text views. Callers obtain an instance through one of the static
 * inflate or bind methods, which all end in ViewDataBinding and return the concrete subclass that
 * fills these fields. The two-argument and three-argument inflate forms differ only in whether a
 * parent ViewGroup is given, and every overload without a component falls back to
 * DataBindingUtil.getDefaultComponent().
 */
package com.telrovex.karats.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.telrovex.karats.R;

public abstract class DialogSearchFamilyResBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnApply;

  @NonNull
  public final AppCompatButton btnCancel;

  @NonNull
  public final ShapeableImageView ivLogo;

  @NonNull
  public final TextView tvId;

  @NonNull
  public final TextView tvName;

  /**
   * Subclasses pass the already-located views here, and each field is assigned exactly once, so
   * the references stay fixed for the life of the binding; _localFieldCount is the number of
   * observable fields the subclass tracks.
   */
  protected DialogSearchFamilyResBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnApply, AppCompatButton btnCancel, ShapeableImageView ivLogo, TextView tvId,
      TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnApply = btnApply;
    this.btnCancel = btnCancel;
    this.ivLogo = ivLogo;
    this.tvId = tvId;
    this.tvName = tvName;
  }

  @NonNull
  public static DialogSearchFamilyResBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root only supplies layout parameters unless attachToRoot is true, in which case the inflated
    // view is also added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogSearchFamilyResBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogSearchFamilyResBinding>inflateInternal(inflater, R.layout.dialog_search_family_res, root, attachToRoot, component);
  }

  @NonNull
  public static DialogSearchFamilyResBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogSearchFamilyResBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent with attachToRoot false, so the returned root view is detached and the
    // caller must add it to a hierarchy.
    return ViewDataBinding.<DialogSearchFamilyResBinding>inflateInternal(inflater, R.layout.dialog_search_family_res, null, false, component);
  }

  public static DialogSearchFamilyResBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogSearchFamilyResBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets ViewDataBinding pick the matching binding class for view, and the result
    // is cast to this type.
    return (DialogSearchFamilyResBinding)bind(component, view, R.layout.dialog_search_family_res);
  }
}
