/*
 * Exposes the views of the activity_manager_detail layout as public final fields and gives static
 * factories that either inflate that layout or attach to an already inflated root. Each overload
 * without a component argument fetches DataBindingUtil's default component and forwards to its
 * deprecated twin. That twin hands the layout id to ViewDataBinding, which builds the concrete
 * subclass, and the subclass passes the found views up through the protected constructor. The
 * fields are assigned once there and never reassigned, so a caller may keep them for the binding's
 * whole lifetime.
 */
package com.telrovex.karats.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.base.databinding.IncludeToolbarBinding;
import com.telrovex.karats.R;

public abstract class ActivityManagerDetailBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnBreak;

  @NonNull
  public final ConstraintLayout conActiveManager;

  @NonNull
  public final ConstraintLayout conAnchorManager;

  @NonNull
  public final ConstraintLayout conBlackList;

  @NonNull
  public final ConstraintLayout conInfo;

  @NonNull
  public final ConstraintLayout conOverview;

  @NonNull
  public final ConstraintLayout conReward;

  @NonNull
  public final ConstraintLayout conScheduleManager;

  @NonNull
  public final ConstraintLayout conTemplate;

  /**
   * A binding of the included toolbar layout rather than a view; the toolbar's own views are
   * reached through this object.
   */
  @NonNull
  public final IncludeToolbarBinding include;

  @NonNull
  public final TextView tvTemplateName;

  /**
   * Only a subclass calls this, with views already located in the inflated tree; _localFieldCount
   * sizes the base class's table of observed fields and is passed up unchanged.
   */
  protected ActivityManagerDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnBreak, ConstraintLayout conActiveManager,
      ConstraintLayout conAnchorManager, ConstraintLayout conBlackList, ConstraintLayout conInfo,
      ConstraintLayout conOverview, ConstraintLayout conReward,
      ConstraintLayout conScheduleManager, ConstraintLayout conTemplate,
      IncludeToolbarBinding include, TextView tvTemplateName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBreak = btnBreak;
    this.conActiveManager = conActiveManager;
    this.conAnchorManager = conAnchorManager;
    this.conBlackList = conBlackList;
    this.conInfo = conInfo;
    this.conOverview = conOverview;
    this.conReward = conReward;
    this.conScheduleManager = conScheduleManager;
    this.conTemplate = conTemplate;
    this.include = include;
    this.tvTemplateName = tvTemplateName;
  }

  @NonNull
  public static ActivityManagerDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing attachToRoot as false with a non-null root lets the parent resolve the root's layout
    // parameters without adding the view to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityManagerDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityManagerDetailBinding>inflateInternal(inflater, R.layout.activity_manager_detail, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root is returned unattached and its layout parameters are not
   * resolved against any container.
   */
  @NonNull
  public static ActivityManagerDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityManagerDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityManagerDetailBinding>inflateInternal(inflater, R.layout.activity_manager_detail, null, false, component);
  }

  /**
   * The view must be the root of an activity_manager_detail inflation; the default component is
   * used just as in the inflate overloads.
   */
  public static ActivityManagerDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityManagerDetailBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityManagerDetailBinding)bind(component, view, R.layout.activity_manager_detail);
  }
}
