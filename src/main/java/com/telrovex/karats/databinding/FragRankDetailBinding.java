/*
 * Declares the typed handle for the frag_rank_detail layout: one public final field per view with
 * an id, and three HomeRankBean variables whose setters are left to a subclass. The static inflate
 * and bind methods hand the layout resource to ViewDataBinding, which returns the binding
 * registered for that layout. Callers then set the three rank beans, and the implementation pushes
 * their data into the top-three views.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.base.bean.rank.HomeRankBean;
import com.google.android.material.imageview.ShapeableImageView;
import com.opensource.svgaplayer.SVGAImageView;
import com.telrovex.karats.R;

public abstract class FragRankDetailBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout conBottom;

  @NonNull
  public final ConstraintLayout conTop;

  @NonNull
  public final ShapeableImageView ivAvatar1;

  @NonNull
  public final ShapeableImageView ivAvatar2;

  @NonNull
  public final ShapeableImageView ivAvatar3;

  @NonNull
  public final ImageView ivBg1;

  @NonNull
  public final ImageView ivBg2;

  @NonNull
  public final ImageView ivBg3;

  @NonNull
  public final SVGAImageView ivHeader1;

  @NonNull
  public final SVGAImageView ivHeader2;

  @NonNull
  public final SVGAImageView ivHeader3;

  @NonNull
  public final ImageView ivHint;

  @NonNull
  public final ShapeableImageView ivMyAvatar;

  @NonNull
  public final ImageView ivMyDuke;

  @NonNull
  public final SVGAImageView ivMyHeader;

  @NonNull
  public final ImageView ivRefresh;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView tvMyHonor;

  @NonNull
  public final TextView tvMyHonorValue;

  @NonNull
  public final TextView tvMyName;

  @NonNull
  public final TextView tvMyRank;

  @NonNull
  public final TextView tvName1;

  @NonNull
  public final TextView tvName2;

  @NonNull
  public final TextView tvName3;

  /**
   * Backing fields for the three bindable variables. Only the concrete subclass writes them, in
   * its setters, and the getters below read them straight back.
   */
  @Bindable
  protected HomeRankBean mRank3;

  @Bindable
  protected HomeRankBean mRank1;

  @Bindable
  protected HomeRankBean mRank2;

  /**
   * The views arrive already cast and resolved. _localFieldCount is the number of observable
   * fields the subclass watches.
   */
  protected FragRankDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout conBottom, ConstraintLayout conTop, ShapeableImageView ivAvatar1,
      ShapeableImageView ivAvatar2, ShapeableImageView ivAvatar3, ImageView ivBg1, ImageView ivBg2,
      ImageView ivBg3, SVGAImageView ivHeader1, SVGAImageView ivHeader2, SVGAImageView ivHeader3,
      ImageView ivHint, ShapeableImageView ivMyAvatar, ImageView ivMyDuke,
      SVGAImageView ivMyHeader, ImageView ivRefresh, RecyclerView rv, TextView tvMyHonor,
      TextView tvMyHonorValue, TextView tvMyName, TextView tvMyRank, TextView tvName1,
      TextView tvName2, TextView tvName3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.conBottom = conBottom;
    this.conTop = conTop;
    this.ivAvatar1 = ivAvatar1;
    this.ivAvatar2 = ivAvatar2;
    this.ivAvatar3 = ivAvatar3;
    this.ivBg1 = ivBg1;
    this.ivBg2 = ivBg2;
    this.ivBg3 = ivBg3;
    this.ivHeader1 = ivHeader1;
    this.ivHeader2 = ivHeader2;
    this.ivHeader3 = ivHeader3;
    this.ivHint = ivHint;
    this.ivMyAvatar = ivMyAvatar;
    this.ivMyDuke = ivMyDuke;
    this.ivMyHeader = ivMyHeader;
    this.ivRefresh = ivRefresh;
    this.rv = rv;
    this.tvMyHonor = tvMyHonor;
    this.tvMyHonorValue = tvMyHonorValue;
    this.tvMyName = tvMyName;
    this.tvMyRank = tvMyRank;
    this.tvName1 = tvName1;
    this.tvName2 = tvName2;
    this.tvName3 = tvName3;
  }

  /**
   * Abstract so that the implementation can store the bean, set its own dirty bit and schedule a
   * rebind. Null is accepted.
   */
  public abstract void setRank3(@Nullable HomeRankBean rank);

  @Nullable
  public HomeRankBean getRank3() {
    return mRank3;
  }

  public abstract void setRank1(@Nullable HomeRankBean rank);

  @Nullable
  public HomeRankBean getRank1() {
    return mRank1;
  }

  public abstract void setRank2(@Nullable HomeRankBean rank);

  @Nullable
  public HomeRankBean getRank2() {
    return mRank2;
  }

  @NonNull
  public static FragRankDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default binding component. The other non-deprecated overloads do the same.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragRankDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and binds it. With a non-null root and attachToRoot
    // false, the root only supplies layout params, as with LayoutInflater.
    return ViewDataBinding.<FragRankDetailBinding>inflateInternal(inflater, R.layout.frag_rank_detail, root, attachToRoot, component);
  }

  @NonNull
  public static FragRankDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragRankDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root view comes back unattached and without parent layout params.
    return ViewDataBinding.<FragRankDetailBinding>inflateInternal(inflater, R.layout.frag_rank_detail, null, false, component);
  }

  @NonNull
  public static FragRankDetailBinding bind(@NonNull View view) {
    // Shorthand for binding a view that is already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragRankDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view was inflated from this same layout.
    return (FragRankDetailBinding)bind(component, view, R.layout.frag_rank_detail);
  }
}
