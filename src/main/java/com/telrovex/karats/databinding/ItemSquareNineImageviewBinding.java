/*
 * Exposes the single ShapeableImageView of item_square_nine_imageview, plus static factories. The
 * inflate overloads create the layout, optionally under a parent, and the bind overloads wrap a
 * root view that is already inflated. All of them use that layout id and fall back to
 * DataBindingUtil.getDefaultComponent() when no component is passed.
 */
package com.telrovex.karats.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.telrovex.karats.R;

public abstract class ItemSquareNineImageviewBinding extends ViewDataBinding {
  @NonNull
  public final ShapeableImageView ivIcon;

  /**
   * Subclasses pass the image view found in the inflated tree; the final field keeps that one view
   * for the binding's lifetime.
   */
  protected ItemSquareNineImageviewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ShapeableImageView ivIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIcon = ivIcon;
  }

  @NonNull
  public static ItemSquareNineImageviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * root gives layout params to the layout's root view; attachToRoot true also adds it to root.
   */
  @NonNull
  @Deprecated
  public static ItemSquareNineImageviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSquareNineImageviewBinding>inflateInternal(inflater, R.layout.item_square_nine_imageview, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSquareNineImageviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSquareNineImageviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent: the view is neither attached nor given parent layout params.
    return ViewDataBinding.<ItemSquareNineImageviewBinding>inflateInternal(inflater, R.layout.item_square_nine_imageview, null, false, component);
  }

  @NonNull
  public static ItemSquareNineImageviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSquareNineImageviewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Expects the root of an item_square_nine_imageview layout; component may be null.
    return (ItemSquareNineImageviewBinding)bind(component, view, R.layout.item_square_nine_imageview);
  }
}
