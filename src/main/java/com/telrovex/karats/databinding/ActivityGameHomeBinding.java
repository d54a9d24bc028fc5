/*
 * Gives typed access to activity_game_home: the binding of an included toolbar, a RecyclerView and
 * a TextView, all set once in the protected constructor. The static inflate and bind methods pass
 * R.layout.activity_game_home to ViewDataBinding, which builds the concrete binding. The overloads
 * without a component use DataBindingUtil's default component.
 */
package com.telrovex.karats.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.base.databinding.IncludeToolbarBinding;
import com.telrovex.karats.R;

public abstract class ActivityGameHomeBinding extends ViewDataBinding {
  /**
   * The included layout is exposed as its IncludeToolbarBinding rather than as a View, so its
   * views are reached through that binding's own fields.
   */
  public final IncludeToolbarBinding include;

  public final RecyclerView rv;

  public final TextView tvMore;

  protected ActivityGameHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IncludeToolbarBinding include, RecyclerView rv, TextView tvMore) {
    super(_bindingComponent, _root, _localFieldCount);
    this.include = include;
    this.rv = rv;
    this.tvMore = tvMore;
  }

  public static ActivityGameHomeBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityGameHomeBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<ActivityGameHomeBinding>inflateInternal(inflater, R.layout.activity_game_home, root, attachToRoot, component);
  }

  public static ActivityGameHomeBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityGameHomeBinding inflate(LayoutInflater inflater,
      Object component) {
    // Inflates with no parent and does not attach, so the caller must add the returned root to a
    // hierarchy.
    return ViewDataBinding.<ActivityGameHomeBinding>inflateInternal(inflater, R.layout.activity_game_home, null, false, component);
  }

  public static ActivityGameHomeBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityGameHomeBinding bind(View view, Object component) {
    return (ActivityGameHomeBinding)bind(component, view, R.layout.activity_game_home);
  }
}
