/*
 * Holds typed references to the 31 views of the dialog_serious_product layout. Containers are
 * ConstraintLayouts prefixed con, images are ImageView, ShapeableImageView or SVGA animation
 * views, and text is TextView, plus one TabLayout. All of them are assigned once in the protected
 * constructor from views a subclass locates. The static inflate and bind methods delegate to
 * ViewDataBinding with R.layout.dialog_serious_product and use
 * DataBindingUtil.getDefaultComponent() when no component is given. Callers drive content through
 * these fields directly, since this class declares no variables.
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
import com.google.android.material.tabs.TabLayout;
import com.opensource.svgaplayer.SVGAImageView;
import com.telrovex.karats.R;

public abstract class DialogSeriousProductBinding extends ViewDataBinding {
  /**
   * The six con fields are ConstraintLayout groups, so they can be shown, hidden or clicked as
   * units while their children keep separate fields.
   */
  @NonNull
  public final ConstraintLayout conAvatarBg;

  @NonNull
  public final ConstraintLayout conBean;

  @NonNull
  public final ConstraintLayout conCard;

  @NonNull
  public final ConstraintLayout conCoin;

  @NonNull
  public final ConstraintLayout conEnter;

  @NonNull
  public final ConstraintLayout conStory;

  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final ShapeableImageView ivAvatar;

  /**
   * ivAvatarBg and ivAvatarWheatgrain are SVGAImageView from the svgaplayer library rather than
   * ImageView, so loading content into them uses that library's API.
   */
  @NonNull
  public final SVGAImageView ivAvatarBg;

  @NonNull
  public final SVGAImageView ivAvatarWheatgrain;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivCard;

  @NonNull
  public final ShapeableImageView ivCardAvatar;

  @NonNull
  public final ImageView ivEnterBg;

  @NonNull
  public final ImageView ivReduce;

  @NonNull
  public final ImageView ivStory;

  @NonNull
  public final ShapeableImageView ivStoryAvatar;

  /**
   * The only TabLayout in the layout; tabs are added or selected through this reference.
   */
  @NonNull
  public final TabLayout tabName;

  /**
   * Text fields from tvBean to tvType are plain TextViews, so formatting such as strike-through on
   * tvOriginPrice has to be applied in caller code.
   */
  @NonNull
  public final TextView tvBean;

  @NonNull
  public final TextView tvBuyTitle;

  @NonNull
  public final TextView tvCoin;

  @NonNull
  public final TextView tvEnterName;

  @NonNull
  public final TextView tvIntro;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNum1;

  @NonNull
  public final TextView tvNum2;

  @NonNull
  public final TextView tvNumRes;

  @NonNull
  public final TextView tvOriginPrice;

  @NonNull
  public final TextView tvStoryName;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvType;

  /**
   * Parameters are in alphabetical field order: con views, then iv views, then tabName, then tv
   * views. A subclass must pass its located views in exactly this order, since adjacent parameters
   * of the same type, such as the many TextViews, would otherwise be silently swapped.
   */
  protected DialogSeriousProductBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout conAvatarBg, ConstraintLayout conBean, ConstraintLayout conCard,
      ConstraintLayout conCoin, ConstraintLayout conEnter, ConstraintLayout conStory, ImageView ivAdd,
      ShapeableImageView ivAvatar, SVGAImageView ivAvatarBg, SVGAImageView ivAvatarWheatgrain,
      ImageView ivBg, ImageView ivCard, ShapeableImageView ivCardAvatar, ImageView ivEnterBg,
      ImageView ivReduce, ImageView ivStory, ShapeableImageView ivStoryAvatar, TabLayout tabName,
      TextView tvBean, TextView tvBuyTitle, TextView tvCoin, TextView tvEnterName, TextView tvIntro,
      TextView tvName, TextView tvNum1, TextView tvNum2, TextView tvNumRes, TextView tvOriginPrice,
      TextView tvStoryName, TextView tvTitle, TextView tvType) {
    // _localFieldCount sizes the base class's table of observed fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.conAvatarBg = conAvatarBg;
    this.conBean = conBean;
    this.conCard = conCard;
    this.conCoin = conCoin;
    this.conEnter = conEnter;
    this.conStory = conStory;
    this.ivAdd = ivAdd;
    this.ivAvatar = ivAvatar;
    this.ivAvatarBg = ivAvatarBg;
    this.ivAvatarWheatgrain = ivAvatarWheatgrain;
    this.ivBg = ivBg;
    this.ivCard = ivCard;
    this.ivCardAvatar = ivCardAvatar;
    this.ivEnterBg = ivEnterBg;
    this.ivReduce = ivReduce;
    this.ivStory = ivStory;
    this.ivStoryAvatar = ivStoryAvatar;
    this.tabName = tabName;
    this.tvBean = tvBean;
    this.tvBuyTitle = tvBuyTitle;
    this.tvCoin = tvCoin;
    this.tvEnterName = tvEnterName;
    this.tvIntro = tvIntro;
    this.tvName = tvName;
    this.tvNum1 = tvNum1;
    this.tvNum2 = tvNum2;
    this.tvNumRes = tvNumRes;
    this.tvOriginPrice = tvOriginPrice;
    this.tvStoryName = tvStoryName;
    this.tvTitle = tvTitle;
    this.tvType = tvType;
  }

  @NonNull
  public static DialogSeriousProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplying root with attachToRoot false gives the top view the parent's LayoutParams without
    // attaching it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogSeriousProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // R.layout.dialog_serious_product is what decides which binding subclass inflateInternal
    // constructs.
    return ViewDataBinding.<DialogSeriousProductBinding>inflateInternal(inflater, R.layout.dialog_serious_product, root, attachToRoot, component);
  }

  @NonNull
  public static DialogSeriousProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogSeriousProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false attach leave the root detached, and its layout params are not
    // resolved against a container.
    return ViewDataBinding.<DialogSeriousProductBinding>inflateInternal(inflater, R.layout.dialog_serious_product, null, false, component);
  }

  public static DialogSeriousProductBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogSeriousProductBinding bind(@NonNull View view, @Nullable Object component) {
    // bind works on a view already inflated from this layout, and the cast assumes the layout id
    // resolved to this binding type.
    return (DialogSeriousProductBinding)bind(component, view, R.layout.dialog_serious_product);
  }
}
