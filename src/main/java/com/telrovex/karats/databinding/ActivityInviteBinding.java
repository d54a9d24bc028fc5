/*
 * Holds direct references to every view with an id in the invite screen layout, plus the nested
 * binding of its included toolbar, so screen code can reach them without findViewById. The inflate
 * overloads build a fresh view tree from R.layout.activity_invite and return a binding over it,
 * while the bind overloads attach a binding to a tree that is already inflated. Each overload
 * without a component argument fills in DataBindingUtil.getDefaultComponent() and forwards to its
 * deprecated twin, which does the work through ViewDataBinding. The concrete subclass locates the
 * views and passes them in; this class only stores them.
 */
package com.telrovex.karats.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.base.databinding.IncludeToolbarBinding;
import com.telrovex.karats.R;

/**
 * Abstract so that only a subclass that has already mapped the view tree can build it; every view
 * field is final and marked non-null, so each is set once in the constructor and is expected to
 * exist in the layout.
 */
public abstract class ActivityInviteBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout conBind;

  @NonNull
  public final ConstraintLayout conCode;

  @NonNull
  public final ConstraintLayout conList;

  @NonNull
  public final ConstraintLayout conReward;

  @NonNull
  public final ConstraintLayout conRight;

  @NonNull
  public final ConstraintLayout conTotal;

  @NonNull
  public final EditText etBind;

  /**
   * A nested binding for the included toolbar layout rather than a plain view; the toolbar's own
   * views are reached through this object.
   */
  @NonNull
  public final IncludeToolbarBinding include;

  @NonNull
  public final ImageView ivArr1;

  @NonNull
  public final ImageView ivArr2;

  @NonNull
  public final ImageView ivArr3;

  @NonNull
  public final ImageView ivBind;

  @NonNull
  public final ImageView ivBindBg;

  @NonNull
  public final ImageView ivCodeBg;

  @NonNull
  public final ImageView ivCodeMidBg;

  @NonNull
  public final ImageView ivCodeWechat;

  @NonNull
  public final ImageView ivGonglve;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final ImageView ivRewardClaim;

  @NonNull
  public final ImageView ivRewardNumBg;

  @NonNull
  public final ImageView ivTitle1;

  @NonNull
  public final ImageView ivTitle2;

  @NonNull
  public final ImageView ivTotalBg;

  @NonNull
  public final ImageView ivTotalBtn;

  @NonNull
  public final ImageView ivTotalIcon1;

  @NonNull
  public final ImageView ivTotalIcon2;

  @NonNull
  public final ImageView ivTotalIcon3;

  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final ProgressBar pbProgress;

  @NonNull
  public final RecyclerView rvBind;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TextView tvBindHint;

  @NonNull
  public final TextView tvBindTitle;

  @NonNull
  public final TextView tvCode;

  @NonNull
  public final TextView tvCodeName;

  @NonNull
  public final TextView tvRewardTitle;

  @NonNull
  public final TextView tvRight;

  @NonNull
  public final TextView tvRule;

  @NonNull
  public final TextView tvTotalHint;

  @NonNull
  public final TextView tvTotalNum;

  @NonNull
  public final TextView tvVal1;

  @NonNull
  public final TextView tvVal2;

  @NonNull
  public final TextView tvVal3;

  /**
   * Takes each view already located in the inflated tree and stores it in the matching field;
   * _localFieldCount tells the base class how many observable local fields to track, which the
   * subclass sets to one for the toolbar include.
   */
  protected ActivityInviteBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout conBind, ConstraintLayout conCode, ConstraintLayout conList,
      ConstraintLayout conReward, ConstraintLayout conRight, ConstraintLayout conTotal,
      EditText etBind, IncludeToolbarBinding include, ImageView ivArr1, ImageView ivArr2,
      ImageView ivArr3, ImageView ivBind, ImageView ivBindBg, ImageView ivCodeBg,
      ImageView ivCodeMidBg, ImageView ivCodeWechat, ImageView ivGonglve, ImageView ivLogo,
      ImageView ivRewardClaim, ImageView ivRewardNumBg, ImageView ivTitle1, ImageView ivTitle2,
      ImageView ivTotalBg, ImageView ivTotalBtn, ImageView ivTotalIcon1, ImageView ivTotalIcon2,
      ImageView ivTotalIcon3, ConstraintLayout main, ProgressBar pbProgress, RecyclerView rvBind,
      RecyclerView rvList, TextView tvBindHint, TextView tvBindTitle, TextView tvCode,
      TextView tvCodeName, TextView tvRewardTitle, TextView tvRight, TextView tvRule,
      TextView tvTotalHint, TextView tvTotalNum, TextView tvVal1, TextView tvVal2,
      TextView tvVal3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.conBind = conBind;
    this.conCode = conCode;
    this.conList = conList;
    this.conReward = conReward;
    this.conRight = conRight;
    this.conTotal = conTotal;
    this.etBind = etBind;
    this.include = include;
    this.ivArr1 = ivArr1;
    this.ivArr2 = ivArr2;
    this.ivArr3 = ivArr3;
    this.ivBind = ivBind;
    this.ivBindBg = ivBindBg;
    this.ivCodeBg = ivCodeBg;
    this.ivCodeMidBg = ivCodeMidBg;
    this.ivCodeWechat = ivCodeWechat;
    this.ivGonglve = ivGonglve;
    this.ivLogo = ivLogo;
    this.ivRewardClaim = ivRewardClaim;
    this.ivRewardNumBg = ivRewardNumBg;
    this.ivTitle1 = ivTitle1;
    this.ivTitle2 = ivTitle2;
    this.ivTotalBg = ivTotalBg;
    this.ivTotalBtn = ivTotalBtn;
    this.ivTotalIcon1 = ivTotalIcon1;
    this.ivTotalIcon2 = ivTotalIcon2;
    this.ivTotalIcon3 = ivTotalIcon3;
    this.main = main;
    this.pbProgress = pbProgress;
    this.rvBind = rvBind;
    this.rvList = rvList;
    this.tvBindHint = tvBindHint;
    this.tvBindTitle = tvBindTitle;
    this.tvCode = tvCode;
    this.tvCodeName = tvCodeName;
    this.tvRewardTitle = tvRewardTitle;
    this.tvRight = tvRight;
    this.tvRule = tvRule;
    this.tvTotalHint = tvTotalHint;
    this.tvTotalNum = tvTotalNum;
    this.tvVal1 = tvVal1;
    this.tvVal2 = tvVal2;
    this.tvVal3 = tvVal3;
  }

  @NonNull
  public static ActivityInviteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing the default component keeps the result identical to the four-argument form while
    // sparing callers the deprecated parameter.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityInviteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the caller must add the
    // returned root view itself; with a null root the inflated view gets no layout parameters from
    // a parent.
    return ViewDataBinding.<ActivityInviteBinding>inflateInternal(inflater, R.layout.activity_invite, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityInviteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityInviteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the returned view tree stands alone, which
    // suits setContentView in an activity.
    return ViewDataBinding.<ActivityInviteBinding>inflateInternal(inflater, R.layout.activity_invite, null, false, component);
  }

  public static ActivityInviteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityInviteBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds to an already inflated view; the cast assumes the view was inflated from
    // activity_invite, since the lookup is keyed on that layout id.
    return (ActivityInviteBinding)bind(component, view, R.layout.activity_invite);
  }
}
