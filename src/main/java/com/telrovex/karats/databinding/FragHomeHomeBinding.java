/*
 * Holds typed references to the views of the frag_home_home layout and offers static factories
 * that create or attach them. Every inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.frag_home_home, filling in the default binding component when the caller gives none.
 * The bind overloads do the same for a view that is already inflated. The constructor only stores
 * the views passed in by a concrete subclass, so each public field is set once. Callers obtain an
 * instance from one of these factories and then read fields such as vp2 or tabType directly.
 */
package com.telrovex.karats.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telrovex.karats.R;

public abstract class FragHomeHomeBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final com.google.android.material.appbar.AppBarLayout appBar;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout conTopBgA;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout conTopBgB;

  @NonNull
  public final android.widget.ViewFlipper giftFlipper;

  @NonNull
  public final android.widget.ImageView ivBadge;

  @NonNull
  public final android.widget.ImageView ivJulebu;

  @NonNull
  public final android.widget.ImageView ivSearch;

  @NonNull
  public final android.widget.ImageView ivSign;

  @NonNull
  public final com.google.android.material.imageview.ShapeableImageView ivTopGiftA;

  @NonNull
  public final com.google.android.material.imageview.ShapeableImageView ivTopGiftB;

  @NonNull
  public final com.google.android.material.imageview.ShapeableImageView ivTopUserIconA;

  @NonNull
  public final com.google.android.material.imageview.ShapeableImageView ivTopUserIconB;

  @NonNull
  public final android.widget.ImageView ivYouxidating;

  @NonNull
  public final android.widget.ImageView ivZhaodazi;

  @NonNull
  public final com.google.android.material.tabs.TabLayout tabTop;

  @NonNull
  public final com.google.android.material.tabs.TabLayout tabType;

  @NonNull
  public final android.widget.TextView tvSearch;

  @NonNull
  public final android.widget.TextView tvTopHintA;

  @NonNull
  public final android.widget.TextView tvTopHintB;

  @NonNull
  public final android.widget.TextView tvTopNumA;

  @NonNull
  public final android.widget.TextView tvTopNumB;

  @NonNull
  public final androidx.viewpager2.widget.ViewPager2 vp2;

  /**
   * The three leading arguments go straight to ViewDataBinding; the other 22 are views in the same
   * order as the fields, so swapping two neighbours of the same type, such as tvTopHintA and
   * tvTopHintB, would compile yet assign each view to the other name.
   */
  protected FragHomeHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.google.android.material.appbar.AppBarLayout appBar,
      androidx.constraintlayout.widget.ConstraintLayout conTopBgA,
      androidx.constraintlayout.widget.ConstraintLayout conTopBgB,
      android.widget.ViewFlipper giftFlipper, android.widget.ImageView ivBadge,
      android.widget.ImageView ivJulebu, android.widget.ImageView ivSearch,
      android.widget.ImageView ivSign,
      com.google.android.material.imageview.ShapeableImageView ivTopGiftA,
      com.google.android.material.imageview.ShapeableImageView ivTopGiftB,
      com.google.android.material.imageview.ShapeableImageView ivTopUserIconA,
      com.google.android.material.imageview.ShapeableImageView ivTopUserIconB,
      android.widget.ImageView ivYouxidating, android.widget.ImageView ivZhaodazi,
      com.google.android.material.tabs.TabLayout tabTop,
      com.google.android.material.tabs.TabLayout tabType, android.widget.TextView tvSearch,
      android.widget.TextView tvTopHintA, android.widget.TextView tvTopHintB,
      android.widget.TextView tvTopNumA, android.widget.TextView tvTopNumB,
      androidx.viewpager2.widget.ViewPager2 vp2) {
    // Java requires this call first; it hands ViewDataBinding the component, the root view and the
    // count of observed local fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.conTopBgA = conTopBgA;
    this.conTopBgB = conTopBgB;
    this.giftFlipper = giftFlipper;
    this.ivBadge = ivBadge;
    this.ivJulebu = ivJulebu;
    this.ivSearch = ivSearch;
    this.ivSign = ivSign;
    this.ivTopGiftA = ivTopGiftA;
    this.ivTopGiftB = ivTopGiftB;
    this.ivTopUserIconA = ivTopUserIconA;
    this.ivTopUserIconB = ivTopUserIconB;
    this.ivYouxidating = ivYouxidating;
    this.ivZhaodazi = ivZhaodazi;
    this.tabTop = tabTop;
    this.tabType = tabType;
    this.tvSearch = tvSearch;
    this.tvTopHintA = tvTopHintA;
    this.tvTopHintB = tvTopHintB;
    this.tvTopNumA = tvTopNumA;
    this.tvTopNumB = tvTopNumB;
    this.vp2 = vp2;
  }

  /**
   * Inflates under an optional parent; with attachToRoot false the parent only supplies layout
   * parameters and the new view is not added to it.
   */
  @NonNull
  public static FragHomeHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Marked deprecated in favour of the three-argument form; the component, which may be null, is
   * passed through unchanged.
   */
  @NonNull
  @Deprecated
  public static FragHomeHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The explicit type argument makes inflateInternal return the binding for
    // R.layout.frag_home_home as this type.
    return ViewDataBinding.<FragHomeHomeBinding>inflateInternal(inflater, R.layout.frag_home_home, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the caller must attach the returned root view itself.
   */
  @NonNull
  public static FragHomeHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragHomeHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and a false attach flag mean the inflated view comes back detached.
    return ViewDataBinding.<FragHomeHomeBinding>inflateInternal(inflater, R.layout.frag_home_home, null, false, component);
  }

  /**
   * Wraps a view already inflated from frag_home_home instead of inflating a new one, using the
   * default component.
   */
  public static FragHomeHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragHomeHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from frag_home_home, the layout id passed
    // to ViewDataBinding.bind.
    return (FragHomeHomeBinding)bind(component, view, R.layout.frag_home_home);
  }
}
