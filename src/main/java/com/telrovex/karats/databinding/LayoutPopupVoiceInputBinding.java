/*
 * Declares the ten view references of the voice-input popup layout, plus static factories that
 * either inflate R.layout.layout_popup_voice_input or wrap a view that is already inflated. Each
 * factory returns a binding built by ViewDataBinding, so callers use only this abstract type.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telrovex.karats.R;

public abstract class LayoutPopupVoiceInputBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivAnimBg;

  @NonNull
  public final ImageView ivCancel;

  @NonNull
  public final ImageView ivRecorderAnim;

  @NonNull
  public final ImageView ivVoiceImg;

  @NonNull
  public final ImageView ivVoiceImgAnimLeft;

  @NonNull
  public final ImageView ivVoiceImgAnimRight;

  @NonNull
  public final AppCompatButton tvAction;

  @NonNull
  public final TextView tvVoiceStatusText;

  @NonNull
  public final TextView tvVoiceTimeText;

  @NonNull
  public final ImageView voiceDbImage;

  /**
   * Called only from a subclass; it passes on the local field count and stores each view, so every
   * field holds whatever the subclass drew from its mapped array at that position.
   */
  protected LayoutPopupVoiceInputBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivAnimBg, ImageView ivCancel, ImageView ivRecorderAnim, ImageView ivVoiceImg,
      ImageView ivVoiceImgAnimLeft, ImageView ivVoiceImgAnimRight, AppCompatButton tvAction,
      TextView tvVoiceStatusText, TextView tvVoiceTimeText, ImageView voiceDbImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAnimBg = ivAnimBg;
    this.ivCancel = ivCancel;
    this.ivRecorderAnim = ivRecorderAnim;
    this.ivVoiceImg = ivVoiceImg;
    this.ivVoiceImgAnimLeft = ivVoiceImgAnimLeft;
    this.ivVoiceImgAnimRight = ivVoiceImgAnimRight;
    this.tvAction = tvAction;
    this.tvVoiceStatusText = tvVoiceStatusText;
    this.tvVoiceTimeText = tvVoiceTimeText;
    this.voiceDbImage = voiceDbImage;
  }

  /**
   * Uses the default DataBindingComponent; with attachToRoot false, root only supplies layout
   * parameters and the new view is not added to it.
   */
  @NonNull
  public static LayoutPopupVoiceInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutPopupVoiceInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutPopupVoiceInputBinding>inflateInternal(inflater, R.layout.layout_popup_voice_input, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and does not attach, so the root view gets no layout parameters from a
   * parent.
   */
  @NonNull
  public static LayoutPopupVoiceInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutPopupVoiceInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutPopupVoiceInputBinding>inflateInternal(inflater, R.layout.layout_popup_voice_input, null, false, component);
  }

  /**
   * view is expected to be the root of layout_popup_voice_input, since that is the layout id
   * passed to the base bind.
   */
  @NonNull
  public static LayoutPopupVoiceInputBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutPopupVoiceInputBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind returns ViewDataBinding, so the result is cast to this type.
    return (LayoutPopupVoiceInputBinding)bind(component, view, R.layout.layout_popup_voice_input);
  }
}
