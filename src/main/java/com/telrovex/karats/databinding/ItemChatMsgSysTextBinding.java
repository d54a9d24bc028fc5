/*
 * Abstract view holder for the system text row. It exposes the content and time TextViews and
 * carries one bindable SystemNoticeBean. Every static factory targets the item_chat_msg_sys_text
 * layout, either by inflating through ViewDataBinding.inflateInternal or by wrapping an existing
 * view with bind. The concrete subclass chosen there supplies the views and implements
 * setViewData. getViewData returns the last stored bean, or null.
 */
package com.telrovex.karats.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.base.bean.msg.SystemNoticeBean;
import com.telrovex.karats.R;

public abstract class ItemChatMsgSysTextBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTime;

  /**
   * Bean last handed to setViewData, or null until one is assigned.
   */
  @Bindable
  protected SystemNoticeBean mViewData;

  protected ItemChatMsgSysTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvContent, TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvContent = tvContent;
    this.tvTime = tvTime;
  }

  public abstract void setViewData(@Nullable SystemNoticeBean viewData);

  @Nullable
  public SystemNoticeBean getViewData() {
    return mViewData;
  }

  @NonNull
  public static ItemChatMsgSysTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Default-component overload; the deprecated variant takes the component explicitly.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemChatMsgSysTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemChatMsgSysTextBinding>inflateInternal(inflater, R.layout.item_chat_msg_sys_text, root, attachToRoot, component);
  }

  @NonNull
  public static ItemChatMsgSysTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemChatMsgSysTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the returned root carries no parent layout params.
    return ViewDataBinding.<ItemChatMsgSysTextBinding>inflateInternal(inflater, R.layout.item_chat_msg_sys_text, null, false, component);
  }

  public static ItemChatMsgSysTextBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemChatMsgSysTextBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects the root view of an item_chat_msg_sys_text hierarchy.
    return (ItemChatMsgSysTextBinding)bind(component, view, R.layout.item_chat_msg_sys_text);
  }
}
