/*
 * Holds the tab strip and ViewPager2 of the frag_home_message layout and offers static factories
 * to inflate or attach it. Every inflate overload reaches ViewDataBinding.inflateInternal with
 * R.layout.frag_home_message, using the default component when none is given, and bind wraps an
 * existing view the same way. The constructor stores the two views a subclass supplies.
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

public abstract class FragHomeMessageBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final com.google.android.material.tabs.TabLayout tabTitle;

  @NonNull
  public final androidx.viewpager2.widget.ViewPager2 vp2;

  /**
   * Takes the views in field order: tabTitle, then vp2.
   */
  protected FragHomeMessageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.google.android.material.tabs.TabLayout tabTitle,
      androidx.viewpager2.widget.ViewPager2 vp2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabTitle = tabTitle;
    this.vp2 = vp2;
  }

  @NonNull
  public static FragHomeMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragHomeMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The parent supplies layout parameters, and the view joins it only when attachToRoot is true.
    return ViewDataBinding.<FragHomeMessageBinding>inflateInternal(inflater, R.layout.frag_home_message, root, attachToRoot, component);
  }

  @NonNull
  public static FragHomeMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragHomeMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false attach returns the view detached for the caller to place.
    return ViewDataBinding.<FragHomeMessageBinding>inflateInternal(inflater, R.layout.frag_home_message, null, false, component);
  }

  public static FragHomeMessageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragHomeMessageBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects the view to have come from frag_home_message.
    return (FragHomeMessageBinding)bind(component, view, R.layout.frag_home_message);
  }
}
