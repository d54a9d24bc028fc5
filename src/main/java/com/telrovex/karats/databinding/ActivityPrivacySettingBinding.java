/*
 * Gives typed access to the views of the activity_privacy_setting layout: six ConstraintLayout
 * rows, five Switch controls and the binding of an included toolbar layout, each held in a final
 * field set once by the protected constructor. The static inflate overloads build the view tree
 * from R.layout.activity_privacy_setting through ViewDataBinding.inflateInternal, and the bind
 * overloads wrap a tree that already exists. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent() on to the deprecated overloads that take it as Object, so
 * every path ends in one of those. The concrete subclass supplies the views and the rebinding
 * logic.
 */
package com.telrovex.karats.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Switch;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.base.databinding.IncludeToolbarBinding;
import com.telrovex.karats.R;

/**
 * Abstract with a protected constructor, so callers obtain instances only through inflate or bind,
 * never by constructing one.
 */
public abstract class ActivityPrivacySettingBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout conBlackList;

  @NonNull
  public final ConstraintLayout conClub;

  @NonNull
  public final ConstraintLayout conOnline;

  @NonNull
  public final ConstraintLayout conPrivateChat;

  @NonNull
  public final ConstraintLayout conRank;

  @NonNull
  public final ConstraintLayout conStory;

  /**
   * Holds the included toolbar's own binding rather than a plain View, so the toolbar's views and
   * its pending bindings are reached through this object.
   */
  @NonNull
  public final IncludeToolbarBinding included;

  @NonNull
  public final Switch switchChat;

  @NonNull
  public final Switch switchClubStealth;

  @NonNull
  public final Switch switchOnline;

  @NonNull
  public final Switch switchRankStealth;

  @NonNull
  public final Switch switchStory;

  /**
   * _localFieldCount tells the base class how many observed fields to track. The view parameters
   * come in alphabetical name order, not layout order, and are stored exactly as given.
   */
  protected ActivityPrivacySettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout conBlackList, ConstraintLayout conClub, ConstraintLayout conOnline,
      ConstraintLayout conPrivateChat, ConstraintLayout conRank, ConstraintLayout conStory,
      IncludeToolbarBinding included, Switch switchChat, Switch switchClubStealth,
      Switch switchOnline, Switch switchRankStealth, Switch switchStory) {
    super(_bindingComponent, _root, _localFieldCount);
    this.conBlackList = conBlackList;
    this.conClub = conClub;
    this.conOnline = conOnline;
    this.conPrivateChat = conPrivateChat;
    this.conRank = conRank;
    this.conStory = conStory;
    this.included = included;
    this.switchChat = switchChat;
    this.switchClubStealth = switchClubStealth;
    this.switchOnline = switchOnline;
    this.switchRankStealth = switchRankStealth;
    this.switchStory = switchStory;
  }

  /**
   * With attachToRoot true the new tree is added to root; with false, root only supplies layout
   * parameters for the new root view.
   */
  @NonNull
  public static ActivityPrivacySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityPrivacySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_privacy_setting and returns the binding tied to
    // that layout, typed as this class.
    return ViewDataBinding.<ActivityPrivacySettingBinding>inflateInternal(inflater, R.layout.activity_privacy_setting, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, so the root view gets no layout parameters from a
   * container until it is added somewhere.
   */
  @NonNull
  public static ActivityPrivacySettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityPrivacySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityPrivacySettingBinding>inflateInternal(inflater, R.layout.activity_privacy_setting, null, false, component);
  }

  /**
   * Wraps an already inflated view tree instead of creating one; view is expected to be the root
   * of activity_privacy_setting.
   */
  @NonNull
  public static ActivityPrivacySettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityPrivacySettingBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind looks up the binding for R.layout.activity_privacy_setting and returns a
    // general ViewDataBinding, hence the cast.
    return (ActivityPrivacySettingBinding)bind(component, view, R.layout.activity_privacy_setting);
  }
}
