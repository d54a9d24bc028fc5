/*
 * Declares the typed handle for the item_club_rank layout. rankImg and rankNum are exposed as
 * final fields, mData holds the RankItemBean, and setData is left to the concrete binding. All the
 * static inflate and bind overloads end in ViewDataBinding.inflateInternal or bind with this
 * layout id, and use the default component when none is passed.
 */
package com.telrovex.karats.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.base.bean.club.RankItemBean;
import com.telrovex.karats.R;

/**
 * Binding for item_club_rank: one place of the room's rank. Avatar, name and value come from
 * the data variable; the place is set by ClubRankAdapter.
 */
public abstract class ItemClubRankBinding extends ViewDataBinding {
  @NonNull
  public final ImageView rankImg;

  @NonNull
  public final TextView rankNum;

  @Bindable
  protected RankItemBean mData;

  /**
   * Receives views already resolved by the concrete binding's mapBindings call. _localFieldCount
   * is the number of observable fields that binding tracks.
   */
  protected ItemClubRankBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView rankImg,
      TextView rankNum) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rankImg = rankImg;
    this.rankNum = rankNum;
  }

  public abstract void setData(@Nullable RankItemBean data);

  @Nullable
  public RankItemBean getData() {
    return mData;
  }

  @NonNull
  public static ItemClubRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component to the deprecated overload, which does the work.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemClubRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated root is added to root; with false, root only supplies
    // layout parameters.
    return ViewDataBinding.<ItemClubRankBinding>inflateInternal(inflater, R.layout.item_club_rank, root, attachToRoot, component);
  }

  @NonNull
  public static ItemClubRankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemClubRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root gets no layout parameters from a container until it is added
    // to one.
    return ViewDataBinding.<ItemClubRankBinding>inflateInternal(inflater, R.layout.item_club_rank, null, false, component);
  }

  public static ItemClubRankBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemClubRankBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the lookup which binding class to build for view.
    return (ItemClubRankBinding)bind(component, view, R.layout.item_club_rank);
  }
}
