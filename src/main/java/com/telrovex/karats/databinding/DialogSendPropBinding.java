/*
 * Holds typed references to the three views of the dialog_send_prop layout: a button, an EditText
 * and a title TextView. The static inflate and bind methods route through ViewDataBinding with
 * R.layout.dialog_send_prop and return the concrete subclass that fills the fields. Overloads
 * without a component argument use DataBindingUtil.getDefaultComponent().
 */
package com.telrovex.karats.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telrovex.karats.R;

public abstract class DialogSendPropBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnOk;

  @NonNull
  public final EditText etInput;

  @NonNull
  public final TextView tvTitle;

  /**
   * Fields are final and set only here from views the subclass located, so a caller can read
   * etInput or btnOk immediately after inflation.
   */
  protected DialogSendPropBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnOk, EditText etInput, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnOk = btnOk;
    this.etInput = etInput;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static DialogSendPropBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root still supplies the layout parameters for the dialog's top
    // view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogSendPropBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogSendPropBinding>inflateInternal(inflater, R.layout.dialog_send_prop, root, attachToRoot, component);
  }

  @NonNull
  public static DialogSendPropBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogSendPropBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null parent means the returned view has no LayoutParams from a container and is not
    // attached anywhere.
    return ViewDataBinding.<DialogSendPropBinding>inflateInternal(inflater, R.layout.dialog_send_prop, null, false, component);
  }

  public static DialogSendPropBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogSendPropBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the layout id selecting this binding's subclass for view.
    return (DialogSendPropBinding)bind(component, view, R.layout.dialog_send_prop);
  }
}
