/*
 * Provides typed access to the six views of activity_rank_home: back, top background and top
 * reward images, a TabLayout, a rule TextView and a ViewPager2. The protected constructor stores
 * them in final fields; the static inflate overloads build the tree from
 * R.layout.activity_rank_home and the bind overloads wrap an existing one. Overloads lacking a
 * component pass DataBindingUtil.getDefaultComponent() on to the deprecated ones that take it as
 * Object. No bindable variable is declared, so the binding only hands out views.
 */
package com.telrovex.karats.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.telrovex.karats.R;

/**
 * Abstract with a protected constructor, so instances come only from inflate or bind.
 */
public abstract class ActivityRankHomeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivTopBg;

  @NonNull
  public final ImageView ivTopReward;

  @NonNull
  public final TabLayout tabTitle;

  @NonNull
  public final TextView tvRule;

  @NonNull
  public final ViewPager2 vp2;

  /**
   * Parameters come in alphabetical name order, not layout order; the subclass casts each array
   * slot to the matching one.
   */
  protected ActivityRankHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack, ImageView ivTopBg, ImageView ivTopReward, TabLayout tabTitle,
      TextView tvRule, ViewPager2 vp2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.ivTopBg = ivTopBg;
    this.ivTopReward = ivTopReward;
    this.tabTitle = tabTitle;
    this.tvRule = tvRule;
    this.vp2 = vp2;
  }

  /**
   * With attachToRoot true the new tree is added to root; with false, root only supplies layout
   * parameters.
   */
  @NonNull
  public static ActivityRankHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityRankHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_rank_home and returns the binding tied to that
    // layout, typed as this class.
    return ViewDataBinding.<ActivityRankHomeBinding>inflateInternal(inflater, R.layout.activity_rank_home, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, so the root has no layout parameters until it is
   * added to a container.
   */
  @NonNull
  public static ActivityRankHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityRankHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityRankHomeBinding>inflateInternal(inflater, R.layout.activity_rank_home, null, false, component);
  }

  /**
   * Wraps an already inflated tree; view is expected to be the root of activity_rank_home.
   */
  @NonNull
  public static ActivityRankHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityRankHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a general ViewDataBinding for R.layout.activity_rank_home, hence the
    // cast.
    return (ActivityRankHomeBinding)bind(component, view, R.layout.activity_rank_home);
  }
}
