/*
 * Exposes thirteen views of the frag_identity_level_detail layout as typed final fields, including
 * a ProgressBar, an ArcProgressBar, an AnimView, a RecyclerView and several text and image views.
 * It holds no bound variables. Callers get an instance from an inflate overload, or from bind on
 * an existing root, and each path resolves through ViewDataBinding with
 * R.layout.frag_identity_level_detail. The concrete subclass passes the located views to the
 * constructor in parameter order.
 */
package com.telrovex.karats.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.tencent.qgame.animplayer.AnimView;
import com.telrovex.karats.R;
import com.telrovex.karats.view.ArcProgressBar;

public abstract class FragIdentityLevelDetailBinding extends ViewDataBinding {
  @NonNull
  public final ProgressBar bar;

  @NonNull
  public final ImageView bg;

  @NonNull
  public final ImageView imageToUpLevel;

  @NonNull
  public final ImageView ivDukeTv;

  @NonNull
  public final AnimView ivStatus;

  @NonNull
  public final RelativeLayout mineGrade;

  @NonNull
  public final ImageView mineGradeIcon;

  @NonNull
  public final ArcProgressBar progress;

  @NonNull
  public final RecyclerView rvContent;

  @NonNull
  public final TextView tvCurrentExp;

  @NonNull
  public final TextView tvGoNext;

  @NonNull
  public final TextView tvLoading;

  @NonNull
  public final TextView tvMyProcess;

  /**
   * The parameter order must match the subclass's casts. For example, the fifth view, ivStatus,
   * arrives from slot 7 of the mapped array.
   */
  protected FragIdentityLevelDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ProgressBar bar, ImageView bg, ImageView imageToUpLevel,
      ImageView ivDukeTv, AnimView ivStatus, RelativeLayout mineGrade, ImageView mineGradeIcon,
      ArcProgressBar progress, RecyclerView rvContent, TextView tvCurrentExp, TextView tvGoNext,
      TextView tvLoading, TextView tvMyProcess) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bar = bar;
    this.bg = bg;
    this.imageToUpLevel = imageToUpLevel;
    this.ivDukeTv = ivDukeTv;
    this.ivStatus = ivStatus;
    this.mineGrade = mineGrade;
    this.mineGradeIcon = mineGradeIcon;
    this.progress = progress;
    this.rvContent = rvContent;
    this.tvCurrentExp = tvCurrentExp;
    this.tvGoNext = tvGoNext;
    this.tvLoading = tvLoading;
    this.tvMyProcess = tvMyProcess;
  }

  @NonNull
  public static FragIdentityLevelDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component. With attachToRoot false, the parent supplies layout
    // params only.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragIdentityLevelDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragIdentityLevelDetailBinding>inflateInternal(inflater, R.layout.frag_identity_level_detail, root, attachToRoot, component);
  }

  @NonNull
  public static FragIdentityLevelDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller must attach the returned root itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragIdentityLevelDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragIdentityLevelDetailBinding>inflateInternal(inflater, R.layout.frag_identity_level_detail, null, false, component);
  }

  public static FragIdentityLevelDetailBinding bind(@NonNull View view) {
    // The view must be the root of a frag_identity_level_detail inflation for the cast in the
    // overload below to hold.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragIdentityLevelDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragIdentityLevelDetailBinding)bind(component, view, R.layout.frag_identity_level_detail);
  }
}
