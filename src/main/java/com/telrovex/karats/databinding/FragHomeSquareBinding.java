/*
 * Exposes three views of the frag_home_square layout as typed final fields: a send image, a top
 * TabLayout and a ViewPager2. It holds no bound variables. Callers get an instance from an inflate
 * overload, or from bind on an existing root, and each path resolves through ViewDataBinding with
 * R.layout.frag_home_square. The concrete subclass supplies the located views to the constructor.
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

public abstract class FragHomeSquareBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivSend;

  @NonNull
  public final TabLayout tabTop;

  @NonNull
  public final ViewPager2 vp2;

  /**
   * Receives the views in the order ivSend, tabTop, vp2, and the subclass's casts must keep that
   * order.
   */
  protected FragHomeSquareBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivSend, TabLayout tabTop, ViewPager2 vp2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivSend = ivSend;
    this.tabTop = tabTop;
    this.vp2 = vp2;
  }

  @NonNull
  public static FragHomeSquareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component. With attachToRoot false, the parent supplies layout
    // params only.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragHomeSquareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragHomeSquareBinding>inflateInternal(inflater, R.layout.frag_home_square, root, attachToRoot, component);
  }

  @NonNull
  public static FragHomeSquareBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller must attach the returned root itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragHomeSquareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragHomeSquareBinding>inflateInternal(inflater, R.layout.frag_home_square, null, false, component);
  }

  public static FragHomeSquareBinding bind(@NonNull View view) {
    // The view must be the root of a frag_home_square inflation for the cast in the overload below
    // to hold.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragHomeSquareBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragHomeSquareBinding)bind(component, view, R.layout.frag_home_square);
  }
}
