/*
 * Declares the song-row views that outside code reaches directly and holds the viewData variable.
 * It also offers factory methods that inflate item_music_info or wrap an already inflated row. The
 * concrete setViewData and the pass that writes the name and singer text live in
 * ItemMusicInfoBindingImpl, which these factories produce.
 */
package com.telrovex.karats.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.base.bean.club.MusicItemBean;
import com.google.android.material.imageview.ShapeableImageView;
import com.opensource.svgaplayer.SVGAImageView;
import com.telrovex.karats.R;

/**
 * Binding for item_music_info: a song of a list, its name and singer from the viewData
 * variable; number, cover, playing mark and buttons are set by MusicListAdapter.
 */
public abstract class ItemMusicInfoBinding extends ViewDataBinding {
  @NonNull
  public final SVGAImageView iconDecorate;

  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final ImageView ivMove;

  @NonNull
  public final ShapeableImageView ivMusicThumb;

  @NonNull
  public final ImageView ivRemove;

  @NonNull
  public final TextView tvSort;

  /**
   * setViewData stores the bean here, and in the concrete class it also schedules the rebind.
   * getViewData returns it as is, so it is null until the first set.
   */
  @Bindable
  protected MusicItemBean mViewData;

  /**
   * The views arrive already cast from the slots found by mapBindings. _localFieldCount is the
   * number of observable fields the binding watches, and ItemMusicInfoBindingImpl passes 0.
   */
  protected ItemMusicInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SVGAImageView iconDecorate,
      ImageView ivAdd,
      ImageView ivMove,
      ShapeableImageView ivMusicThumb,
      ImageView ivRemove,
      TextView tvSort) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconDecorate = iconDecorate;
    this.ivAdd = ivAdd;
    this.ivMove = ivMove;
    this.ivMusicThumb = ivMusicThumb;
    this.ivRemove = ivRemove;
    this.tvSort = tvSort;
  }

  public abstract void setViewData(@Nullable MusicItemBean viewData);

  @Nullable
  public MusicItemBean getViewData() {
    return mViewData;
  }

  @NonNull
  public static ItemMusicInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, a non-null root only supplies layout parameters for the row's root
    // view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMusicInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemMusicInfoBinding>inflateInternal(inflater, R.layout.item_music_info, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMusicInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the row's root gets no layout parameters from a container and
    // the caller must attach it.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMusicInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemMusicInfoBinding>inflateInternal(inflater, R.layout.item_music_info, null, false, component);
  }

  public static ItemMusicInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMusicInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view that was already inflated from item_music_info. The cast holds only for that
    // layout.
    return (ItemMusicInfoBinding)bind(component, view, R.layout.item_music_info);
  }
}
