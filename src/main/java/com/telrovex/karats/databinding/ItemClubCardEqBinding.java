/*
 * Declares the binding for item_club_card_eq. It exposes no view fields, only the Reward-typed
 * viewData variable, plus inflate and bind factories keyed to the layout id. What the row shows
 * comes from viewData once the concrete binding applies it.
 */
package com.telrovex.karats.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.base.bean.club.ItemClubCardBean.Reward;
import com.telrovex.karats.R;

/**
 * Binding for item_club_card_eq: one benefit of a club card, its logo and name from the
 * viewData variable.
 */
public abstract class ItemClubCardEqBinding extends ViewDataBinding {
  /**
   * Set only through the subclass's setViewData; null until then.
   */
  @Bindable
  protected Reward mViewData;

  /**
   * No views are exposed, so only the component, root and field count pass up.
   */
  protected ItemClubCardEqBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewData(@Nullable Reward viewData);

  @Nullable
  public Reward getViewData() {
    return mViewData;
  }

  @NonNull
  public static ItemClubCardEqBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemClubCardEqBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemClubCardEqBinding>inflateInternal(inflater, R.layout.item_club_card_eq, root, attachToRoot, component);
  }

  @NonNull
  public static ItemClubCardEqBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemClubCardEqBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Creates the binding with no parent and unattached; the caller adds its root view where it is
    // needed.
    return ViewDataBinding.<ItemClubCardEqBinding>inflateInternal(inflater, R.layout.item_club_card_eq, null, false, component);
  }

  public static ItemClubCardEqBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemClubCardEqBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an item_club_card_eq layout inflated for data binding, because
    // the result is cast to this type.
    return (ItemClubCardEqBinding)bind(component, view, R.layout.item_club_card_eq);
  }
}
