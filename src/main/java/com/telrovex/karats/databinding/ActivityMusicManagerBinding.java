/*
 * Exposes the toolbar binding, tab strip, divider view and page container of the
 * activity_music_manager layout as final fields, plus static factories that inflate the layout or
 * attach to an existing root. Each overload without a component argument takes DataBindingUtil's
 * default component and forwards to the deprecated overload of the same shape, which passes the
 * layout id to ViewDataBinding. The concrete subclass found for that id fills the four fields once
 * through the protected constructor.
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

public abstract class ActivityMusicManagerBinding extends ViewDataBinding {
  /**
   * Binding of the included toolbar layout, not a view; its views are reached through this object.
   */
  @NonNull
  public final IncludeToolbarBinding included;

  @NonNull
  public final TabLayout tabTitle;

  /**
   * Typed only as View, so callers get no widget-specific methods from this field.
   */
  @NonNull
  public final View vLine;

  @NonNull
  public final ViewPager2 vpMusic;

  /**
   * Only a subclass calls this; _localFieldCount sizes the base class's observed field table and
   * is passed up unchanged.
   */
  protected ActivityMusicManagerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IncludeToolbarBinding included, TabLayout tabTitle, View vLine, ViewPager2 vpMusic) {
    super(_bindingComponent, _root, _localFieldCount);
    this.included = included;
    this.tabTitle = tabTitle;
    this.vLine = vLine;
    this.vpMusic = vpMusic;
  }

  @NonNull
  public static ActivityMusicManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMusicManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMusicManagerBinding>inflateInternal(inflater, R.layout.activity_music_manager, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMusicManagerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is returned unattached and its layout parameters are
    // not resolved against a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMusicManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMusicManagerBinding>inflateInternal(inflater, R.layout.activity_music_manager, null, false, component);
  }

  /**
   * The view must be the root of an activity_music_manager inflation.
   */
  public static ActivityMusicManagerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMusicManagerBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityMusicManagerBinding)bind(component, view, R.layout.activity_music_manager);
  }
}
