/*
 * Holds typed references to the views of the activity_manager_detail-style edit screen, here the
 * activity_modify_name_or_slogan layout, and offers static factories that inflate it or attach to
 * an existing root. Each overload without a component argument takes DataBindingUtil's default
 * component and forwards to the deprecated overload of the same shape, which hands the layout id
 * to ViewDataBinding. A concrete subclass then fills the six final fields through the protected
 * constructor, once, before any caller sees them.
 */
package com.telrovex.karats.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.base.databinding.IncludeToolbarBinding;
import com.telrovex.karats.R;
import com.telrovex.karats.view.FlowLayout;

public abstract class ActivityModifyNameOrSloganBinding extends ViewDataBinding {
  @NonNull
  public final EditText etName;

  /**
   * The included toolbar's own binding, not a view; its views are reached through it.
   */
  @NonNull
  public final IncludeToolbarBinding included;

  @NonNull
  public final FlowLayout layoutTags;

  @NonNull
  public final TextView tvAdd;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvHint;

  /**
   * Only a subclass calls this; _localFieldCount sizes the base class's observed field table and
   * is passed up unchanged.
   */
  protected ActivityModifyNameOrSloganBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText etName, IncludeToolbarBinding included,
      FlowLayout layoutTags, TextView tvAdd, TextView tvConfirm, TextView tvHint) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etName = etName;
    this.included = included;
    this.layoutTags = layoutTags;
    this.tvAdd = tvAdd;
    this.tvConfirm = tvConfirm;
    this.tvHint = tvHint;
  }

  @NonNull
  public static ActivityModifyNameOrSloganBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, so any component set globally through DataBindingUtil applies
    // here too.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityModifyNameOrSloganBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityModifyNameOrSloganBinding>inflateInternal(inflater, R.layout.activity_modify_name_or_slogan, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityModifyNameOrSloganBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root is returned unattached and its layout parameters are not resolved
    // against a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityModifyNameOrSloganBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityModifyNameOrSloganBinding>inflateInternal(inflater, R.layout.activity_modify_name_or_slogan, null, false, component);
  }

  /**
   * The view must be the root of an activity_modify_name_or_slogan inflation.
   */
  public static ActivityModifyNameOrSloganBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityModifyNameOrSloganBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityModifyNameOrSloganBinding)bind(component, view, R.layout.activity_modify_name_or_slogan);
  }
}
