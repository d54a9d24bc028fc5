/*
 * Gives typed access to the views of the activity_apply_anchor layout and supplies the static ways
 * to obtain it. The inflate overloads all end in ViewDataBinding.inflateInternal with
 * R.layout.activity_apply_anchor, and the bind overloads end in ViewDataBinding.bind on an
 * existing view. The data binding runtime picks the concrete subclass, which fills every final
 * field once through the protected constructor, so the fields are ready as soon as a factory
 * returns. No binding variables are declared, so callers only read the fields.
 */
package com.telrovex.karats.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.base.databinding.IncludeToolbarBinding;
import com.telrovex.karats.R;

public abstract class ActivityApplyAnchorBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnApply;

  @NonNull
  public final ConstraintLayout conAge;

  @NonNull
  public final ConstraintLayout conArt;

  @NonNull
  public final ConstraintLayout conGame;

  @NonNull
  public final ConstraintLayout conPic;

  @NonNull
  public final EditText etAge;

  @NonNull
  public final EditText etName;

  @NonNull
  public final EditText etOnlineTime;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final EditText etWechat;

  /**
   * Holds the binding of the included toolbar layout rather than a view, so the toolbar's own
   * views are reached through that binding's fields.
   */
  @NonNull
  public final IncludeToolbarBinding included;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final Switch switchDevices;

  @NonNull
  public final Switch switchExperience;

  @NonNull
  public final Switch switchFulltime;

  @NonNull
  public final TextView tvArt;

  @NonNull
  public final TextView tvGame;

  /**
   * Subclasses pass each view already resolved from the layout, in this order; _localFieldCount
   * tells the base class how many observed slots to allocate.
   */
  protected ActivityApplyAnchorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnApply, ConstraintLayout conAge, ConstraintLayout conArt,
      ConstraintLayout conGame, ConstraintLayout conPic, EditText etAge, EditText etName,
      EditText etOnlineTime, EditText etPhone, EditText etWechat, IncludeToolbarBinding included,
      ImageView ivIcon, Switch switchDevices, Switch switchExperience, Switch switchFulltime,
      TextView tvArt, TextView tvGame) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnApply = btnApply;
    this.conAge = conAge;
    this.conArt = conArt;
    this.conGame = conGame;
    this.conPic = conPic;
    this.etAge = etAge;
    this.etName = etName;
    this.etOnlineTime = etOnlineTime;
    this.etPhone = etPhone;
    this.etWechat = etWechat;
    this.included = included;
    this.ivIcon = ivIcon;
    this.switchDevices = switchDevices;
    this.switchExperience = switchExperience;
    this.switchFulltime = switchFulltime;
    this.tvArt = tvArt;
    this.tvGame = tvGame;
  }

  @NonNull
  public static ActivityApplyAnchorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default binding component, so the result matches the four-argument
    // overload called with that component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityApplyAnchorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root; with false, root only supplies
    // layout parameters, and a null root supplies none.
    return ViewDataBinding.<ActivityApplyAnchorBinding>inflateInternal(inflater, R.layout.activity_apply_anchor, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityApplyAnchorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityApplyAnchorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the returned root is detached and the
    // caller must place it, for example through setContentView.
    return ViewDataBinding.<ActivityApplyAnchorBinding>inflateInternal(inflater, R.layout.activity_apply_anchor, null, false, component);
  }

  public static ActivityApplyAnchorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityApplyAnchorBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the runtime which binding to build, so view should be the root of a tree
    // inflated from activity_apply_anchor.
    return (ActivityApplyAnchorBinding)bind(component, view, R.layout.activity_apply_anchor);
  }
}
