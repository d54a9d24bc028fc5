/*
 * Holds typed references to the activity_badge_home views: the included toolbar binding, a
 * ShapeableImageView, an SVGAImageView, a list and two text views. Each inflate and bind overload
 * targets the single layout id activity_badge_home. The overloads without a component fill in
 * DataBindingUtil's default component. Field values come only through the protected constructor,
 * called from a subclass.
 */
package com.telrovex.karats.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.base.databinding.IncludeToolbarBinding;
import com.google.android.material.imageview.ShapeableImageView;
import com.opensource.svgaplayer.SVGAImageView;
import com.telrovex.karats.R;

public abstract class ActivityBadgeHomeBinding extends ViewDataBinding {
  @NonNull
  public final IncludeToolbarBinding include;

  @NonNull
  public final ShapeableImageView ivAvatar;

  @NonNull
  public final SVGAImageView ivAvatarBg;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvName;

  /**
   * The arguments follow field order, not layout order. Subclasses must pass them in exactly this
   * order, since tvHint and tvName share the TextView type and swapping them would still compile.
   */
  protected ActivityBadgeHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IncludeToolbarBinding include, ShapeableImageView ivAvatar, SVGAImageView ivAvatarBg,
      RecyclerView rv, TextView tvHint, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.include = include;
    this.ivAvatar = ivAvatar;
    this.ivAvatarBg = ivAvatarBg;
    this.rv = rv;
    this.tvHint = tvHint;
    this.tvName = tvName;
  }

  @NonNull
  public static ActivityBadgeHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root may be null. With attachToRoot true, the new tree is added to root, and the returned
    // binding still refers to the inflated layout.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityBadgeHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityBadgeHomeBinding>inflateInternal(inflater, R.layout.activity_badge_home, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBadgeHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityBadgeHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so attachment is always false here.
    return ViewDataBinding.<ActivityBadgeHomeBinding>inflateInternal(inflater, R.layout.activity_badge_home, null, false, component);
  }

  @NonNull
  public static ActivityBadgeHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityBadgeHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast, so view must be the root of an inflated activity_badge_home layout.
    return (ActivityBadgeHomeBinding)bind(component, view, R.layout.activity_badge_home);
  }
}
