/*
 * Declares the binding for item_chat_msg_assigning_task. btnGo is its only view field, alongside
 * the viewData variable. Its inflate and bind factories all go through ViewDataBinding with the
 * layout id, and the concrete binding fills the texts from viewData.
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

import com.base.base.ClubGoPlayBean;
import com.telrovex.karats.R;

/**
 * Binding for item_chat_msg_assigning_task: a play-together task of the go-play group and its
 * "go" button.
 */
public abstract class ItemChatMsgAssigningTaskBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnGo;

  /**
   * The bound task may be null, which clears the texts.
   */
  @Bindable
  protected ClubGoPlayBean mViewData;

  /**
   * The concrete binding passes in the view it found under btnGo's id.
   */
  protected ItemChatMsgAssigningTaskBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnGo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnGo = btnGo;
  }

  public abstract void setViewData(@Nullable ClubGoPlayBean viewData);

  @Nullable
  public ClubGoPlayBean getViewData() {
    // Null until setViewData is called.
    return mViewData;
  }

  @NonNull
  public static ItemChatMsgAssigningTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent, as the other non-deprecated factories do.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemChatMsgAssigningTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the layout is added to root; the binding is returned either way.
    return ViewDataBinding.<ItemChatMsgAssigningTaskBinding>inflateInternal(inflater, R.layout.item_chat_msg_assigning_task, root, attachToRoot, component);
  }

  @NonNull
  public static ItemChatMsgAssigningTaskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemChatMsgAssigningTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemChatMsgAssigningTaskBinding>inflateInternal(inflater, R.layout.item_chat_msg_assigning_task, null, false, component);
  }

  public static ItemChatMsgAssigningTaskBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemChatMsgAssigningTaskBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be this layout's root as inflated for data binding, because the result is cast
    // to this type.
    return (ItemChatMsgAssigningTaskBinding)bind(component, view, R.layout.item_chat_msg_assigning_task);
  }
}
