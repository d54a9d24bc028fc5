/*
 * Exposes the views of the activity_relation_create layout as typed final fields. Platform views
 * are mixed with library widgets: a Material ShapeableImageView and TabLayout, an SVGAImageView, a
 * pager2 Banner and two ViewPager2 instances, plus the included toolbar binding. The class only
 * stores these references. Its static inflate and bind factories pass the activity_relation_create
 * layout id to ViewDataBinding, which creates the concrete subclass for that id.
 */
package com.telrovex.karats.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.base.databinding.IncludeToolbarBinding;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.tabs.TabLayout;
import com.opensource.svgaplayer.SVGAImageView;
import com.to.aboomy.pager2banner.Banner;
import com.telrovex.karats.R;

public abstract class ActivityRelationCreateBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnCreate;

  /**
   * Binding of the include_toolbar layout rather than a plain View; the toolbar's own fields are
   * reached through it.
   */
  @NonNull
  public final IncludeToolbarBinding included;

  @NonNull
  public final ImageView ivBgRelationDetail;

  @NonNull
  public final ShapeableImageView ivMineAvatar;

  @NonNull
  public final ImageView ivMineBg;

  @NonNull
  public final ImageView ivRelaTopLeft;

  @NonNull
  public final ImageView ivRelaTopRight;

  @NonNull
  public final ImageView ivSelectUsrBottom;

  @NonNull
  public final ImageView ivSelectUsrTop;

  /**
   * Typed as SVGAImageView rather than ImageView, so callers can use that library's API on it
   * without casting.
   */
  @NonNull
  public final SVGAImageView ivUserDeco;

  @NonNull
  public final ConstraintLayout main;

  /**
   * Despite the rv prefix this field is a Banner, not a RecyclerView, so the Banner API applies to
   * it.
   */
  @NonNull
  public final Banner rvRealUser;

  @NonNull
  public final TabLayout tabRealTop;

  @NonNull
  public final TextView tvLoveNum;

  @NonNull
  public final TextView tvMineName;

  @NonNull
  public final TextView tvRelaTop;

  /**
   * Two independent pagers; each must be given its own adapter before it shows pages.
   */
  @NonNull
  public final ViewPager2 vpRealPage;

  @NonNull
  public final ViewPager2 vpRelation;

  /**
   * Eighteen view parameters follow the field names in alphabetical order, and the subclass must
   * pass them in that order. _localFieldCount sets how many observable fields the base class
   * tracks.
   */
  protected ActivityRelationCreateBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatButton btnCreate, IncludeToolbarBinding included,
      ImageView ivBgRelationDetail, ShapeableImageView ivMineAvatar, ImageView ivMineBg,
      ImageView ivRelaTopLeft, ImageView ivRelaTopRight, ImageView ivSelectUsrBottom,
      ImageView ivSelectUsrTop, SVGAImageView ivUserDeco, ConstraintLayout main, Banner rvRealUser,
      TabLayout tabRealTop, TextView tvLoveNum, TextView tvMineName, TextView tvRelaTop,
      ViewPager2 vpRealPage, ViewPager2 vpRelation) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCreate = btnCreate;
    this.included = included;
    this.ivBgRelationDetail = ivBgRelationDetail;
    this.ivMineAvatar = ivMineAvatar;
    this.ivMineBg = ivMineBg;
    this.ivRelaTopLeft = ivRelaTopLeft;
    this.ivRelaTopRight = ivRelaTopRight;
    this.ivSelectUsrBottom = ivSelectUsrBottom;
    this.ivSelectUsrTop = ivSelectUsrTop;
    this.ivUserDeco = ivUserDeco;
    this.main = main;
    this.rvRealUser = rvRealUser;
    this.tabRealTop = tabRealTop;
    this.tvLoveNum = tvLoveNum;
    this.tvMineName = tvMineName;
    this.tvRelaTop = tvRelaTop;
    this.vpRealPage = vpRealPage;
    this.vpRelation = vpRelation;
  }

  @NonNull
  public static ActivityRelationCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the component registered through DataBindingUtil.setDefaultComponent, which may be
    // null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRelationCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a non-null root and attachToRoot true, the inflated view is added to root; the binding
    // is returned in either case.
    return ViewDataBinding.<ActivityRelationCreateBinding>inflateInternal(inflater, R.layout.activity_relation_create, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRelationCreateBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the overload that inflates detached, with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRelationCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and attachToRoot false: the root view comes back detached, without parent layout
    // params.
    return ViewDataBinding.<ActivityRelationCreateBinding>inflateInternal(inflater, R.layout.activity_relation_create, null, false, component);
  }

  public static ActivityRelationCreateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRelationCreateBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding class created for the view, and the result is cast to this
    // type.
    return (ActivityRelationCreateBinding)bind(component, view, R.layout.activity_relation_create);
  }
}
