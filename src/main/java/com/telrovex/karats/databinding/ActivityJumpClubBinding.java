/*
 * Holds typed references to every id-bearing view in the club screen layout, including a nested
 * binding for the join section, together with five bindable variables: mViewData, mIsJoined,
 * mIsUpMic, mIsShowManager and mClubRole. Their setters are abstract, so a concrete subclass
 * decides how a new value is stored and which views refresh; the getters here only return the
 * stored fields. The static inflate and bind overloads create or attach a binding for
 * R.layout.activity_jump_club, with the short forms filling in the default binding component.
 */
package com.telrovex.karats.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.base.bean.club.ClubBean;
import com.base.enumRes.ClubRoleEnum;
import com.opensource.svgaplayer.SVGAImageView;
import com.tencent.qgame.animplayer.AnimView;
import com.to.aboomy.pager2banner.Banner;
import com.telrovex.karats.R;
import com.telrovex.karats.view.RecycleViewCustomer;

/**
 * Every view field is final and annotated non-null, so each is assigned once in the constructor
 * and cannot be swapped out by screen code afterwards.
 */
public abstract class ActivityJumpClubBinding extends ViewDataBinding {
  @NonNull
  public final Banner bannerClub;

  @NonNull
  public final Barrier barTop;

  @NonNull
  public final AppCompatButton btnFollow;

  @NonNull
  public final ConstraintLayout clPkContent;

  @NonNull
  public final TextView clubHotNumber;

  @NonNull
  public final FrameLayout fJoinAnim;

  @NonNull
  public final FrameLayout flBroadcast;

  @NonNull
  public final FrameLayout flClubMicLayout;

  @NonNull
  public final ImageView ivClubBack;

  @NonNull
  public final ImageView ivClubBg;

  @NonNull
  public final ImageView ivClubGift;

  @NonNull
  public final ImageView ivClubHot;

  @NonNull
  public final ImageView ivClubInfoClose;

  @NonNull
  public final ImageView ivClubManager;

  @NonNull
  public final ImageView ivClubMic;

  @NonNull
  public final ImageView ivClubMore;

  @NonNull
  public final ImageView ivClubPrivateMsg;

  @NonNull
  public final ImageView ivEmoji;

  @NonNull
  public final ImageView ivGoPlay;

  @NonNull
  public final ImageView ivReport;

  @NonNull
  public final ImageView ivWinIconLeft;

  @NonNull
  public final ImageView ivWinIconRight;

  @NonNull
  public final ConstraintLayout layoutClub;

  @NonNull
  public final ConstraintLayout layoutClubInfo;

  @NonNull
  public final LinearLayout layoutClubTitle;

  @NonNull
  public final LinearLayout layoutInput;

  /**
   * A nested binding for an included layout, not a view; its own views and variables are reached
   * through this object.
   */
  @NonNull
  public final LayoutClubJoinBinding layoutJoin;

  @NonNull
  public final LinearLayout layoutMsgTab;

  @NonNull
  public final LinearLayout layoutTabAll;

  @NonNull
  public final LinearLayout layoutTabRoom;

  @NonNull
  public final LinearLayout linearGiftFlot;

  @NonNull
  public final SeekBar pbPk;

  @NonNull
  public final View pkBlue;

  @NonNull
  public final View pkRed;

  @NonNull
  public final RecycleViewCustomer rvClubMsg;

  @NonNull
  public final SVGAImageView svgaImg;

  @NonNull
  public final TextView tvActiveNotice;

  @NonNull
  public final TextView tvClubHot;

  @NonNull
  public final TextView tvClubLevel;

  @NonNull
  public final TextView tvClubOnline;

  @NonNull
  public final TextView tvClubRank;

  @NonNull
  public final TextView tvClubTv;

  @NonNull
  public final TextView tvClubUnread;

  @NonNull
  public final TextView tvClubVipLevel;

  @NonNull
  public final TextView tvInputHint;

  @NonNull
  public final TextView tvLeftNum;

  @NonNull
  public final TextView tvRightNum;

  @NonNull
  public final TextView tvTabAll;

  @NonNull
  public final TextView tvTabRoom;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvUnRead;

  @NonNull
  public final AnimView vapView;

  @NonNull
  public final View viewTabAllLine;

  @NonNull
  public final View viewTabRoomLine;

  @Bindable
  protected ClubBean mViewData;

  /**
   * Boxed Boolean, so null is a third state distinct from false; code reading it must handle null
   * before unboxing.
   */
  @Bindable
  protected Boolean mIsJoined;

  /**
   * Same boxed-Boolean rule as mIsJoined: unboxing a null value throws NullPointerException.
   */
  @Bindable
  protected Boolean mIsUpMic;

  @Bindable
  protected Boolean mIsShowManager;

  /**
   * Nullable enum; a switch on it throws NullPointerException while it is still null.
   */
  @Bindable
  protected ClubRoleEnum mClubRole;

  /**
   * Stores the located views in field order; _localFieldCount is the number of observable local
   * fields the base class tracks, set by the subclass.
   */
  protected ActivityJumpClubBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Banner bannerClub, Barrier barTop, AppCompatButton btnFollow,
      ConstraintLayout clPkContent, TextView clubHotNumber, FrameLayout fJoinAnim,
      FrameLayout flBroadcast, FrameLayout flClubMicLayout, ImageView ivClubBack,
      ImageView ivClubBg, ImageView ivClubGift, ImageView ivClubHot, ImageView ivClubInfoClose,
      ImageView ivClubManager, ImageView ivClubMic, ImageView ivClubMore,
      ImageView ivClubPrivateMsg, ImageView ivEmoji, ImageView ivGoPlay, ImageView ivReport,
      ImageView ivWinIconLeft, ImageView ivWinIconRight, ConstraintLayout layoutClub,
      ConstraintLayout layoutClubInfo, LinearLayout layoutClubTitle, LinearLayout layoutInput,
      LayoutClubJoinBinding layoutJoin, LinearLayout layoutMsgTab, LinearLayout layoutTabAll,
      LinearLayout layoutTabRoom, LinearLayout linearGiftFlot, SeekBar pbPk, View pkBlue,
      View pkRed, RecycleViewCustomer rvClubMsg, SVGAImageView svgaImg, TextView tvActiveNotice,
      TextView tvClubHot, TextView tvClubLevel, TextView tvClubOnline, TextView tvClubRank,
      TextView tvClubTv, TextView tvClubUnread, TextView tvClubVipLevel, TextView tvInputHint,
      TextView tvLeftNum, TextView tvRightNum, TextView tvTabAll, TextView tvTabRoom,
      TextView tvTime, TextView tvUnRead, AnimView vapView, View viewTabAllLine,
      View viewTabRoomLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerClub = bannerClub;
    this.barTop = barTop;
    this.btnFollow = btnFollow;
    this.clPkContent = clPkContent;
    this.clubHotNumber = clubHotNumber;
    this.fJoinAnim = fJoinAnim;
    this.flBroadcast = flBroadcast;
    this.flClubMicLayout = flClubMicLayout;
    this.ivClubBack = ivClubBack;
    this.ivClubBg = ivClubBg;
    this.ivClubGift = ivClubGift;
    this.ivClubHot = ivClubHot;
    this.ivClubInfoClose = ivClubInfoClose;
    this.ivClubManager = ivClubManager;
    this.ivClubMic = ivClubMic;
    this.ivClubMore = ivClubMore;
    this.ivClubPrivateMsg = ivClubPrivateMsg;
    this.ivEmoji = ivEmoji;
    this.ivGoPlay = ivGoPlay;
    this.ivReport = ivReport;
    this.ivWinIconLeft = ivWinIconLeft;
    this.ivWinIconRight = ivWinIconRight;
    this.layoutClub = layoutClub;
    this.layoutClubInfo = layoutClubInfo;
    this.layoutClubTitle = layoutClubTitle;
    this.layoutInput = layoutInput;
    this.layoutJoin = layoutJoin;
    this.layoutMsgTab = layoutMsgTab;
    this.layoutTabAll = layoutTabAll;
    this.layoutTabRoom = layoutTabRoom;
    this.linearGiftFlot = linearGiftFlot;
    this.pbPk = pbPk;
    this.pkBlue = pkBlue;
    this.pkRed = pkRed;
    this.rvClubMsg = rvClubMsg;
    this.svgaImg = svgaImg;
    this.tvActiveNotice = tvActiveNotice;
    this.tvClubHot = tvClubHot;
    this.tvClubLevel = tvClubLevel;
    this.tvClubOnline = tvClubOnline;
    this.tvClubRank = tvClubRank;
    this.tvClubTv = tvClubTv;
    this.tvClubUnread = tvClubUnread;
    this.tvClubVipLevel = tvClubVipLevel;
    this.tvInputHint = tvInputHint;
    this.tvLeftNum = tvLeftNum;
    this.tvRightNum = tvRightNum;
    this.tvTabAll = tvTabAll;
    this.tvTabRoom = tvTabRoom;
    this.tvTime = tvTime;
    this.tvUnRead = tvUnRead;
    this.vapView = vapView;
    this.viewTabAllLine = viewTabAllLine;
    this.viewTabRoomLine = viewTabRoomLine;
  }

  /**
   * Abstract so the concrete subclass controls storage and refresh; writing mViewData directly
   * from a subclass bypasses whatever that setter does.
   */
  public abstract void setViewData(@Nullable ClubBean viewData);

  @Nullable
  public ClubBean getViewData() {
    // Returns the current field value, which is null until a value has been stored.
    return mViewData;
  }

  public abstract void setIsJoined(@Nullable Boolean isJoined);

  @Nullable
  public Boolean getIsJoined() {
    // May return null as well as true or false; compare with Boolean.TRUE.equals rather than
    // unboxing.
    return mIsJoined;
  }

  public abstract void setIsUpMic(@Nullable Boolean isUpMic);

  @Nullable
  public Boolean getIsUpMic() {
    return mIsUpMic;
  }

  public abstract void setIsShowManager(@Nullable Boolean isShowManager);

  @Nullable
  public Boolean getIsShowManager() {
    return mIsShowManager;
  }

  public abstract void setClubRole(@Nullable ClubRoleEnum clubRole);

  @Nullable
  public ClubRoleEnum getClubRole() {
    // Returns the stored role, null until one has been assigned.
    return mClubRole;
  }

  @NonNull
  public static ActivityJumpClubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and delegates, so callers need not touch the deprecated
    // overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityJumpClubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The shared inflation path: inflates activity_jump_club under root and wraps the result in a
    // binding; with attachToRoot false the caller must add the root view itself.
    return ViewDataBinding.<ActivityJumpClubBinding>inflateInternal(inflater, R.layout.activity_jump_club, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityJumpClubBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityJumpClubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and no attachment give a standalone tree, e.g. for setContentView.
    return ViewDataBinding.<ActivityJumpClubBinding>inflateInternal(inflater, R.layout.activity_jump_club, null, false, component);
  }

  public static ActivityJumpClubBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityJumpClubBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for an existing view keyed on activity_jump_club; the cast presumes the
    // view came from that layout.
    return (ActivityJumpClubBinding)bind(component, view, R.layout.activity_jump_club);
  }
}
