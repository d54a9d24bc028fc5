/*
 * Declares the views of the teenager-forget layout and the static factories that inflate or bind
 * it. The views are two EditText inputs, two plain View fields, three TextViews and an included
 * toolbar binding. The overloads without a component pass DataBindingUtil's default component to
 * deprecated overloads. Those call ViewDataBinding.inflateInternal or bind with
 * R.layout.activity_teenager_forget. Every field is final and assigned once by the protected
 * constructor.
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

public abstract class ActivityTeenagerForgetBinding extends ViewDataBinding {
  @NonNull
  public final EditText etCard;

  @NonNull
  public final EditText etName;

  /**
   * A binding object for the included toolbar layout, not a view; code reaching the toolbar goes
   * through this field named included.
   */
  @NonNull
  public final IncludeToolbarBinding included;

  /**
   * Typed only as View, so callers get no widget-specific methods from splite1 or splite2.
   */
  @NonNull
  public final View splite1;

  @NonNull
  public final View splite2;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvTitle1;

  @NonNull
  public final TextView tvTitle2;

  /**
   * _localFieldCount is the number of fields the subclass observes; the views arrive already cast
   * by that subclass.
   */
  protected ActivityTeenagerForgetBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText etCard, EditText etName, IncludeToolbarBinding included,
      View splite1, View splite2, TextView tvHint, TextView tvTitle1, TextView tvTitle2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etCard = etCard;
    this.etName = etName;
    this.included = included;
    this.splite1 = splite1;
    this.splite2 = splite2;
    this.tvHint = tvHint;
    this.tvTitle1 = tvTitle1;
    this.tvTitle2 = tvTitle2;
  }

  /**
   * root may be null; when it is given, its layout parameters apply, and attachToRoot decides
   * whether the new view is added to it.
   */
  @NonNull
  public static ActivityTeenagerForgetBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTeenagerForgetBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot,
      @Nullable final Object component) {
    return ViewDataBinding.<ActivityTeenagerForgetBinding>inflateInternal(inflater, R.layout.activity_teenager_forget, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so nothing is attached and no container layout parameters apply.
   */
  @NonNull
  public static ActivityTeenagerForgetBinding inflate(@NonNull final LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTeenagerForgetBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final Object component) {
    return ViewDataBinding.<ActivityTeenagerForgetBinding>inflateInternal(inflater, R.layout.activity_teenager_forget, null, false, component);
  }

  /**
   * Wraps a view already inflated from activity_teenager_forget rather than inflating a new one.
   */
  public static ActivityTeenagerForgetBinding bind(@NonNull final View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTeenagerForgetBinding bind(@NonNull final View view,
      @Nullable final Object component) {
    // The cast holds because this layout's id is passed to bind.
    return (ActivityTeenagerForgetBinding)bind(component, view, R.layout.activity_teenager_forget);
  }
}
