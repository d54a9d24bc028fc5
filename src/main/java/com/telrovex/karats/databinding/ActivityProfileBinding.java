/*
 * Exposes the views of the activity_profile layout as typed final fields and holds the
 * UserInfoBean that the layout's expressions read. The protected constructor stores each view
 * once; instances come from the static inflate overloads, which create the tree from
 * R.layout.activity_profile, or from the bind overloads, which wrap an existing tree. Overloads
 * without a component pass DataBindingUtil.getDefaultComponent() on to the deprecated overloads
 * that take it as Object. getBean reads the protected mBean field, while setBean is left to the
 * concrete subclass, which writes the nickname, intro, follow count and fan count strings into
 * their text views.
 */
package com.telrovex.karats.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.base.bean.account.UserInfoBean;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.tabs.TabLayout;
import com.opensource.svgaplayer.SVGAImageView;
import com.telrovex.karats.R;
import com.telrovex.karats.view.danmu.DamuView;
import com.telrovex.karats.view.textview.GradientTextView;

/**
 * Abstract so the subclass decides how a new bean reaches the views; callers obtain instances
 * through inflate or bind.
 */
public abstract class ActivityProfileBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnAction;

  @NonNull
  public final AppCompatButton btnMsg;

  @NonNull
  public final DamuView danmu;

  @NonNull
  public final SVGAImageView iconDecorate;

  @NonNull
  public final SVGAImageView ivAvatarBg;

  @NonNull
  public final ImageView ivFunc;

  @NonNull
  public final ShapeableImageView ivHead;

  @NonNull
  public final ImageView ivLiang;

  @NonNull
  public final ImageView ivSex;

  @NonNull
  public final ShapeableImageView ivSkin;

  @NonNull
  public final ImageView ivTopBg;

  @NonNull
  public final ImageView ivUserGrade;

  @NonNull
  public final LinearLayout llCurrentClub;

  @NonNull
  public final LinearLayout llLocation;

  @NonNull
  public final GradientTextView mineLevel;

  /**
   * The field name is the camel-case form of the layout id profile_tab.
   */
  @NonNull
  public final TabLayout profileTab;

  @NonNull
  public final RecyclerView rvBadge;

  @NonNull
  public final TextView tvBadge;

  @NonNull
  public final TextView tvCity;

  @NonNull
  public final TextView tvClubname;

  @NonNull
  public final TextView tvFans;

  @NonNull
  public final TextView tvFansNum;

  @NonNull
  public final TextView tvFocus;

  @NonNull
  public final TextView tvFocusNum;

  @NonNull
  public final TextView tvIntro;

  @NonNull
  public final TextView tvMemberId;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final ViewPager2 vp2;

  @Bindable
  protected UserInfoBean mBean;

  /**
   * Parameters arrive in alphabetical name order, not layout order; the subclass maps each array
   * slot to the matching parameter, so both orders must stay in step.
   */
  protected ActivityProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnAction, AppCompatButton btnMsg, DamuView danmu, SVGAImageView iconDecorate,
      SVGAImageView ivAvatarBg, ImageView ivFunc, ShapeableImageView ivHead, ImageView ivLiang,
      ImageView ivSex, ShapeableImageView ivSkin, ImageView ivTopBg, ImageView ivUserGrade,
      LinearLayout llCurrentClub, LinearLayout llLocation, GradientTextView mineLevel,
      TabLayout profileTab, RecyclerView rvBadge, TextView tvBadge, TextView tvCity,
      TextView tvClubname, TextView tvFans, TextView tvFansNum, TextView tvFocus,
      TextView tvFocusNum, TextView tvIntro, TextView tvMemberId, TextView tvNickname,
      ViewPager2 vp2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAction = btnAction;
    this.btnMsg = btnMsg;
    this.danmu = danmu;
    this.iconDecorate = iconDecorate;
    this.ivAvatarBg = ivAvatarBg;
    this.ivFunc = ivFunc;
    this.ivHead = ivHead;
    this.ivLiang = ivLiang;
    this.ivSex = ivSex;
    this.ivSkin = ivSkin;
    this.ivTopBg = ivTopBg;
    this.ivUserGrade = ivUserGrade;
    this.llCurrentClub = llCurrentClub;
    this.llLocation = llLocation;
    this.mineLevel = mineLevel;
    this.profileTab = profileTab;
    this.rvBadge = rvBadge;
    this.tvBadge = tvBadge;
    this.tvCity = tvCity;
    this.tvClubname = tvClubname;
    this.tvFans = tvFans;
    this.tvFansNum = tvFansNum;
    this.tvFocus = tvFocus;
    this.tvFocusNum = tvFocusNum;
    this.tvIntro = tvIntro;
    this.tvMemberId = tvMemberId;
    this.tvNickname = tvNickname;
    this.vp2 = vp2;
  }

  /**
   * With attachToRoot true the new tree is added to root; with false, root only supplies layout
   * parameters for the new root view.
   */
  @NonNull
  public static ActivityProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_profile and returns the binding tied to that
    // layout, typed as this class.
    return ViewDataBinding.<ActivityProfileBinding>inflateInternal(inflater, R.layout.activity_profile, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, so the root gets no layout parameters until it is
   * added to a container.
   */
  @NonNull
  public static ActivityProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityProfileBinding>inflateInternal(inflater, R.layout.activity_profile, null, false, component);
  }

  /**
   * Wraps an already inflated view tree; view is expected to be the root of activity_profile.
   */
  @NonNull
  public static ActivityProfileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityProfileBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind looks up the binding for R.layout.activity_profile and returns a general
    // ViewDataBinding, hence the cast.
    return (ActivityProfileBinding)bind(component, view, R.layout.activity_profile);
  }

  /**
   * Returns whatever setBean last stored, or null before any call.
   */
  @Nullable
  public UserInfoBean getBean() {
    return mBean;
  }

  /**
   * The subclass stores the bean, marks the binding dirty and schedules a rebind; the views change
   * only when that rebind runs.
   */
  public abstract void setBean(@Nullable UserInfoBean bean);
}
