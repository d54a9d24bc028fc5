/*
 * Gives typed access to the activity_story_detail layout, a detail screen with a header, a media
 * area, comment input, emoji panels and lists. The final fields hold the views, and the included
 * toolbar is held as its own binding object. One bindable property, mBean, carries a
 * StoryItemResBean. Subclasses must implement setBean so that a new value is stored and the
 * layout's expressions are rebound, while getBean only returns the current value. The static
 * inflate and bind methods all resolve through the activity_story_detail layout id.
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
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.base.bean.square.StoryItemResBean;
import com.base.databinding.IncludeToolbarNoPadingtopBinding;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.tabs.TabLayout;
import com.telrovex.karats.R;
import com.telrovex.karats.view.SelectionEditText;
import com.telrovex.karats.view.textview.GradientTextView;

public abstract class ActivityStoryDetailBinding extends ViewDataBinding {
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final ConstraintLayout conBottom;

  @NonNull
  public final ConstraintLayout conTop;

  @NonNull
  public final ConstraintLayout conVoice;

  @NonNull
  public final ConstraintLayout emojiBanner;

  @NonNull
  public final SelectionEditText etComment;

  @NonNull
  public final IncludeToolbarNoPadingtopBinding include;

  @NonNull
  public final ImageView ivComment;

  @NonNull
  public final ImageView ivCommentBg;

  @NonNull
  public final ImageView ivEmoji;

  @NonNull
  public final ImageView ivGender;

  @NonNull
  public final ShapeableImageView ivIcon;

  @NonNull
  public final ImageView ivLike;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final ImageView ivPlayAction;

  @NonNull
  public final ImageView ivUserGrade;

  @NonNull
  public final ImageView ivVol;

  @NonNull
  public final RecyclerView rvComment;

  @NonNull
  public final RecyclerView rvNine;

  @NonNull
  public final TabLayout tabEmotion;

  @NonNull
  public final TextView tvAll;

  @NonNull
  public final TextView tvCommentNumber;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvExpand;

  @NonNull
  public final GradientTextView tvLevel;

  @NonNull
  public final TextView tvLikeNumber;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final AppCompatButton tvSend;

  @NonNull
  public final TextView tvShowTime;

  @NonNull
  public final TextView tvTopic;

  @NonNull
  public final TextView tvVoiceTime;

  @NonNull
  public final ViewPager2 vp2Emotion;

  @Bindable
  protected StoryItemResBean mBean;

  /**
   * The subclass passes every view resolved from the layout, in alphabetical field order, and the
   * two-argument bind path relies on this same constructor chain.
   */
  protected ActivityStoryDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Barrier barrier, ConstraintLayout conBottom, ConstraintLayout conTop,
      ConstraintLayout conVoice, ConstraintLayout emojiBanner, SelectionEditText etComment,
      IncludeToolbarNoPadingtopBinding include, ImageView ivComment, ImageView ivCommentBg,
      ImageView ivEmoji, ImageView ivGender, ShapeableImageView ivIcon, ImageView ivLike,
      ImageView ivMore, ImageView ivPlayAction, ImageView ivUserGrade, ImageView ivVol,
      RecyclerView rvComment, RecyclerView rvNine, TabLayout tabEmotion, TextView tvAll,
      TextView tvCommentNumber, TextView tvContent, TextView tvExpand, GradientTextView tvLevel,
      TextView tvLikeNumber, TextView tvLocation, TextView tvName, AppCompatButton tvSend,
      TextView tvShowTime, TextView tvTopic, TextView tvVoiceTime, ViewPager2 vp2Emotion) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barrier = barrier;
    this.conBottom = conBottom;
    this.conTop = conTop;
    this.conVoice = conVoice;
    this.emojiBanner = emojiBanner;
    this.etComment = etComment;
    this.include = include;
    this.ivComment = ivComment;
    this.ivCommentBg = ivCommentBg;
    this.ivEmoji = ivEmoji;
    this.ivGender = ivGender;
    this.ivIcon = ivIcon;
    this.ivLike = ivLike;
    this.ivMore = ivMore;
    this.ivPlayAction = ivPlayAction;
    this.ivUserGrade = ivUserGrade;
    this.ivVol = ivVol;
    this.rvComment = rvComment;
    this.rvNine = rvNine;
    this.tabEmotion = tabEmotion;
    this.tvAll = tvAll;
    this.tvCommentNumber = tvCommentNumber;
    this.tvContent = tvContent;
    this.tvExpand = tvExpand;
    this.tvLevel = tvLevel;
    this.tvLikeNumber = tvLikeNumber;
    this.tvLocation = tvLocation;
    this.tvName = tvName;
    this.tvSend = tvSend;
    this.tvShowTime = tvShowTime;
    this.tvTopic = tvTopic;
    this.tvVoiceTime = tvVoiceTime;
    this.vp2Emotion = vp2Emotion;
  }

  /**
   * Implementations store the bean, mark it dirty and request a rebind, so expressions that read
   * bean are refreshed on the next frame; null is allowed.
   */
  public abstract void setBean(@Nullable StoryItemResBean bean);

  @Nullable
  public StoryItemResBean getBean() {
    return mBean;
  }

  @NonNull
  public static ActivityStoryDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityStoryDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout under root; with attachToRoot false the parent only supplies layout
    // params.
    return ViewDataBinding.<ActivityStoryDetailBinding>inflateInternal(inflater, R.layout.activity_story_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityStoryDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityStoryDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Creates a detached tree, so the caller must attach getRoot() and call setBean afterwards.
    return ViewDataBinding.<ActivityStoryDetailBinding>inflateInternal(inflater, R.layout.activity_story_detail, null, false, component);
  }

  public static ActivityStoryDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityStoryDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the generic result of the base bind, which looks the binding up by the
    // activity_story_detail id.
    return (ActivityStoryDetailBinding)bind(component, view, R.layout.activity_story_detail);
  }
}
