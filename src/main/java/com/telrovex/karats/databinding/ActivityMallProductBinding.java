/*
 * Holds typed references to the views of the activity_mall_product layout and the static entry
 * points that create or attach such a binding. Each inflate overload without a component fetches
 * the default one from DataBindingUtil and forwards it, and every inflate path ends in
 * inflateInternal with this layout's resource id. bind wraps a view tree that has already been
 * inflated instead of creating one. All view fields are final and set once by the protected
 * constructor, which receives views that a subclass has already located in the tree.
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
import androidx.recyclerview.widget.RecyclerView;

import com.base.databinding.IncludeToolbarBinding;
import com.google.android.material.tabs.TabLayout;
import com.to.aboomy.pager2banner.Banner;
import com.telrovex.karats.R;

public abstract class ActivityMallProductBinding extends ViewDataBinding {
  @NonNull
  public final Banner banner;

  @NonNull
  public final View beanBg;

  @NonNull
  public final View coinBg;

  @NonNull
  public final ConstraintLayout conBottom;

  /**
   * This is the binding of the nested toolbar layout, not a plain view, so its views are reached
   * through it and its rebinding follows the enclosing binding.
   */
  @NonNull
  public final IncludeToolbarBinding include;

  @NonNull
  public final ImageView ivBean;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivCoin;

  /**
   * Root container of the layout; the subclass fills it from slot 0 of its bindings array.
   */
  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TabLayout tabTitle;

  @NonNull
  public final TextView tvBean;

  @NonNull
  public final TextView tvCoin;

  @NonNull
  public final TextView tvTitle;

  /**
   * _localFieldCount is passed through to the base class as the number of observable fields to
   * track; every view arrives in parameter order and is stored unchanged in its final field.
   */
  protected ActivityMallProductBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Banner banner, View beanBg, View coinBg, ConstraintLayout conBottom,
      IncludeToolbarBinding include, ImageView ivBean, ImageView ivBg, ImageView ivCoin,
      ConstraintLayout main, RecyclerView rv, TabLayout tabTitle, TextView tvBean, TextView tvCoin,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
    this.beanBg = beanBg;
    this.coinBg = coinBg;
    this.conBottom = conBottom;
    this.include = include;
    this.ivBean = ivBean;
    this.ivBg = ivBg;
    this.ivCoin = ivCoin;
    this.main = main;
    this.rv = rv;
    this.tabTitle = tabTitle;
    this.tvBean = tvBean;
    this.tvCoin = tvCoin;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ActivityMallProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMallProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a parent given, the inflater can use its layout params even when attachToRoot is false;
    // with true, the new tree is also added to root.
    return ViewDataBinding.<ActivityMallProductBinding>inflateInternal(inflater, R.layout.activity_mall_product, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMallProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMallProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the returned root has no container layout params and the caller
    // must add it somewhere.
    return ViewDataBinding.<ActivityMallProductBinding>inflateInternal(inflater, R.layout.activity_mall_product, null, false, component);
  }

  @NonNull
  public static ActivityMallProductBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMallProductBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a general ViewDataBinding for this layout id; the cast narrows it to
    // this type.
    return (ActivityMallProductBinding)bind(component, view, R.layout.activity_mall_product);
  }
}
