/*
 * Gives typed access, through Android data binding, to the 29 views of dialog_single_product, each
 * held in a public final field. There are six ConstraintLayout containers, eleven image views and
 * twelve TextViews. Several image fields are typed as Material's ShapeableImageView or as the SVGA
 * player's SVGAImageView rather than plain ImageView, so callers can use those classes' methods
 * without casting. The static factories pass R.layout.dialog_single_product to ViewDataBinding,
 * which returns a concrete subclass; that subclass locates each view and hands it to the protected
 * constructor.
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

public abstract class DialogSingleProductBinding extends ViewDataBinding {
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

  /**
   * ivAvatar, ivBg, ivCardAvatar and ivStoryAvatar are ShapeableImageView. Changing one of their
   * view types in the layout requires changing the field, the constructor parameter and the
   * subclass cast together.
   */
  @NonNull
  public final ShapeableImageView ivAvatar;

  /**
   * ivAvatarBg and ivAvatarWheatgrain are the two SVGAImageView fields, from the
   * com.opensource.svgaplayer package.
   */
  @NonNull
  public final SVGAImageView ivAvatarBg;

  @NonNull
  public final SVGAImageView ivAvatarWheatgrain;

  @NonNull
  public final ShapeableImageView ivBg;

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

  /**
   * tvNum1, tvNum2 and tvNumRes are three separate TextViews of the same type, so a mix-up between
   * them is not caught at compile time.
   */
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
  public final TextView tvType;

  /**
   * Parameters run in alphabetical order of field name. The subclass must pass its views in this
   * exact order; swapping two views of the same type, such as tvNum1 and tvNum2, compiles but
   * stores the wrong view in each field.
   */
  protected DialogSingleProductBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout conAvatarBg, ConstraintLayout conBean, ConstraintLayout conCard,
      ConstraintLayout conCoin, ConstraintLayout conEnter, ConstraintLayout conStory,
      ImageView ivAdd, ShapeableImageView ivAvatar, SVGAImageView ivAvatarBg,
      SVGAImageView ivAvatarWheatgrain, ShapeableImageView ivBg, ImageView ivCard,
      ShapeableImageView ivCardAvatar, ImageView ivEnterBg, ImageView ivReduce, ImageView ivStory,
      ShapeableImageView ivStoryAvatar, TextView tvBean, TextView tvBuyTitle, TextView tvCoin,
      TextView tvEnterName, TextView tvIntro, TextView tvName, TextView tvNum1, TextView tvNum2,
      TextView tvNumRes, TextView tvOriginPrice, TextView tvStoryName, TextView tvType) {
    // Must come first; ViewDataBinding keeps the component, the root and the observed-field count
    // before any field is set.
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
    this.tvType = tvType;
  }

  /**
   * Inflates using DataBindingUtil's default component. With attachToRoot false, root only
   * supplies layout params, and the caller adds getRoot() to a parent.
   */
  @NonNull
  public static DialogSingleProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Variant where the caller picks the component. inflateInternal inflates
   * R.layout.dialog_single_product and returns its binding.
   */
  @Deprecated
  @NonNull
  public static DialogSingleProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogSingleProductBinding>inflateInternal(inflater, R.layout.dialog_single_product, root, attachToRoot, component);
  }

  /**
   * The returned root has no parent, so any layout params must be set when the caller adds it
   * somewhere.
   */
  @NonNull
  public static DialogSingleProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogSingleProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogSingleProductBinding>inflateInternal(inflater, R.layout.dialog_single_product, null, false, component);
  }

  /**
   * Binds a view tree that was already inflated from dialog_single_product instead of creating a
   * new one.
   */
  public static DialogSingleProductBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogSingleProductBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on this layout id resolving to a binding of this type.
    return (DialogSingleProductBinding)bind(component, view, R.layout.dialog_single_product);
  }
}
