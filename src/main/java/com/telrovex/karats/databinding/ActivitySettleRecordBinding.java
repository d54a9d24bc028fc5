/*
 * Gives typed access to the activity_settle_record layout. Every static inflate and bind entry
 * point ends in ViewDataBinding.inflateInternal or bind with that one layout id, and the concrete
 * subclass created there fills the final view fields. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent(), so the two routes differ only in which component is
 * supplied.
 */
package com.telrovex.karats.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.base.databinding.IncludeToolbarBinding;
import com.telrovex.karats.R;

public abstract class ActivitySettleRecordBinding extends ViewDataBinding {
  @NonNull
  public final IncludeToolbarBinding included;

  @NonNull
  public final SwipeRefreshLayout refresh;

  @NonNull
  public final RecyclerView rv;

  /**
   * The subclass passes in the views it resolved from the layout, and _localFieldCount tells the
   * base class how many observed fields it tracks.
   */
  protected ActivitySettleRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IncludeToolbarBinding included, SwipeRefreshLayout refresh, RecyclerView rv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.included = included;
    this.refresh = refresh;
    this.rv = rv;
  }

  @NonNull
  public static ActivitySettleRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySettleRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout and returns the binding attached to its root view; root and attachToRoot
    // follow the usual LayoutInflater rules for the parent.
    return ViewDataBinding.<ActivitySettleRecordBinding>inflateInternal(inflater, R.layout.activity_settle_record, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySettleRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySettleRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and false for attach, the tree is created detached, so the caller must
    // add getRoot() to a parent itself.
    return ViewDataBinding.<ActivitySettleRecordBinding>inflateInternal(inflater, R.layout.activity_settle_record, null, false, component);
  }

  public static ActivitySettleRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySettleRecordBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because the base bind returns a plain ViewDataBinding for the given
    // layout id.
    return (ActivitySettleRecordBinding)bind(component, view, R.layout.activity_settle_record);
  }
}
