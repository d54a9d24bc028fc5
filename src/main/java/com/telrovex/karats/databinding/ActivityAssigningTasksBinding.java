/*
 * Gives typed access to the views of the activity_assigning_tasks layout, among them a
 * RecyclerView, an SVGAImageView and a nested toolbar binding of type
 * IncludeToolbarNoPadingtopBinding, and supplies static factories for it. All inflate overloads
 * end in ViewDataBinding.inflateInternal with R.layout.activity_assigning_tasks, and bind ends in
 * ViewDataBinding.bind on an existing view. The runtime's subclass fills each final field once
 * through the protected constructor, so fields are ready when a factory returns.
 */
package com.telrovex.karats.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.base.databinding.IncludeToolbarNoPadingtopBinding;
import com.opensource.svgaplayer.SVGAImageView;
import com.telrovex.karats.R;

public abstract class ActivityAssigningTasksBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnRecMsg;

  @NonNull
  public final FrameLayout flMore;

  @NonNull
  public final SVGAImageView iconDecorate;

  /**
   * Named include and typed as the nested binding, not a view; the toolbar's views come from its
   * fields.
   */
  @NonNull
  public final IncludeToolbarNoPadingtopBinding include;

  @NonNull
  public final ImageView ivGoClub;

  @NonNull
  public final LinearLayout llInput;

  @NonNull
  public final LinearLayout llUserInRoom;

  @NonNull
  public final RecyclerView rvContent;

  @NonNull
  public final TextView tvRecVibration;

  @NonNull
  public final TextView tvRoomName;

  /**
   * Subclasses pass views in this order after resolving them from the mapped slots;
   * _localFieldCount sizes the base class's observed slots.
   */
  protected ActivityAssigningTasksBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatButton btnRecMsg, FrameLayout flMore,
      SVGAImageView iconDecorate, IncludeToolbarNoPadingtopBinding include, ImageView ivGoClub,
      LinearLayout llInput, LinearLayout llUserInRoom, RecyclerView rvContent,
      TextView tvRecVibration, TextView tvRoomName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnRecMsg = btnRecMsg;
    this.flMore = flMore;
    this.iconDecorate = iconDecorate;
    this.include = include;
    this.ivGoClub = ivGoClub;
    this.llInput = llInput;
    this.llUserInRoom = llUserInRoom;
    this.rvContent = rvContent;
    this.tvRecVibration = tvRecVibration;
    this.tvRoomName = tvRoomName;
  }

  @NonNull
  public static ActivityAssigningTasksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Default component; same result as the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAssigningTasksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true joins the tree to root; false lets root only provide layout parameters.
    return ViewDataBinding.<ActivityAssigningTasksBinding>inflateInternal(inflater, R.layout.activity_assigning_tasks, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAssigningTasksBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAssigningTasksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Returns a detached root that the caller must place.
    return ViewDataBinding.<ActivityAssigningTasksBinding>inflateInternal(inflater, R.layout.activity_assigning_tasks, null, false, component);
  }

  public static ActivityAssigningTasksBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAssigningTasksBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id chooses the binding, so view must be the root of an activity_assigning_tasks
    // tree.
    return (ActivityAssigningTasksBinding)bind(component, view, R.layout.activity_assigning_tasks);
  }
}
