/*
 * Abstract view holder for the story-notice chat row. It exposes the row's avatar, more button,
 * content container and two text views as final fields, and carries one bindable StoryNoticeBean.
 * The static inflate and bind factories all lead to ViewDataBinding's inflateInternal or bind with
 * the item_chat_msg_story_notice layout. The concrete subclass chosen there fills the fields and
 * implements setViewData. Callers inflate or bind first, then assign the bean, and getViewData
 * returns whatever was last stored.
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

import com.base.bean.msg.StoryNoticeBean;
import com.google.android.material.imageview.ShapeableImageView;
import com.telrovex.karats.R;

public abstract class ItemChatMsgStoryNoticeBinding extends ViewDataBinding {
  @NonNull
  public final ShapeableImageView ivAvatar;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final ConstraintLayout rvContent;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvUserName;

  /**
   * Bean last passed to setViewData, or null until one is assigned; the concrete subclass reads it
   * when it pushes values into the views.
   */
  @Bindable
  protected StoryNoticeBean mViewData;

  /**
   * Receives views already located by the concrete subclass and stores them; _localFieldCount goes
   * unchanged to the base class.
   */
  protected ItemChatMsgStoryNoticeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeableImageView ivAvatar, ImageView ivMore, ConstraintLayout rvContent, TextView tvContent,
      TextView tvUserName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAvatar = ivAvatar;
    this.ivMore = ivMore;
    this.rvContent = rvContent;
    this.tvContent = tvContent;
    this.tvUserName = tvUserName;
  }

  public abstract void setViewData(@Nullable StoryNoticeBean viewData);

  @Nullable
  public StoryNoticeBean getViewData() {
    return mViewData;
  }

  @NonNull
  public static ItemChatMsgStoryNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default binding component, so this overload behaves like the
    // four-argument one called with that component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemChatMsgStoryNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemChatMsgStoryNoticeBinding>inflateInternal(inflater, R.layout.item_chat_msg_story_notice, root, attachToRoot, component);
  }

  @NonNull
  public static ItemChatMsgStoryNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemChatMsgStoryNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the returned root gets no layout params
    // from a parent.
    return ViewDataBinding.<ItemChatMsgStoryNoticeBinding>inflateInternal(inflater, R.layout.item_chat_msg_story_notice, null, false, component);
  }

  public static ItemChatMsgStoryNoticeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemChatMsgStoryNoticeBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the base bind result; the view is expected to be the root inflated from
    // item_chat_msg_story_notice.
    return (ItemChatMsgStoryNoticeBinding)bind(component, view, R.layout.item_chat_msg_story_notice);
  }
}
