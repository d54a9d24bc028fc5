/*
 * Holds typed references to the views of the activity_manager_club_anchor layout: a toolbar
 * binding, a refreshable list and two text views. Inflate overloads that lack a component take the
 * default from DataBindingUtil and forward; every inflate path then calls inflateInternal with
 * this layout id. bind works on a tree that already exists. The protected constructor stores each
 * view once in its final field.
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

public abstract class ActivityManagerClubAnchorBinding extends ViewDataBinding {
  /**
   * Binding of the included toolbar layout; its views are reached through this object.
   */
  @NonNull
  public final IncludeToolbarBinding included;

  @NonNull
  public final SwipeRefreshLayout refresh;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView tvCheck;

  @NonNull
  public final TextView tvSign;

  /**
   * Views arrive in parameter order and are stored unchanged; _localFieldCount is only passed to
   * the base class.
   */
  protected ActivityManagerClubAnchorBinding(Object _bindingComponent, View _root,
      int _localFieldCount, IncludeToolbarBinding included, SwipeRefreshLayout refresh,
      RecyclerView rv, TextView tvCheck, TextView tvSign) {
    super(_bindingComponent, _root, _localFieldCount);
    this.included = included;
    this.refresh = refresh;
    this.rv = rv;
    this.tvCheck = tvCheck;
    this.tvSign = tvSign;
  }

  @NonNull
  public static ActivityManagerClubAnchorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is supplied here, so this overload needs only the inflater, parent and
    // attach flag.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityManagerClubAnchorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the new tree is added to root; otherwise root only provides layout
    // params.
    return ViewDataBinding.<ActivityManagerClubAnchorBinding>inflateInternal(inflater, R.layout.activity_manager_club_anchor, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityManagerClubAnchorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityManagerClubAnchorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the caller decides where the returned root goes.
    return ViewDataBinding.<ActivityManagerClubAnchorBinding>inflateInternal(inflater, R.layout.activity_manager_club_anchor, null, false, component);
  }

  @NonNull
  public static ActivityManagerClubAnchorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityManagerClubAnchorBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Finds the binding for this layout id on the view and narrows the general result to this
    // type.
    return (ActivityManagerClubAnchorBinding)bind(component, view, R.layout.activity_manager_club_anchor);
  }
}
