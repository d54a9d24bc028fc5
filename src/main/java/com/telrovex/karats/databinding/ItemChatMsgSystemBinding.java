/*
 * Abstract view holder for the system-notice chat row. It exposes ten views as final fields: the
 * avatar, the error picture, the detail picture, the content container, four text views (detail,
 * jump, two times and title) and a spacer. It also carries one bindable SystemNoticeBean. All
 * static factories resolve to ViewDataBinding.inflateInternal or bind against
 * item_chat_msg_system, where the concrete subclass locates the views and implements setViewData.
 * Inflate or bind first, then assign the bean; getViewData returns the last one stored.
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

import com.base.bean.msg.SystemNoticeBean;
import com.google.android.material.imageview.ShapeableImageView;
import com.telrovex.karats.R;

public abstract class ItemChatMsgSystemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivErrorPic;

  @NonNull
  public final ShapeableImageView rivDetailPic;

  @NonNull
  public final ConstraintLayout rvContent;

  @NonNull
  public final TextView tvDetail;

  @NonNull
  public final TextView tvJump;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTime1;

  @NonNull
  public final TextView tvTitle;

  /**
   * Typed only as View, so only generic properties such as visibility are available on it.
   */
  @NonNull
  public final View vSpace;

  /**
   * Null until setViewData is called; the concrete subclass reads it when it writes text, images
   * and visibility.
   */
  @Bindable
  protected SystemNoticeBean mViewData;

  /**
   * Stores the ten views given by the concrete subclass; the count argument goes unchanged to the
   * base class.
   */
  protected ItemChatMsgSystemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivAvatar, ImageView ivErrorPic, ShapeableImageView rivDetailPic,
      ConstraintLayout rvContent, TextView tvDetail, TextView tvJump, TextView tvTime,
      TextView tvTime1, TextView tvTitle, View vSpace) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAvatar = ivAvatar;
    this.ivErrorPic = ivErrorPic;
    this.rivDetailPic = rivDetailPic;
    this.rvContent = rvContent;
    this.tvDetail = tvDetail;
    this.tvJump = tvJump;
    this.tvTime = tvTime;
    this.tvTime1 = tvTime1;
    this.tvTitle = tvTitle;
    this.vSpace = vSpace;
  }

  public abstract void setViewData(@Nullable SystemNoticeBean viewData);

  @Nullable
  public SystemNoticeBean getViewData() {
    return mViewData;
  }

  @NonNull
  public static ItemChatMsgSystemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the deprecated overload with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemChatMsgSystemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemChatMsgSystemBinding>inflateInternal(inflater, R.layout.item_chat_msg_system, root, attachToRoot, component);
  }

  @NonNull
  public static ItemChatMsgSystemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemChatMsgSystemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached from any parent.
    return ViewDataBinding.<ItemChatMsgSystemBinding>inflateInternal(inflater, R.layout.item_chat_msg_system, null, false, component);
  }

  public static ItemChatMsgSystemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemChatMsgSystemBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is expected to be the root of an item_chat_msg_system hierarchy.
    return (ItemChatMsgSystemBinding)bind(component, view, R.layout.item_chat_msg_system);
  }
}
