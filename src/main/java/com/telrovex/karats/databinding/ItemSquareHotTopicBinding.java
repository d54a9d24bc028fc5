/*
 * Exposes the one RecyclerView of item_square_hot_topic, plus static factories for the layout. The
 * inflate overloads create the layout and the bind overloads wrap an existing root view, all keyed
 * on that layout id. When no component is given, they pass DataBindingUtil.getDefaultComponent().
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

import com.telrovex.karats.R;

public abstract class ItemSquareHotTopicBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView topicRv;

  /**
   * Subclasses pass the RecyclerView they found in the inflated tree; the field is final, so it
   * cannot be swapped later.
   */
  protected ItemSquareHotTopicBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView topicRv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.topicRv = topicRv;
  }

  @NonNull
  public static ItemSquareHotTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot false, root only supplies layout params; true also adds the inflated view to
   * root.
   */
  @NonNull
  @Deprecated
  public static ItemSquareHotTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSquareHotTopicBinding>inflateInternal(inflater, R.layout.item_square_hot_topic, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSquareHotTopicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSquareHotTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so no parent layout params apply.
    return ViewDataBinding.<ItemSquareHotTopicBinding>inflateInternal(inflater, R.layout.item_square_hot_topic, null, false, component);
  }

  @NonNull
  public static ItemSquareHotTopicBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSquareHotTopicBinding bind(@NonNull View view, @Nullable Object component) {
    // For a view already inflated from item_square_hot_topic; component may be null.
    return (ItemSquareHotTopicBinding)bind(component, view, R.layout.item_square_hot_topic);
  }
}
