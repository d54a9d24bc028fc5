/*
 * Holds the two views of frag_square_item, a SwipeRefreshLayout named refresh and the RecyclerView
 * rv, and offers static inflate and bind factories. All of these go through ViewDataBinding with
 * the frag_square_item layout id. The inflate overloads differ only in whether a parent and attach
 * flag are given and whether the default DataBindingComponent is used.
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

import com.telrovex.karats.R;

public abstract class FragSquareItemBinding extends ViewDataBinding {
  @NonNull
  public final SwipeRefreshLayout refresh;

  @NonNull
  public final RecyclerView rv;

  /**
   * Arguments follow the alphabetical field order, refresh then rv; because their types differ,
   * swapping them would not compile.
   */
  protected FragSquareItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SwipeRefreshLayout refresh, RecyclerView rv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.refresh = refresh;
    this.rv = rv;
  }

  @NonNull
  public static FragSquareItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default DataBindingComponent, which may be null, to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragSquareItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the caller adds the view
    // itself.
    return ViewDataBinding.<FragSquareItemBinding>inflateInternal(inflater, R.layout.frag_square_item, root, attachToRoot, component);
  }

  @NonNull
  public static FragSquareItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_ attributes are not applied until the view is
    // added.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragSquareItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragSquareItemBinding>inflateInternal(inflater, R.layout.frag_square_item, null, false, component);
  }

  /**
   * The view must come from frag_square_item, since the lookup is keyed by that layout id.
   */
  public static FragSquareItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragSquareItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragSquareItemBinding)bind(component, view, R.layout.frag_square_item);
  }
}
