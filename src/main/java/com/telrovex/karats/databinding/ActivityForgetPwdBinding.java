/*
 * Holds typed references to the two AppCompatEditText inputs, two TextViews and two ImageViews of
 * activity_forget_pwd, set once in the protected constructor. Callers get an instance from inflate
 * or bind. These pass the fixed layout id to ViewDataBinding, which creates the matching concrete
 * binding. The overloads without a component argument use DataBindingUtil's default component.
 */
package com.telrovex.karats.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telrovex.karats.R;

public abstract class ActivityForgetPwdBinding extends ViewDataBinding {
  public final AppCompatEditText editPassword;

  public final AppCompatEditText editPhoneNumber;

  public final TextView login;

  public final ImageView loginInfoBg;

  public final ImageView loginSlogn;

  public final TextView sendSms;

  /**
   * Several arguments share a type: editPassword and editPhoneNumber, login and sendSms, and the
   * two ImageViews. Swapped arguments would therefore still compile but wire the wrong views, so
   * this order must match the caller's.
   */
  protected ActivityForgetPwdBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatEditText editPassword, AppCompatEditText editPhoneNumber, TextView login,
      ImageView loginInfoBg, ImageView loginSlogn, TextView sendSms) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editPassword = editPassword;
    this.editPhoneNumber = editPhoneNumber;
    this.login = login;
    this.loginInfoBg = loginInfoBg;
    this.loginSlogn = loginSlogn;
    this.sendSms = sendSms;
  }

  public static ActivityForgetPwdBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityForgetPwdBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<ActivityForgetPwdBinding>inflateInternal(inflater, R.layout.activity_forget_pwd, root, attachToRoot, component);
  }

  public static ActivityForgetPwdBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityForgetPwdBinding inflate(LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.<ActivityForgetPwdBinding>inflateInternal(inflater, R.layout.activity_forget_pwd, null, false, component);
  }

  /**
   * The view must be the root of activity_forget_pwd, since the layout id passed along is fixed.
   */
  public static ActivityForgetPwdBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityForgetPwdBinding bind(View view, Object component) {
    return (ActivityForgetPwdBinding)bind(component, view, R.layout.activity_forget_pwd);
  }
}
