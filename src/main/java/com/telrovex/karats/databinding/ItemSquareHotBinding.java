/*
 * Exposes four views of the item_square_hot layout as final fields and offers static factories
 * that inflate or wrap that layout. Every inflate overload ends in inflateInternal with
 * R.layout.item_square_hot, and bind ends in the base bind with the same id. The overloads without
 * a component argument pass DataBindingUtil.getDefaultComponent() to the deprecated ones that take
 * it.
 */
package com.telrovex.karats.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telrovex.karats.R;
import com.telrovex.karats.view.hottopic.PageIndicatorView;
import com.telrovex.karats.view.hottopic.PageRecyclerView;

public abstract class ItemSquareHotBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout conTopic;

  @NonNull
  public final PageIndicatorView indicator;

  @NonNull
  public final ImageView ivTopBg;

  @NonNull
  public final PageRecyclerView rvv;

  /**
   * Called by the implementation class with views already found in the inflated tree.
   * _localFieldCount is the number of observable fields that class tracks.
   */
  protected ItemSquareHotBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout conTopic, PageIndicatorView indicator, ImageView ivTopBg,
      PageRecyclerView rvv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.conTopic = conTopic;
    this.indicator = indicator;
    this.ivTopBg = ivTopBg;
    this.rvv = rvv;
  }

  /**
   * As with LayoutInflater, root supplies layout params for the layout's root view, and
   * attachToRoot true also adds the inflated view to root.
   */
  @NonNull
  public static ItemSquareHotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSquareHotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSquareHotBinding>inflateInternal(inflater, R.layout.item_square_hot, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the inflated view is not attached and gets no layout params from a
   * parent.
   */
  @NonNull
  public static ItemSquareHotBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSquareHotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemSquareHotBinding>inflateInternal(inflater, R.layout.item_square_hot, null, false, component);
  }

  /**
   * Wraps a view that is already inflated instead of creating one; the view is expected to be the
   * root of item_square_hot.
   */
  @NonNull
  public static ItemSquareHotBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSquareHotBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemSquareHotBinding)bind(component, view, R.layout.item_square_hot);
  }
}
