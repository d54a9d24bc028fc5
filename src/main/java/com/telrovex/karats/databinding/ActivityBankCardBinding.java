/*
 * Exposes the views of activity_bank_card as typed final fields: a submit button, an account text
 * view, two edit fields, the toolbar binding held as included, and several label and action text
 * views. Each static inflate and bind overload resolves to ViewDataBinding inflation or binding of
 * that one layout. They use the default binding component unless the caller passes one. A subclass
 * fills the fields through the protected constructor.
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

public abstract class ActivityBankCardBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnSubmit;

  /**
   * This field is typed as TextView, unlike etCode and etNumber, so only TextView methods are
   * available on it without a cast.
   */
  @NonNull
  public final TextView etAccount;

  @NonNull
  public final EditText etCode;

  @NonNull
  public final EditText etNumber;

  /**
   * This holds the toolbar's binding, so its views are reached through it rather than directly.
   */
  @NonNull
  public final IncludeToolbarBinding included;

  @NonNull
  public final TextView tvGetCode;

  @NonNull
  public final TextView tvGoVerify;

  @NonNull
  public final TextView tvLabelCard;

  @NonNull
  public final TextView tvLabelCode;

  @NonNull
  public final TextView tvLabelName;

  @NonNull
  public final TextView tvLabelPhone;

  @NonNull
  public final TextView tvPhone;

  /**
   * The twelve view arguments must be passed in field order. Eight of them are declared TextView,
   * so a misordered call among those still compiles.
   */
  protected ActivityBankCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnSubmit, TextView etAccount, EditText etCode, EditText etNumber,
      IncludeToolbarBinding included, TextView tvGetCode, TextView tvGoVerify, TextView tvLabelCard,
      TextView tvLabelCode, TextView tvLabelName, TextView tvLabelPhone, TextView tvPhone) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSubmit = btnSubmit;
    this.etAccount = etAccount;
    this.etCode = etCode;
    this.etNumber = etNumber;
    this.included = included;
    this.tvGetCode = tvGetCode;
    this.tvGoVerify = tvGoVerify;
    this.tvLabelCard = tvLabelCard;
    this.tvLabelCode = tvLabelCode;
    this.tvLabelName = tvLabelName;
    this.tvLabelPhone = tvLabelPhone;
    this.tvPhone = tvPhone;
  }

  @NonNull
  public static ActivityBankCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, so the caller need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityBankCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityBankCardBinding>inflateInternal(inflater, R.layout.activity_bank_card, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBankCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityBankCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The parent is null and attachToRoot is false, so the returned root has no parent.
    return ViewDataBinding.<ActivityBankCardBinding>inflateInternal(inflater, R.layout.activity_bank_card, null, false, component);
  }

  @NonNull
  public static ActivityBankCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityBankCardBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast requires view to be the root of an inflated activity_bank_card layout.
    return (ActivityBankCardBinding)bind(component, view, R.layout.activity_bank_card);
  }
}
