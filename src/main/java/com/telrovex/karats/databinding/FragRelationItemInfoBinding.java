/*
 * Gives typed access to the views of the frag_relation_item_info layout, plus static factories
 * that create the binding through Android data binding. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with that layout id, and every bind overload ends in the
 * library's bind lookup with the same id. The library then builds the concrete subclass, which
 * fills the final view fields through the protected constructor. The fields hold only the views,
 * so callers set text, images and visibility on them directly after creation.
 */
package com.telrovex.karats.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.opensource.svgaplayer.SVGAImageView;
import com.telrovex.karats.R;

public abstract class FragRelationItemInfoBinding extends ViewDataBinding {
  /**
   * Every view field is final, assigned once in the constructor and marked non-null, so callers
   * can use these views without null checks.
   */
  @NonNull
  public final ConstraintLayout conQinmi;

  @NonNull
  public final ConstraintLayout conShow;

  @NonNull
  public final SVGAImageView ivAvatarDecorate;

  @NonNull
  public final ShapeableImageView ivAvatarShow;

  @NonNull
  public final ImageView ivAvatarShowBg;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ShapeableImageView ivLeft;

  @NonNull
  public final ImageView ivLeftBg;

  @NonNull
  public final SVGAImageView ivLeftDeco;

  @NonNull
  public final ImageView ivQinmiBg;

  @NonNull
  public final ShapeableImageView ivRight;

  @NonNull
  public final ImageView ivRightAdd;

  @NonNull
  public final ImageView ivRightBg;

  @NonNull
  public final SVGAImageView ivRightDeco;

  @NonNull
  public final ImageView ivRightZhaodazi;

  @NonNull
  public final ImageView ivTitle;

  @NonNull
  public final ImageView ivXindong;

  @NonNull
  public final TextView tvDay;

  @NonNull
  public final TextView tvDays;

  @NonNull
  public final TextView tvMineName;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvShowName;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final View viewShowTitleBg;

  /**
   * The views arrive in alphabetical order of their field names, not in layout order, so a
   * subclass must pass each one in exactly this position. Neighbours often share a type, such as
   * tvDay and tvDays, so a swapped pair would still compile and bind the wrong view.
   * _localFieldCount goes to ViewDataBinding unchanged as the number of observable fields to
   * track.
   */
  protected FragRelationItemInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout conQinmi, ConstraintLayout conShow, SVGAImageView ivAvatarDecorate,
      ShapeableImageView ivAvatarShow, ImageView ivAvatarShowBg, ImageView ivBg,
      ShapeableImageView ivLeft, ImageView ivLeftBg, SVGAImageView ivLeftDeco, ImageView ivQinmiBg,
      ShapeableImageView ivRight, ImageView ivRightAdd, ImageView ivRightBg,
      SVGAImageView ivRightDeco, ImageView ivRightZhaodazi, ImageView ivTitle, ImageView ivXindong,
      TextView tvDay, TextView tvDays, TextView tvMineName, TextView tvName, TextView tvShowName,
      TextView tvUserName, View viewShowTitleBg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.conQinmi = conQinmi;
    this.conShow = conShow;
    this.ivAvatarDecorate = ivAvatarDecorate;
    this.ivAvatarShow = ivAvatarShow;
    this.ivAvatarShowBg = ivAvatarShowBg;
    this.ivBg = ivBg;
    this.ivLeft = ivLeft;
    this.ivLeftBg = ivLeftBg;
    this.ivLeftDeco = ivLeftDeco;
    this.ivQinmiBg = ivQinmiBg;
    this.ivRight = ivRight;
    this.ivRightAdd = ivRightAdd;
    this.ivRightBg = ivRightBg;
    this.ivRightDeco = ivRightDeco;
    this.ivRightZhaodazi = ivRightZhaodazi;
    this.ivTitle = ivTitle;
    this.ivXindong = ivXindong;
    this.tvDay = tvDay;
    this.tvDays = tvDays;
    this.tvMineName = tvMineName;
    this.tvName = tvName;
    this.tvShowName = tvShowName;
    this.tvUserName = tvUserName;
    this.viewShowTitleBg = viewShowTitleBg;
  }

  /**
   * Supplies the process-wide default DataBindingComponent, which may be null, and defers to the
   * four-argument overload.
   */
  @NonNull
  public static FragRelationItemInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot true, the new tree is added to root. With false, root only supplies layout
   * parameters, which suits containers that add the view themselves.
   */
  @Deprecated
  @NonNull
  public static FragRelationItemInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragRelationItemInfoBinding>inflateInternal(inflater, R.layout.frag_relation_item_info, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the layout_ attributes on the layout's root view produce no layout
   * parameters until the view is added to a parent.
   */
  @NonNull
  public static FragRelationItemInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragRelationItemInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragRelationItemInfoBinding>inflateInternal(inflater, R.layout.frag_relation_item_info, null, false, component);
  }

  /**
   * Wraps a view already inflated from frag_relation_item_info, for example by a plain
   * LayoutInflater; the lookup is keyed by that layout id.
   */
  public static FragRelationItemInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragRelationItemInfoBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragRelationItemInfoBinding)bind(component, view, R.layout.frag_relation_item_info);
  }
}
