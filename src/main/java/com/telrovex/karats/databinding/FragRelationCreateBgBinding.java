/*
 * Declares the typed handle for the frag_relation_create_bg layout, whose only named view is the
 * ImageView ivRelaBg; there are no binding variables. Callers obtain it through the static inflate
 * or bind methods, which hand the layout resource to ViewDataBinding.
 */
package com.telrovex.karats.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telrovex.karats.R;

public abstract class FragRelationCreateBgBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivRelaBg;

  /**
   * Stores the one view resolved by the implementation's mapBindings pass.
   */
  protected FragRelationCreateBgBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivRelaBg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivRelaBg = ivRelaBg;
  }

  @NonNull
  public static FragRelationCreateBgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component, as the other non-deprecated overloads do.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragRelationCreateBgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragRelationCreateBgBinding>inflateInternal(inflater, R.layout.frag_relation_create_bg, root, attachToRoot, component);
  }

  @NonNull
  public static FragRelationCreateBgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragRelationCreateBgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated root is neither attached nor given parent layout params.
    return ViewDataBinding.<FragRelationCreateBgBinding>inflateInternal(inflater, R.layout.frag_relation_create_bg, null, false, component);
  }

  @NonNull
  public static FragRelationCreateBgBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragRelationCreateBgBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view was inflated from this same layout.
    return (FragRelationCreateBgBinding)bind(component, view, R.layout.frag_relation_create_bg);
  }
}
