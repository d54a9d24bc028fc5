/*
 * Exposes the views of the frag_home_mine layout as typed final fields and holds the UserInfoBean
 * that supplies some of their text. Callers get an instance from an inflate overload, or from bind
 * on a root that is already inflated, and every path resolves through ViewDataBinding with
 * R.layout.frag_home_mine. The concrete subclass receives the located views in its constructor and
 * implements setBean. After setBean it schedules a rebind that copies bean fields into four text
 * views, so any text written straight into those views is replaced on the next pass.
 */
package com.telrovex.karats.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.base.bean.account.UserInfoBean;
import com.google.android.material.imageview.ShapeableImageView;
import com.telrovex.karats.R;
import com.telrovex.karats.view.textview.GradientTextView;

public abstract class FragHomeMineBinding extends ViewDataBinding {
  @NonNull
  public final ProgressBar bar;

  @NonNull
  public final ConstraintLayout conAsset;

  @NonNull
  public final ConstraintLayout conGrade;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final GradientTextView imgAssetTv;

  @NonNull
  public final ImageView imgDiamond;

  @NonNull
  public final ImageView ivBirthday;

  @NonNull
  public final ImageView ivBottomBg;

  @NonNull
  public final ImageView ivClubBg;

  @NonNull
  public final ShapeableImageView ivHead;

  @NonNull
  public final ImageView ivHomeBg;

  @NonNull
  public final ImageView ivInviteBg;

  @NonNull
  public final ImageView ivLiang;

  @NonNull
  public final ImageView ivPropBg;

  @NonNull
  public final ImageView ivRoomBg;

  @NonNull
  public final ImageView ivSettingBg;

  @NonNull
  public final ImageView ivSex;

  @NonNull
  public final ImageView ivToChangeAvator;

  @NonNull
  public final ImageView ivTopBg;

  @NonNull
  public final ImageView mineGradeIcon;

  @NonNull
  public final GradientTextView mineLevel;

  @NonNull
  public final NestedScrollView nestedScroll;

  @NonNull
  public final RecyclerView rvFocusClub;

  @NonNull
  public final TextView tvDiamonNum;

  @NonNull
  public final TextView tvEditProfile;

  @NonNull
  public final ImageView tvFamilyArrow;

  @NonNull
  public final TextView tvFamilyTitle;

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

  @Bindable
  protected UserInfoBean mBean;

  /**
   * Takes each view in a fixed parameter order that the subclass's casts must follow.
   * _localFieldCount is the number of observable fields the subclass tracks, and it passes 0.
   */
  protected FragHomeMineBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressBar bar, ConstraintLayout conAsset, ConstraintLayout conGrade, Guideline guideline,
      GradientTextView imgAssetTv, ImageView imgDiamond, ImageView ivBirthday,
      ImageView ivBottomBg, ImageView ivClubBg, ShapeableImageView ivHead, ImageView ivHomeBg,
      ImageView ivInviteBg, ImageView ivLiang, ImageView ivPropBg, ImageView ivRoomBg,
      ImageView ivSettingBg, ImageView ivSex, ImageView ivToChangeAvator, ImageView ivTopBg,
      ImageView mineGradeIcon, GradientTextView mineLevel, NestedScrollView nestedScroll,
      RecyclerView rvFocusClub, TextView tvDiamonNum, TextView tvEditProfile, ImageView tvFamilyArrow,
      TextView tvFamilyTitle, TextView tvFans, TextView tvFansNum, TextView tvFocus,
      TextView tvFocusNum, TextView tvIntro, TextView tvMemberId, TextView tvNickname) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bar = bar;
    this.conAsset = conAsset;
    this.conGrade = conGrade;
    this.guideline = guideline;
    this.imgAssetTv = imgAssetTv;
    this.imgDiamond = imgDiamond;
    this.ivBirthday = ivBirthday;
    this.ivBottomBg = ivBottomBg;
    this.ivClubBg = ivClubBg;
    this.ivHead = ivHead;
    this.ivHomeBg = ivHomeBg;
    this.ivInviteBg = ivInviteBg;
    this.ivLiang = ivLiang;
    this.ivPropBg = ivPropBg;
    this.ivRoomBg = ivRoomBg;
    this.ivSettingBg = ivSettingBg;
    this.ivSex = ivSex;
    this.ivToChangeAvator = ivToChangeAvator;
    this.ivTopBg = ivTopBg;
    this.mineGradeIcon = mineGradeIcon;
    this.mineLevel = mineLevel;
    this.nestedScroll = nestedScroll;
    this.rvFocusClub = rvFocusClub;
    this.tvDiamonNum = tvDiamonNum;
    this.tvEditProfile = tvEditProfile;
    this.tvFamilyArrow = tvFamilyArrow;
    this.tvFamilyTitle = tvFamilyTitle;
    this.tvFans = tvFans;
    this.tvFansNum = tvFansNum;
    this.tvFocus = tvFocus;
    this.tvFocusNum = tvFocusNum;
    this.tvIntro = tvIntro;
    this.tvMemberId = tvMemberId;
    this.tvNickname = tvNickname;
  }

  /**
   * The subclass stores the bean, marks it dirty and requests a rebind. Null is accepted; the
   * bound text views then receive null on the next pass.
   */
  public abstract void setBean(@Nullable UserInfoBean bean);

  @Nullable
  public UserInfoBean getBean() {
    return mBean;
  }

  @NonNull
  public static FragHomeMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component, so this is the usual entry point. With attachToRoot
    // false, the parent still supplies layout params but the root is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragHomeMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.frag_home_mine and returns the binding that was created for the layout's
    // root view.
    return ViewDataBinding.<FragHomeMineBinding>inflateInternal(inflater, R.layout.frag_home_mine, root, attachToRoot, component);
  }

  @NonNull
  public static FragHomeMineBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add the returned root to a
    // container itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragHomeMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragHomeMineBinding>inflateInternal(inflater, R.layout.frag_home_mine, null, false, component);
  }

  public static FragHomeMineBinding bind(@NonNull View view) {
    // The view must be the root of a frag_home_mine inflation for the cast in the overload below
    // to hold.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragHomeMineBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragHomeMineBinding)bind(component, view, R.layout.frag_home_mine);
  }
}
