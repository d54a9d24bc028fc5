/*
 * Gives typed access to the views of the dialog_signin layout through Android data binding. The
 * layout has 42 bound views: seven single views (ivBg, ivTopTitle, ivClose, tvHint, tvRule,
 * tvSign, tvResult) and seven numbered slots of five views each. The static inflate and bind
 * factories pass R.layout.dialog_signin to ViewDataBinding, which returns an instance of a
 * concrete subclass such as DialogSigninBindingImpl. That subclass finds every view and hands it
 * to the protected constructor, which stores each one in a public final field, so callers read
 * views as fields instead of calling findViewById.
 */
package com.telrovex.karats.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telrovex.karats.R;

public abstract class DialogSigninBinding extends ViewDataBinding {
  /**
   * choose1 to choose7 start the numbered slots. Each number n from 1 to 7 has one view in each of
   * the families con, choose, ivAlready, ivReward and tvReward, so 5 families times 7 numbers
   * gives 35 views; the seven single views bring the total to 42.
   */
  @NonNull
  public final ImageView choose1;

  @NonNull
  public final ImageView choose2;

  @NonNull
  public final ImageView choose3;

  @NonNull
  public final ImageView choose4;

  @NonNull
  public final ImageView choose5;

  @NonNull
  public final ImageView choose6;

  @NonNull
  public final ImageView choose7;

  /**
   * The con fields are the only ConstraintLayout views in the binding; the other numbered fields
   * are ImageViews, except tvReward, which is a family of TextViews.
   */
  @NonNull
  public final ConstraintLayout con1;

  @NonNull
  public final ConstraintLayout con2;

  @NonNull
  public final ConstraintLayout con3;

  @NonNull
  public final ConstraintLayout con4;

  @NonNull
  public final ConstraintLayout con5;

  @NonNull
  public final ConstraintLayout con6;

  @NonNull
  public final ConstraintLayout con7;

  @NonNull
  public final ImageView ivAlready1;

  @NonNull
  public final ImageView ivAlready2;

  @NonNull
  public final ImageView ivAlready3;

  @NonNull
  public final ImageView ivAlready4;

  @NonNull
  public final ImageView ivAlready5;

  @NonNull
  public final ImageView ivAlready6;

  @NonNull
  public final ImageView ivAlready7;

  /**
   * ivBg, ivClose and ivTopTitle are single ImageViews with no number; they are not part of any
   * slot.
   */
  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivReward1;

  @NonNull
  public final ImageView ivReward2;

  @NonNull
  public final ImageView ivReward3;

  @NonNull
  public final ImageView ivReward4;

  @NonNull
  public final ImageView ivReward5;

  @NonNull
  public final ImageView ivReward6;

  @NonNull
  public final ImageView ivReward7;

  @NonNull
  public final ImageView ivTopTitle;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvResult;

  @NonNull
  public final TextView tvReward1;

  @NonNull
  public final TextView tvReward2;

  @NonNull
  public final TextView tvReward3;

  @NonNull
  public final TextView tvReward4;

  @NonNull
  public final TextView tvReward5;

  @NonNull
  public final TextView tvReward6;

  @NonNull
  public final TextView tvReward7;

  @NonNull
  public final TextView tvRule;

  @NonNull
  public final TextView tvSign;

  /**
   * Meant for a generated subclass that has already located every view. Parameters run in
   * alphabetical order of field name, not layout order. A subclass must pass each view in exactly
   * this position: swapping two views of the same type, such as ivReward1 and ivReward2, still
   * compiles but leaves the wrong view in each field.
   */
  protected DialogSigninBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView choose1, ImageView choose2, ImageView choose3, ImageView choose4,
      ImageView choose5, ImageView choose6, ImageView choose7, ConstraintLayout con1,
      ConstraintLayout con2, ConstraintLayout con3, ConstraintLayout con4, ConstraintLayout con5,
      ConstraintLayout con6, ConstraintLayout con7, ImageView ivAlready1, ImageView ivAlready2,
      ImageView ivAlready3, ImageView ivAlready4, ImageView ivAlready5, ImageView ivAlready6,
      ImageView ivAlready7, ImageView ivBg, ImageView ivClose, ImageView ivReward1,
      ImageView ivReward2, ImageView ivReward3, ImageView ivReward4, ImageView ivReward5,
      ImageView ivReward6, ImageView ivReward7, ImageView ivTopTitle, TextView tvHint,
      TextView tvResult, TextView tvReward1, TextView tvReward2, TextView tvReward3,
      TextView tvReward4, TextView tvReward5, TextView tvReward6, TextView tvReward7,
      TextView tvRule, TextView tvSign) {
    // Must run first; ViewDataBinding keeps the component, the root view and the number of
    // observed local fields that _localFieldCount gives it.
    super(_bindingComponent, _root, _localFieldCount);
    this.choose1 = choose1;
    this.choose2 = choose2;
    this.choose3 = choose3;
    this.choose4 = choose4;
    this.choose5 = choose5;
    this.choose6 = choose6;
    this.choose7 = choose7;
    this.con1 = con1;
    this.con2 = con2;
    this.con3 = con3;
    this.con4 = con4;
    this.con5 = con5;
    this.con6 = con6;
    this.con7 = con7;
    this.ivAlready1 = ivAlready1;
    this.ivAlready2 = ivAlready2;
    this.ivAlready3 = ivAlready3;
    this.ivAlready4 = ivAlready4;
    this.ivAlready5 = ivAlready5;
    this.ivAlready6 = ivAlready6;
    this.ivAlready7 = ivAlready7;
    this.ivBg = ivBg;
    this.ivClose = ivClose;
    this.ivReward1 = ivReward1;
    this.ivReward2 = ivReward2;
    this.ivReward3 = ivReward3;
    this.ivReward4 = ivReward4;
    this.ivReward5 = ivReward5;
    this.ivReward6 = ivReward6;
    this.ivReward7 = ivReward7;
    this.ivTopTitle = ivTopTitle;
    this.tvHint = tvHint;
    this.tvResult = tvResult;
    this.tvReward1 = tvReward1;
    this.tvReward2 = tvReward2;
    this.tvReward3 = tvReward3;
    this.tvReward4 = tvReward4;
    this.tvReward5 = tvReward5;
    this.tvReward6 = tvReward6;
    this.tvReward7 = tvReward7;
    this.tvRule = tvRule;
    this.tvSign = tvSign;
  }

  /**
   * Uses the default component from DataBindingUtil. When attachToRoot is false, the
   * LayoutInflater uses root only to build layout params for the new view, and the caller must add
   * getRoot() to a parent itself.
   */
  @NonNull
  public static DialogSigninBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Lets the caller pick the binding component. inflateInternal inflates R.layout.dialog_signin
   * and returns the binding created for that layout.
   */
  @Deprecated
  @NonNull
  public static DialogSigninBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogSigninBinding>inflateInternal(inflater, R.layout.dialog_signin, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attach, so the returned root has no layout params that come
   * from a parent.
   */
  @NonNull
  public static DialogSigninBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogSigninBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passing null and false here has the same effect as calling the three-argument inflate with
    // no parent.
    return ViewDataBinding.<DialogSigninBinding>inflateInternal(inflater, R.layout.dialog_signin, null, false, component);
  }

  /**
   * Wraps a view tree that already exists instead of inflating a new one. The view must be the
   * root of an inflated dialog_signin layout.
   */
  public static DialogSigninBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogSigninBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the layout id resolving to a binding of this type.
    return (DialogSigninBinding)bind(component, view, R.layout.dialog_signin);
  }
}
