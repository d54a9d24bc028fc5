/*
 * Declares the final, non-null view fields of the suggestion layout, plus static factories that
 * inflate or bind it. A subclass fills every field once through the protected constructor; include
 * holds the nested toolbar binding rather than a view. The inflate and bind overloads without a
 * component pass DataBindingUtil's default component on to the deprecated overloads. Those call
 * ViewDataBinding.inflateInternal or bind with R.layout.activity_suggestion, so the result is
 * always tied to that layout.
 */
package com.telrovex.karats.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.base.databinding.IncludeToolbarBinding;
import com.telrovex.karats.R;

public abstract class ActivitySuggestionBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnSubmit;

  @NonNull
  public final ConstraintLayout conPic;

  @NonNull
  public final ConstraintLayout conShowPic;

  @NonNull
  public final ConstraintLayout conType;

  @NonNull
  public final EditText etIntro;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final IncludeToolbarBinding include;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final ImageView ivPic;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvType;

  /**
   * _localFieldCount tells the base class how many observed fields the subclass tracks; the view
   * arguments arrive already cast from the subclass's mapped view array.
   */
  protected ActivitySuggestionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnSubmit, ConstraintLayout conPic, ConstraintLayout conShowPic,
      ConstraintLayout conType, EditText etIntro, EditText etPhone, IncludeToolbarBinding include,
      ImageView ivDelete, ImageView ivPic, TextView tvTitle, TextView tvType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSubmit = btnSubmit;
    this.conPic = conPic;
    this.conShowPic = conShowPic;
    this.conType = conType;
    this.etIntro = etIntro;
    this.etPhone = etPhone;
    this.include = include;
    this.ivDelete = ivDelete;
    this.ivPic = ivPic;
    this.tvTitle = tvTitle;
    this.tvType = tvType;
  }

  /**
   * root may be null; when it is given, its layout parameters apply to the new view, and
   * attachToRoot decides whether the view is also added to it.
   */
  @NonNull
  public static ActivitySuggestionBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySuggestionBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot,
      @Nullable final Object component) {
    return ViewDataBinding.<ActivitySuggestionBinding>inflateInternal(inflater, R.layout.activity_suggestion, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so nothing is attached and no container layout parameters apply.
   */
  @NonNull
  public static ActivitySuggestionBinding inflate(@NonNull final LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySuggestionBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final Object component) {
    return ViewDataBinding.<ActivitySuggestionBinding>inflateInternal(inflater, R.layout.activity_suggestion, null, false, component);
  }

  /**
   * Wraps a view already inflated from activity_suggestion instead of inflating a new one.
   */
  public static ActivitySuggestionBinding bind(@NonNull final View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySuggestionBinding bind(@NonNull final View view,
      @Nullable final Object component) {
    // The cast holds because bind is given this layout's id.
    return (ActivitySuggestionBinding)bind(component, view, R.layout.activity_suggestion);
  }
}
