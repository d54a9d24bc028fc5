/*
 * Abstract view holder for the system-gift chat row. It exposes the avatar, the gift image, the
 * content container and three text views (content, count and time) as final fields. It declares no
 * bindable variable. The static factories inflate item_chat_msg_sys_gift through
 * ViewDataBinding.inflateInternal or wrap an existing view through bind. The concrete subclass
 * chosen there hands the located views to the constructor.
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

public abstract class ItemChatMsgSysGiftBinding extends ViewDataBinding {
  @NonNull
  public final ShapeableImageView ivAvatar;

  @NonNull
  public final ImageView ivGift;

  @NonNull
  public final ConstraintLayout rlContent;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvTime;

  /**
   * Stores the views found by the concrete subclass; the local field count is forwarded to the
   * base class untouched.
   */
  protected ItemChatMsgSysGiftBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeableImageView ivAvatar, ImageView ivGift, ConstraintLayout rlContent,
      TextView tvContent, TextView tvNum, TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAvatar = ivAvatar;
    this.ivGift = ivGift;
    this.rlContent = rlContent;
    this.tvContent = tvContent;
    this.tvNum = tvNum;
    this.tvTime = tvTime;
  }

  @NonNull
  public static ItemChatMsgSysGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the deprecated overload with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemChatMsgSysGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemChatMsgSysGiftBinding>inflateInternal(inflater, R.layout.item_chat_msg_sys_gift, root, attachToRoot, component);
  }

  @NonNull
  public static ItemChatMsgSysGiftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemChatMsgSysGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and nothing attached, so no parent layout params are applied to the
    // root.
    return ViewDataBinding.<ItemChatMsgSysGiftBinding>inflateInternal(inflater, R.layout.item_chat_msg_sys_gift, null, false, component);
  }

  public static ItemChatMsgSysGiftBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemChatMsgSysGiftBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is expected to be the root of an item_chat_msg_sys_gift hierarchy, or the cast
    // result will not be this type.
    return (ItemChatMsgSysGiftBinding)bind(component, view, R.layout.item_chat_msg_sys_gift);
  }
}
