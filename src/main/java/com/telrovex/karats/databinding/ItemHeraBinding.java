/*
 * Declares the typed handle for item_hera. It exposes heraApply, holds the ClubActiveBean in
 * mData, and leaves setData to the concrete binding. The inflate and bind overloads all end in
 * ViewDataBinding.inflateInternal or bind with R.layout.item_hera, and use the default component
 * when none is passed.
 */
package com.telrovex.karats.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.base.bean.managerClub.ClubActiveBean;
import com.telrovex.karats.R;

/**
 * Binding for item_hera: one activity of the room, its name and time from the data variable;
 * the sign-up button's state is set by HeraAdapter.
 */
public abstract class ItemHeraBinding extends ViewDataBinding {
  @NonNull
  public final TextView heraApply;

  @Bindable
  protected ClubActiveBean mData;

  /**
   * heraApply is the only view mapped by id, passed up by the concrete binding.
   */
  protected ItemHeraBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView heraApply) {
    super(_bindingComponent, _root, _localFieldCount);
    this.heraApply = heraApply;
  }

  public abstract void setData(@Nullable ClubActiveBean data);

  @Nullable
  public ClubActiveBean getData() {
    return mData;
  }

  @NonNull
  public static ItemHeraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component to the deprecated overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHeraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters; with true, the root is added
    // to it.
    return ViewDataBinding.<ItemHeraBinding>inflateInternal(inflater, R.layout.item_hera, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHeraBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHeraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root gets no container layout parameters.
    return ViewDataBinding.<ItemHeraBinding>inflateInternal(inflater, R.layout.item_hera, null, false, component);
  }

  public static ItemHeraBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHeraBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the lookup which binding class to build for view.
    return (ItemHeraBinding)bind(component, view, R.layout.item_hera);
  }
}
