/*
 * Holds the three views of the task home layout, a back image, a TabLayout and a ViewPager2, and
 * offers static factories to inflate or bind that layout. The overloads without a component supply
 * DataBindingUtil's default component and delegate to deprecated ones. Those call
 * ViewDataBinding.inflateInternal or bind with R.layout.activity_task_home. The fields are final
 * and set once by the protected constructor.
 */
package com.telrovex.karats.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.telrovex.karats.R;

public abstract class ActivityTaskHomeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TabLayout tabTitle;

  @NonNull
  public final ViewPager2 vp2;

  /**
   * A subclass passes the views it mapped along with the number of fields it observes.
   */
  protected ActivityTaskHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack, TabLayout tabTitle, ViewPager2 vp2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.tabTitle = tabTitle;
    this.vp2 = vp2;
  }

  /**
   * root may be null; when it is given, its layout parameters apply, and attachToRoot decides
   * whether the view is added to it.
   */
  @NonNull
  public static ActivityTaskHomeBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTaskHomeBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot,
      @Nullable final Object component) {
    return ViewDataBinding.<ActivityTaskHomeBinding>inflateInternal(inflater, R.layout.activity_task_home, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so nothing is attached.
   */
  @NonNull
  public static ActivityTaskHomeBinding inflate(@NonNull final LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTaskHomeBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final Object component) {
    return ViewDataBinding.<ActivityTaskHomeBinding>inflateInternal(inflater, R.layout.activity_task_home, null, false, component);
  }

  /**
   * Binds a view already inflated from activity_task_home, and the cast inside relies on that
   * layout.
   */
  public static ActivityTaskHomeBinding bind(@NonNull final View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTaskHomeBinding bind(@NonNull final View view,
      @Nullable final Object component) {
    return (ActivityTaskHomeBinding)bind(component, view, R.layout.activity_task_home);
  }
}
