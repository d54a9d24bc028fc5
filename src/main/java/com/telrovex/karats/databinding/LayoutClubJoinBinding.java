/*
 * Defines the public views of the room entry overlay and its two bindable variables, and supplies
 * the inflate and bind factories for layout_club_join. LayoutClubJoinBindingImpl does the
 * visibility switching between the loading and password groups. The public fields are left for
 * outside code to use directly.
 */
package com.telrovex.karats.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.telrovex.karats.R;

/**
 * Binding of layout_club_join, the room entry overlay: clubBean, and showPwd, which switches the
 * overlay between loading and the password entry (see LayoutClubJoinBindingImpl).
 */
public abstract class LayoutClubJoinBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView btnBack;

  @NonNull
  public final android.widget.TextView btnGoClub;

  @NonNull
  public final com.google.android.material.imageview.ShapeableImageView ivClubAvatar;

  @NonNull
  public final android.widget.ImageView ivLoadAnim;

  @NonNull
  public final android.widget.TextView tvClubName;

  @NonNull
  public final android.widget.TextView tvLoadMsg;

  @NonNull
  public final com.telrovex.karats.view.VerificationCodeView vcvClubPwd;

  @Bindable
  protected com.base.bean.club.ClubBean mClubBean;

  /**
   * A boxed Boolean, so it can be null; the concrete binding unboxes null as false, which shows
   * the loading state.
   */
  @Bindable
  protected java.lang.Boolean mShowPwd;

  /**
   * All seven views arrive typed and already taken from their slots. They are final and public, so
   * outside code uses them without looking them up again.
   */
  protected LayoutClubJoinBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView btnBack, android.widget.TextView btnGoClub, com.google.android.material.imageview.ShapeableImageView ivClubAvatar, android.widget.ImageView ivLoadAnim, android.widget.TextView tvClubName, android.widget.TextView tvLoadMsg, com.telrovex.karats.view.VerificationCodeView vcvClubPwd) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.btnGoClub = btnGoClub;
    this.ivClubAvatar = ivClubAvatar;
    this.ivLoadAnim = ivLoadAnim;
    this.tvClubName = tvClubName;
    this.tvLoadMsg = tvLoadMsg;
    this.vcvClubPwd = vcvClubPwd;
  }

  /**
   * The concrete setter sets dirty bit 0x1 and schedules a rebind; that bit is inside the mask
   * that drives the visibility pass.
   */
  public abstract void setClubBean(@Nullable com.base.bean.club.ClubBean clubBean);

  @Nullable
  public com.base.bean.club.ClubBean getClubBean() {
    return mClubBean;
  }

  /**
   * The concrete setter sets bit 0x2. The new visibility is applied on the next binding pass, not
   * inside the setter.
   */
  public abstract void setShowPwd(@Nullable java.lang.Boolean showPwd);

  @Nullable
  public java.lang.Boolean getShowPwd() {
    return mShowPwd;
  }

  @NonNull
  public static LayoutClubJoinBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull @Deprecated
  public static LayoutClubJoinBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the overlay is added to root at once; with false, root only lends its
    // layout parameters.
    return ViewDataBinding.<LayoutClubJoinBinding>inflateInternal(inflater, R.layout.layout_club_join, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutClubJoinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull @Deprecated
  public static LayoutClubJoinBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<LayoutClubJoinBinding>inflateInternal(inflater, R.layout.layout_club_join, null, false, component);
  }

  public static LayoutClubJoinBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutClubJoinBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from layout_club_join. The cast holds only for that layout.
    return (LayoutClubJoinBinding)bind(component, view, R.layout.layout_club_join);
  }
}
