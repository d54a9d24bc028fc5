/*
 * Exposes the views of the activity_real_auth layout as typed final fields and supplies static
 * factories that either inflate that layout or attach to a view tree already inflated from it.
 * Every factory ends in ViewDataBinding with the activity_real_auth layout id, and ViewDataBinding
 * builds the concrete subclass for that id, so callers never construct this class directly. The
 * overloads without a component argument fill in DataBindingUtil's default component.
 */
package com.telrovex.karats.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.base.databinding.IncludeToolbarBinding;
import com.telrovex.karats.R;

public abstract class ActivityRealAuthBinding extends ViewDataBinding {
  @NonNull
  public final EditText etCard;

  @NonNull
  public final EditText etName;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final IncludeToolbarBinding included;

  @NonNull
  public final View splite1;

  @NonNull
  public final View splite2;

  @NonNull
  public final View splite3;

  @NonNull
  public final AppCompatButton tvConfirm;

  @NonNull
  public final TextView tvErrorHint;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvTitle1;

  @NonNull
  public final TextView tvTitle2;

  @NonNull
  public final TextView tvTitle3;

  /**
   * View parameters follow the field names in alphabetical order, and a subclass must pass its
   * views in exactly this order or they land in the wrong fields. _localFieldCount tells the base
   * class how many observable fields the subclass will track.
   */
  protected ActivityRealAuthBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etCard, EditText etName, EditText etPhone, IncludeToolbarBinding included,
      View splite1, View splite2, View splite3, AppCompatButton tvConfirm, TextView tvErrorHint,
      TextView tvHint, TextView tvTitle1, TextView tvTitle2, TextView tvTitle3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etCard = etCard;
    this.etName = etName;
    this.etPhone = etPhone;
    this.included = included;
    this.splite1 = splite1;
    this.splite2 = splite2;
    this.splite3 = splite3;
    this.tvConfirm = tvConfirm;
    this.tvErrorHint = tvErrorHint;
    this.tvHint = tvHint;
    this.tvTitle1 = tvTitle1;
    this.tvTitle2 = tvTitle2;
    this.tvTitle3 = tvTitle3;
  }

  @NonNull
  public static ActivityRealAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the component registered through DataBindingUtil.setDefaultComponent, which may be
    // null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRealAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a non-null root and attachToRoot true, the inflated view is added to root; the binding
    // is returned in either case.
    return ViewDataBinding.<ActivityRealAuthBinding>inflateInternal(inflater, R.layout.activity_real_auth, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRealAuthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRealAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the root view comes back detached and no
    // parent layout params are applied.
    return ViewDataBinding.<ActivityRealAuthBinding>inflateInternal(inflater, R.layout.activity_real_auth, null, false, component);
  }

  public static ActivityRealAuthBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRealAuthBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects which binding class is created for the view, and the result is cast to
    // this type.
    return (ActivityRealAuthBinding)bind(component, view, R.layout.activity_real_auth);
  }
}
