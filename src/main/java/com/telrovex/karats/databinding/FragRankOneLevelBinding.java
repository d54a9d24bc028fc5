/*
 * Declares the typed handle for the frag_rank_one_level layout, exposing its TabLayout and
 * ViewPager2, with no binding variables. The static inflate and bind methods pass the layout
 * resource to ViewDataBinding, which returns the binding registered for it.
 */
package com.telrovex.karats.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.telrovex.karats.R;

public abstract class FragRankOneLevelBinding extends ViewDataBinding {
  @NonNull
  public final TabLayout tabTitle;

  @NonNull
  public final ViewPager2 vp2;

  /**
   * The views come in already resolved from the layout, and this class only stores them.
   */
  protected FragRankOneLevelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TabLayout tabTitle, ViewPager2 vp2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabTitle = tabTitle;
    this.vp2 = vp2;
  }

  @NonNull
  public static FragRankOneLevelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Default-component overload. The deprecated overloads below take an explicit component
    // instead.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragRankOneLevelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragRankOneLevelBinding>inflateInternal(inflater, R.layout.frag_rank_one_level, root, attachToRoot, component);
  }

  @NonNull
  public static FragRankOneLevelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragRankOneLevelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root comes back unattached.
    return ViewDataBinding.<FragRankOneLevelBinding>inflateInternal(inflater, R.layout.frag_rank_one_level, null, false, component);
  }

  @NonNull
  public static FragRankOneLevelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragRankOneLevelBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast only holds for a view inflated from this same layout.
    return (FragRankOneLevelBinding)bind(component, view, R.layout.frag_rank_one_level);
  }
}
