/*
 * Exposes the ImageView, TabLayout and ViewPager2 of activity_focus_fans as typed final fields,
 * filled once by the protected constructor when a concrete binding is built. All the static
 * inflate and bind methods lead into ViewDataBinding; the non-deprecated ones supply
 * DataBindingUtil's default component. The subclass that gets created is chosen there, keyed by
 * R.layout.activity_focus_fans.
 */
package com.telrovex.karats.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.telrovex.karats.R;

public abstract class ActivityFocusFansBinding extends ViewDataBinding {
  public final ImageView ivBack;

  public final TabLayout tabTitle;

  public final ViewPager2 vp2;

  /**
   * Arguments follow the field order ivBack, tabTitle, vp2. The three types all differ, so a
   * mismatched order would fail to compile rather than bind the wrong view.
   */
  protected ActivityFocusFansBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack, TabLayout tabTitle, ViewPager2 vp2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.tabTitle = tabTitle;
    this.vp2 = vp2;
  }

  public static ActivityFocusFansBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFocusFansBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<ActivityFocusFansBinding>inflateInternal(inflater, R.layout.activity_focus_fans, root, attachToRoot, component);
  }

  public static ActivityFocusFansBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFocusFansBinding inflate(LayoutInflater inflater,
      Object component) {
    // Passing null and false inflates the layout without a parent and leaves it detached.
    return ViewDataBinding.<ActivityFocusFansBinding>inflateInternal(inflater, R.layout.activity_focus_fans, null, false, component);
  }

  public static ActivityFocusFansBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFocusFansBinding bind(View view, Object component) {
    return (ActivityFocusFansBinding)bind(component, view, R.layout.activity_focus_fans);
  }
}
