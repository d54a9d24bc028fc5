/*
 * Typed holder for the activity_bean_record views: the included toolbar binding, a TabLayout and a
 * ViewPager2. Each static inflate and bind method resolves against that single layout id, and the
 * short forms supply DataBindingUtil's default component. A subclass sets the three fields through
 * the protected constructor.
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

import com.base.databinding.IncludeToolbarBinding;
import com.google.android.material.tabs.TabLayout;
import com.telrovex.karats.R;

public abstract class ActivityBeanRecordBinding extends ViewDataBinding {
  @NonNull
  public final IncludeToolbarBinding included;

  /**
   * This class does nothing to connect tabTitle's tabs to vp2's pages.
   */
  @NonNull
  public final TabLayout tabTitle;

  @NonNull
  public final ViewPager2 vp2;

  /**
   * The three views are stored unchanged in final fields. _localFieldCount sizes the base class's
   * set of observable slots.
   */
  protected ActivityBeanRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IncludeToolbarBinding included, TabLayout tabTitle, ViewPager2 vp2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.included = included;
    this.tabTitle = tabTitle;
    this.vp2 = vp2;
  }

  @NonNull
  public static ActivityBeanRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Chains to the four-argument form with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityBeanRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityBeanRecordBinding>inflateInternal(inflater, R.layout.activity_bean_record, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBeanRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityBeanRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // There is no parent, so the root's layout parameters are not resolved against a container.
    return ViewDataBinding.<ActivityBeanRecordBinding>inflateInternal(inflater, R.layout.activity_bean_record, null, false, component);
  }

  @NonNull
  public static ActivityBeanRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityBeanRecordBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only for a view that is the root of an inflated activity_bean_record
    // layout.
    return (ActivityBeanRecordBinding)bind(component, view, R.layout.activity_bean_record);
  }
}
