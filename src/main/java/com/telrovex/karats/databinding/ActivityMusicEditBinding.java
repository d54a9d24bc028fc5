/*
 * Gives typed access to the views of the activity_music_edit layout and static factories that
 * inflate it or attach to an existing root. Each overload without a component argument takes
 * DataBindingUtil's default component and forwards to the deprecated overload of the same shape,
 * which passes the layout id to ViewDataBinding. The concrete subclass found for that id supplies
 * all twelve views to the protected constructor, which stores them once in final fields.
 */
package com.telrovex.karats.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.base.databinding.IncludeToolbarBinding;
import com.google.android.material.imageview.ShapeableImageView;
import com.telrovex.karats.R;

public abstract class ActivityMusicEditBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnSave;

  @NonNull
  public final EditText etAuthor;

  @NonNull
  public final EditText etName;

  /**
   * Binding of the included toolbar layout, not a view; the toolbar's views are reached through
   * it.
   */
  @NonNull
  public final IncludeToolbarBinding included;

  @NonNull
  public final ImageView ivBg;

  /**
   * A Material image view that takes a shape appearance, unlike the plain ImageView ivBg.
   */
  @NonNull
  public final ShapeableImageView ivMusicThumb;

  @NonNull
  public final Switch swShare;

  @NonNull
  public final TextView tvAlbum;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvShare;

  @NonNull
  public final TextView tvTopTitle;

  /**
   * Only a subclass calls this; _localFieldCount sizes the base class's observed field table and
   * is passed up unchanged.
   */
  protected ActivityMusicEditBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnSave, EditText etAuthor, EditText etName, IncludeToolbarBinding included,
      ImageView ivBg, ShapeableImageView ivMusicThumb, Switch swShare, TextView tvAlbum,
      TextView tvHint, TextView tvName, TextView tvShare, TextView tvTopTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSave = btnSave;
    this.etAuthor = etAuthor;
    this.etName = etName;
    this.included = included;
    this.ivBg = ivBg;
    this.ivMusicThumb = ivMusicThumb;
    this.swShare = swShare;
    this.tvAlbum = tvAlbum;
    this.tvHint = tvHint;
    this.tvName = tvName;
    this.tvShare = tvShare;
    this.tvTopTitle = tvTopTitle;
  }

  @NonNull
  public static ActivityMusicEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A non-null root with attachToRoot false resolves layout parameters against the parent
    // without adding the view to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMusicEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMusicEditBinding>inflateInternal(inflater, R.layout.activity_music_edit, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMusicEditBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root is returned unattached and its layout parameters stay unresolved.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMusicEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMusicEditBinding>inflateInternal(inflater, R.layout.activity_music_edit, null, false, component);
  }

  /**
   * The view must be the root of an activity_music_edit inflation; the default component is used
   * as in inflate.
   */
  public static ActivityMusicEditBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMusicEditBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityMusicEditBinding)bind(component, view, R.layout.activity_music_edit);
  }
}
