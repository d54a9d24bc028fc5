/*
 * Holds typed references to the views of the frag_home_home_bk layout, among them a Banner, a
 * SwipeRefreshLayout, a NestedScrollView and two RecyclerViews, and offers static factories that
 * build or attach them. Every inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.frag_home_home_bk, substituting the default binding component when none is given. The
 * bind overloads wrap an existing view the same way. The constructor stores the 16 views a
 * concrete subclass passes in, each into a final field.
 */
package com.telrovex.karats.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telrovex.karats.R;

public abstract class FragHomeHomeBkBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final com.to.aboomy.pager2banner.Banner banner;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout conTopBg;

  @NonNull
  public final android.widget.ImageView ivBadge;

  @NonNull
  public final android.widget.ImageView ivJulebu;

  @NonNull
  public final android.widget.ImageView ivSearch;

  @NonNull
  public final android.widget.ImageView ivSign;

  @NonNull
  public final android.widget.ImageView ivTask;

  @NonNull
  public final android.widget.ImageView ivYouxidating;

  @NonNull
  public final android.widget.ImageView ivZhaodazi;

  @NonNull
  public final androidx.core.widget.NestedScrollView nestedScroll;

  @NonNull
  public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout refresh;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvTuijian;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvZhaodazi;

  @NonNull
  public final com.google.android.material.tabs.TabLayout tabTop;

  @NonNull
  public final android.widget.TextView tvTuijian;

  @NonNull
  public final android.widget.TextView tvZhaodazi;

  /**
   * After the three ViewDataBinding arguments come 16 views in field order; rvTuijian and
   * rvZhaodazi share a type, as do tvTuijian and tvZhaodazi, so swapping either pair would still
   * compile.
   */
  protected FragHomeHomeBkBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.to.aboomy.pager2banner.Banner banner,
      androidx.constraintlayout.widget.ConstraintLayout conTopBg, android.widget.ImageView ivBadge,
      android.widget.ImageView ivJulebu, android.widget.ImageView ivSearch,
      android.widget.ImageView ivSign, android.widget.ImageView ivTask,
      android.widget.ImageView ivYouxidating, android.widget.ImageView ivZhaodazi,
      androidx.core.widget.NestedScrollView nestedScroll,
      androidx.swiperefreshlayout.widget.SwipeRefreshLayout refresh,
      androidx.recyclerview.widget.RecyclerView rvTuijian,
      androidx.recyclerview.widget.RecyclerView rvZhaodazi,
      com.google.android.material.tabs.TabLayout tabTop, android.widget.TextView tvTuijian,
      android.widget.TextView tvZhaodazi) {
    // Must come first; gives ViewDataBinding the component, the root view and the observed local
    // field count.
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
    this.conTopBg = conTopBg;
    this.ivBadge = ivBadge;
    this.ivJulebu = ivJulebu;
    this.ivSearch = ivSearch;
    this.ivSign = ivSign;
    this.ivTask = ivTask;
    this.ivYouxidating = ivYouxidating;
    this.ivZhaodazi = ivZhaodazi;
    this.nestedScroll = nestedScroll;
    this.refresh = refresh;
    this.rvTuijian = rvTuijian;
    this.rvZhaodazi = rvZhaodazi;
    this.tabTop = tabTop;
    this.tvTuijian = tvTuijian;
    this.tvZhaodazi = tvZhaodazi;
  }

  /**
   * The parent, if given, supplies layout parameters, and the view is added to it only when
   * attachToRoot is true.
   */
  @NonNull
  public static FragHomeHomeBkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragHomeHomeBkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.frag_home_home_bk and returns its binding typed by the explicit type
    // argument.
    return ViewDataBinding.<FragHomeHomeBkBinding>inflateInternal(inflater, R.layout.frag_home_home_bk, root, attachToRoot, component);
  }

  /**
   * No parent is used, so the caller attaches the returned root view.
   */
  @NonNull
  public static FragHomeHomeBkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragHomeHomeBkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with a false attach flag returns the view detached.
    return ViewDataBinding.<FragHomeHomeBkBinding>inflateInternal(inflater, R.layout.frag_home_home_bk, null, false, component);
  }

  /**
   * Attaches to a view already inflated from frag_home_home_bk rather than inflating a new one.
   */
  public static FragHomeHomeBkBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragHomeHomeBkBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects the view to come from frag_home_home_bk, the layout id handed to
    // ViewDataBinding.bind.
    return (FragHomeHomeBkBinding)bind(component, view, R.layout.frag_home_home_bk);
  }
}
