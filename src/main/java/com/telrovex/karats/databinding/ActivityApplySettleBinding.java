/*
 * Gives typed access to the views of the activity_apply_settle layout, including the amount input
 * and the nested toolbar binding, and supplies static factories to obtain it. Every inflate
 * overload ends in ViewDataBinding.inflateInternal with R.layout.activity_apply_settle, and bind
 * ends in ViewDataBinding.bind on a view already inflated from that layout. The runtime's subclass
 * assigns each final field once through the protected constructor, so the fields are usable as
 * soon as a factory returns.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.base.databinding.IncludeToolbarBinding;
import com.telrovex.karats.R;

public abstract class ActivityApplySettleBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnSubmit;

  @NonNull
  public final ConstraintLayout conAlipay;

  @NonNull
  public final ConstraintLayout conBank;

  @NonNull
  public final EditText etAmount;

  /**
   * Binding of the included toolbar layout, not a view; its views are read through its own fields.
   */
  @NonNull
  public final IncludeToolbarBinding included;

  @NonNull
  public final TextView tvAlipay;

  @NonNull
  public final TextView tvAll;

  @NonNull
  public final TextView tvBalance;

  @NonNull
  public final TextView tvBank;

  @NonNull
  public final TextView tvGoAlipay;

  @NonNull
  public final TextView tvGoBank;

  @NonNull
  public final TextView tvTitle;

  /**
   * Arguments arrive in declaration order from the subclass, which resolves them from the mapped
   * slots.
   */
  protected ActivityApplySettleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnSubmit, ConstraintLayout conAlipay, ConstraintLayout conBank,
      EditText etAmount, IncludeToolbarBinding included, TextView tvAlipay, TextView tvAll,
      TextView tvBalance, TextView tvBank, TextView tvGoAlipay, TextView tvGoBank,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSubmit = btnSubmit;
    this.conAlipay = conAlipay;
    this.conBank = conBank;
    this.etAmount = etAmount;
    this.included = included;
    this.tvAlipay = tvAlipay;
    this.tvAll = tvAll;
    this.tvBalance = tvBalance;
    this.tvBank = tvBank;
    this.tvGoAlipay = tvGoAlipay;
    this.tvGoBank = tvGoBank;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ActivityApplySettleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; otherwise identical to the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityApplySettleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the tree joins root or root only lends layout parameters.
    return ViewDataBinding.<ActivityApplySettleBinding>inflateInternal(inflater, R.layout.activity_apply_settle, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityApplySettleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityApplySettleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Parentless and unattached, so the caller must place the returned root itself.
    return ViewDataBinding.<ActivityApplySettleBinding>inflateInternal(inflater, R.layout.activity_apply_settle, null, false, component);
  }

  public static ActivityApplySettleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityApplySettleBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding, so view must be the root of a tree from
    // activity_apply_settle.
    return (ActivityApplySettleBinding)bind(component, view, R.layout.activity_apply_settle);
  }
}
