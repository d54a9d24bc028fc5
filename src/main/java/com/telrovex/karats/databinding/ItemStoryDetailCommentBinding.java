/*
 * Exposes twenty-two views of item_story_detail_comment as final fields and offers inflate and
 * bind factories keyed on that layout id. By suffix the views form three groups. The unsuffixed
 * set has name, comment, time, icon and emotion views. The sets ending in 1 and 2 each add a
 * ConstraintLayout, a reply ImageView and a second name view to those five, eight views apiece.
 * tvMore stands alone. Factories without a component argument pass
 * DataBindingUtil.getDefaultComponent().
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
import com.telrovex.karats.R;

public abstract class ItemStoryDetailCommentBinding extends ViewDataBinding {
  /**
   * Each field is marked NonNull and set once in the constructor, so every one of these views is
   * expected to exist in the layout.
   */
  @NonNull
  public final ConstraintLayout conLevel1;

  @NonNull
  public final ConstraintLayout conLevel2;

  @NonNull
  public final ShapeableImageView ivEmotion;

  @NonNull
  public final ShapeableImageView ivEmotion1;

  @NonNull
  public final ShapeableImageView ivEmotion2;

  @NonNull
  public final ShapeableImageView ivIcon;

  @NonNull
  public final ShapeableImageView ivIcon1;

  @NonNull
  public final ShapeableImageView ivIcon2;

  @NonNull
  public final ImageView ivReplay1;

  @NonNull
  public final ImageView ivReplay2;

  @NonNull
  public final TextView tvComment;

  @NonNull
  public final TextView tvComment1;

  @NonNull
  public final TextView tvComment2;

  @NonNull
  public final TextView tvMore;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvName1;

  @NonNull
  public final TextView tvName2;

  @NonNull
  public final TextView tvNameReply1;

  @NonNull
  public final TextView tvNameReply2;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTime1;

  @NonNull
  public final TextView tvTime2;

  /**
   * Arguments come in alphabetical field order, not layout order. Six parameters are
   * ShapeableImageView and twelve are TextView, so passing two of them in the wrong position would
   * still compile but attach the wrong view to a field.
   */
  protected ItemStoryDetailCommentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout conLevel1, ConstraintLayout conLevel2,
      ShapeableImageView ivEmotion, ShapeableImageView ivEmotion1, ShapeableImageView ivEmotion2,
      ShapeableImageView ivIcon, ShapeableImageView ivIcon1, ShapeableImageView ivIcon2,
      ImageView ivReplay1, ImageView ivReplay2, TextView tvComment, TextView tvComment1,
      TextView tvComment2, TextView tvMore, TextView tvName, TextView tvName1, TextView tvName2,
      TextView tvNameReply1, TextView tvNameReply2, TextView tvTime, TextView tvTime1,
      TextView tvTime2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.conLevel1 = conLevel1;
    this.conLevel2 = conLevel2;
    this.ivEmotion = ivEmotion;
    this.ivEmotion1 = ivEmotion1;
    this.ivEmotion2 = ivEmotion2;
    this.ivIcon = ivIcon;
    this.ivIcon1 = ivIcon1;
    this.ivIcon2 = ivIcon2;
    this.ivReplay1 = ivReplay1;
    this.ivReplay2 = ivReplay2;
    this.tvComment = tvComment;
    this.tvComment1 = tvComment1;
    this.tvComment2 = tvComment2;
    this.tvMore = tvMore;
    this.tvName = tvName;
    this.tvName1 = tvName1;
    this.tvName2 = tvName2;
    this.tvNameReply1 = tvNameReply1;
    this.tvNameReply2 = tvNameReply2;
    this.tvTime = tvTime;
    this.tvTime1 = tvTime1;
    this.tvTime2 = tvTime2;
  }

  /**
   * As with LayoutInflater, root supplies layout params for the layout's root view, and
   * attachToRoot true also adds the inflated view to root.
   */
  @NonNull
  public static ItemStoryDetailCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemStoryDetailCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemStoryDetailCommentBinding>inflateInternal(inflater, R.layout.item_story_detail_comment, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the root view gets no layout params from a
   * parent.
   */
  @NonNull
  public static ItemStoryDetailCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemStoryDetailCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemStoryDetailCommentBinding>inflateInternal(inflater, R.layout.item_story_detail_comment, null, false, component);
  }

  /**
   * Wraps a view already inflated from item_story_detail_comment instead of inflating a new one.
   */
  @NonNull
  public static ItemStoryDetailCommentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * component may be null; the layout id given to the base bind ties the result to
   * item_story_detail_comment.
   */
  @NonNull
  @Deprecated
  public static ItemStoryDetailCommentBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemStoryDetailCommentBinding)bind(component, view, R.layout.item_story_detail_comment);
  }
}
