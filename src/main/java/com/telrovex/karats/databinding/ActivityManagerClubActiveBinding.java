/*
 * Holds typed references to the views of the activity_manager_club_active layout: a toolbar
 * binding, a refreshable list and three text views. The inflate overloads without a component take
 * the default from DataBindingUtil, and each then calls inflateInternal with this layout id. bind
 * attaches to an existing view tree and casts the general result to this type. The protected
 * constructor stores every view once, in parameter order.
 */
package com.telrovex.karats.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.base.databinding.IncludeToolbarBinding;
import com.telrovex.karats.R;

public abstract class ActivityManagerClubActiveBinding extends ViewDataBinding {
  /**
   * Binding of the nested toolbar layout, reached through this object rather than through a view
   * lookup.
   */
  @NonNull
  public final IncludeToolbarBinding included;

  @NonNull
  public final SwipeRefreshLayout refresh;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView tvDone;

  @NonNull
  public final TextView tvNoStart;

  @NonNull
  public final TextView tvOngoing;

  /**
   * _localFieldCount goes straight to the base class; the remaining arguments are stored unchanged
   * in the matching final fields.
   */
  protected ActivityManagerClubActiveBinding(Object _bindingComponent, View _root,
      int _localFieldCount, IncludeToolbarBinding included, SwipeRefreshLayout refresh,
      RecyclerView rv, TextView tvDone, TextView tvNoStart, TextView tvOngoing) {
    super(_bindingComponent, _root, _localFieldCount);
    this.included = included;
    this.refresh = refresh;
    this.rv = rv;
    this.tvDone = tvDone;
    this.tvNoStart = tvNoStart;
    this.tvOngoing = tvOngoing;
  }

  @NonNull
  public static ActivityManagerClubActiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is fetched here so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityManagerClubActiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The parent supplies layout params; the new tree is added to root only when attachToRoot is
    // true.
    return ViewDataBinding.<ActivityManagerClubActiveBinding>inflateInternal(inflater, R.layout.activity_manager_club_active, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityManagerClubActiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityManagerClubActiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attach, so the caller must place the returned root.
    return ViewDataBinding.<ActivityManagerClubActiveBinding>inflateInternal(inflater, R.layout.activity_manager_club_active, null, false, component);
  }

  @NonNull
  public static ActivityManagerClubActiveBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityManagerClubActiveBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up the binding for this layout id on the given view and narrows it to this type.
    return (ActivityManagerClubActiveBinding)bind(component, view, R.layout.activity_manager_club_active);
  }
}
