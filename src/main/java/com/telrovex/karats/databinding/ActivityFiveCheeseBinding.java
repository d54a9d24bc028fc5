/*
 * Gives callers typed, public handles to the views of the activity_five_cheese layout, so no
 * repeated lookups by id are needed. A caller gets an instance from one of the static inflate or
 * bind methods. Each of them goes through ViewDataBinding and DataBindingUtil, which build the
 * concrete binding and call the protected constructor with every view already found. The fields
 * are final and set once in that constructor, so the same view objects stay tied to the instance
 * for its whole life. No data variables are exposed, so the instance holds only view references.
 */
package com.telrovex.karats.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.opensource.svgaplayer.SVGAImageView;
import com.tencent.qgame.animplayer.AnimView;
import com.telrovex.karats.R;
import com.telrovex.karats.view.danmu.DamuView;
import com.telrovex.karats.view.fivecheese.CountdownView;
import com.telrovex.karats.view.fivecheese.WuziqiPanel;

/**
 * Declared abstract, so instances come only from the static factories below, which return a
 * concrete subclass built for R.layout.activity_five_cheese.
 */
public abstract class ActivityFiveCheeseBinding extends ViewDataBinding {
  public final ImageView clubGift;

  public final ImageView clubMic;

  public final ConstraintLayout conStartCountdown;

  public final DamuView danmu;

  public final ImageView ivBack;

  public final ImageView ivBeLose;

  public final ImageView ivBgBg;

  public final ImageView ivBgMusic;

  public final ImageView ivClubPrivateMsg;

  /**
   * Despite the iv prefix this field is a CountdownView, not an ImageView; ivMineCountdown has the
   * same type.
   */
  public final CountdownView ivFriCountdown;

  public final ShapeableImageView ivFriIcon;

  public final ImageView ivFriPiece;

  public final ImageView ivFriSex;

  public final ImageView ivHint;

  public final CountdownView ivMineCountdown;

  public final ShapeableImageView ivMineIcon;

  public final ImageView ivMinePiece;

  public final ImageView ivMineSex;

  public final ImageView ivPk;

  public final ImageView ivSpeaker;

  public final ImageView ivTopLeft;

  public final ImageView ivTopRight;

  public final LinearLayout linearGiftFlot;

  public final LinearLayout linearInput;

  public final SVGAImageView svgaImg;

  public final TextView tvClubUnread;

  public final TextView tvFriName;

  public final TextView tvHint;

  public final TextView tvHintCd;

  public final TextView tvMineName;

  public final TextView tvNumCd;

  /**
   * vapView (AnimView) and svgaImg (SVGAImageView) are kept with their concrete library types, so
   * their playback methods can be called without a cast.
   */
  public final AnimView vapView;

  /**
   * Typed as WuziqiPanel, so that view's own methods are reachable directly from the binding.
   */
  public final WuziqiPanel wuziqi;

  /**
   * Called by the concrete binding once it has located each view; _localFieldCount goes straight
   * to ViewDataBinding. Every parameter is positional and many share the type ImageView, so a
   * swapped argument would still compile yet bind the wrong view to a field.
   */
  protected ActivityFiveCheeseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView clubGift, ImageView clubMic, ConstraintLayout conStartCountdown, DamuView danmu,
      ImageView ivBack, ImageView ivBeLose, ImageView ivBgBg, ImageView ivBgMusic,
      ImageView ivClubPrivateMsg, CountdownView ivFriCountdown, ShapeableImageView ivFriIcon,
      ImageView ivFriPiece, ImageView ivFriSex, ImageView ivHint, CountdownView ivMineCountdown,
      ShapeableImageView ivMineIcon, ImageView ivMinePiece, ImageView ivMineSex, ImageView ivPk,
      ImageView ivSpeaker, ImageView ivTopLeft, ImageView ivTopRight, LinearLayout linearGiftFlot,
      LinearLayout linearInput, SVGAImageView svgaImg, TextView tvClubUnread, TextView tvFriName,
      TextView tvHint, TextView tvHintCd, TextView tvMineName, TextView tvNumCd, AnimView vapView,
      WuziqiPanel wuziqi) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clubGift = clubGift;
    this.clubMic = clubMic;
    this.conStartCountdown = conStartCountdown;
    this.danmu = danmu;
    this.ivBack = ivBack;
    this.ivBeLose = ivBeLose;
    this.ivBgBg = ivBgBg;
    this.ivBgMusic = ivBgMusic;
    this.ivClubPrivateMsg = ivClubPrivateMsg;
    this.ivFriCountdown = ivFriCountdown;
    this.ivFriIcon = ivFriIcon;
    this.ivFriPiece = ivFriPiece;
    this.ivFriSex = ivFriSex;
    this.ivHint = ivHint;
    this.ivMineCountdown = ivMineCountdown;
    this.ivMineIcon = ivMineIcon;
    this.ivMinePiece = ivMinePiece;
    this.ivMineSex = ivMineSex;
    this.ivPk = ivPk;
    this.ivSpeaker = ivSpeaker;
    this.ivTopLeft = ivTopLeft;
    this.ivTopRight = ivTopRight;
    this.linearGiftFlot = linearGiftFlot;
    this.linearInput = linearInput;
    this.svgaImg = svgaImg;
    this.tvClubUnread = tvClubUnread;
    this.tvFriName = tvFriName;
    this.tvHint = tvHint;
    this.tvHintCd = tvHintCd;
    this.tvMineName = tvMineName;
    this.tvNumCd = tvNumCd;
    this.vapView = vapView;
    this.wuziqi = wuziqi;
  }

  /**
   * Uses the default DataBindingComponent. When attachToRoot is true the inflated layout is added
   * to root; otherwise root only supplies layout parameters.
   */
  public static ActivityFiveCheeseBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFiveCheeseBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // inflateInternal inflates R.layout.activity_five_cheese through DataBindingUtil and casts the
    // result to this type.
    return ViewDataBinding.<ActivityFiveCheeseBinding>inflateInternal(inflater, R.layout.activity_five_cheese, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the inflated root gets no parent-derived layout parameters until it is
   * added to a hierarchy.
   */
  public static ActivityFiveCheeseBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFiveCheeseBinding inflate(LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.<ActivityFiveCheeseBinding>inflateInternal(inflater, R.layout.activity_five_cheese, null, false, component);
  }

  /**
   * Wraps a view that is already inflated; because the layout id passed along is fixed, the view
   * is expected to be the root of activity_five_cheese.
   */
  public static ActivityFiveCheeseBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFiveCheeseBinding bind(View view, Object component) {
    return (ActivityFiveCheeseBinding)bind(component, view, R.layout.activity_five_cheese);
  }
}
