/*
 * Holds typed references to the views of the activity_manager_club_info layout: three editable
 * text fields, each with its own container, two shaped images, two titles, a submit button and an
 * included toolbar binding. The inflate overloads without a component fetch the default from
 * DataBindingUtil and forward it; every inflate path calls inflateInternal with this layout id.
 * bind attaches to a tree that already exists and narrows the result to this type. Every field is
 * final and is assigned once by the protected constructor from views a subclass has already
 * located.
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
import com.google.android.material.imageview.ShapeableImageView;
import com.telrovex.karats.R;

public abstract class ActivityManagerClubInfoBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnSubmit;

  @NonNull
  public final ConstraintLayout conBg;

  @NonNull
  public final ConstraintLayout conIcon;

  @NonNull
  public final ConstraintLayout conIntro;

  @NonNull
  public final ConstraintLayout conName;

  @NonNull
  public final ConstraintLayout conPost;

  @NonNull
  public final EditText etIntro;

  @NonNull
  public final EditText etName;

  @NonNull
  public final EditText etPost;

  /**
   * Binding of the nested toolbar layout, so its views are reached through this object and its
   * updates follow the enclosing binding.
   */
  @NonNull
  public final IncludeToolbarBinding included;

  @NonNull
  public final ShapeableImageView ivBg;

  @NonNull
  public final ShapeableImageView ivIcon;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitle1;

  /**
   * Fourteen views follow _localFieldCount, which only goes to the base class; each view is stored
   * in the field of the same name, in declaration order.
   */
  protected ActivityManagerClubInfoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatButton btnSubmit, ConstraintLayout conBg,
      ConstraintLayout conIcon, ConstraintLayout conIntro, ConstraintLayout conName,
      ConstraintLayout conPost, EditText etIntro, EditText etName, EditText etPost,
      IncludeToolbarBinding included, ShapeableImageView ivBg, ShapeableImageView ivIcon,
      TextView tvTitle, TextView tvTitle1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSubmit = btnSubmit;
    this.conBg = conBg;
    this.conIcon = conIcon;
    this.conIntro = conIntro;
    this.conName = conName;
    this.conPost = conPost;
    this.etIntro = etIntro;
    this.etName = etName;
    this.etPost = etPost;
    this.included = included;
    this.ivBg = ivBg;
    this.ivIcon = ivIcon;
    this.tvTitle = tvTitle;
    this.tvTitle1 = tvTitle1;
  }

  @NonNull
  public static ActivityManagerClubInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fetches the default component so callers can skip it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityManagerClubInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout params; the inflated tree is added to it only when attachToRoot is
    // true.
    return ViewDataBinding.<ActivityManagerClubInfoBinding>inflateInternal(inflater, R.layout.activity_manager_club_info, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityManagerClubInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityManagerClubInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attach, the caller must add the returned root to a container.
    return ViewDataBinding.<ActivityManagerClubInfoBinding>inflateInternal(inflater, R.layout.activity_manager_club_info, null, false, component);
  }

  @NonNull
  public static ActivityManagerClubInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityManagerClubInfoBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind returns a general binding for this layout id; the cast narrows it to this
    // class.
    return (ActivityManagerClubInfoBinding)bind(component, view, R.layout.activity_manager_club_info);
  }
}
