/*
 * Splits the overlay on one boolean. On each binding pass it turns showPwd into two opposite
 * visibilities and applies them to five views, so the loading group and the password group are
 * never visible together. Either setter, or invalidateAll, sets a bit inside the 0x3 mask and
 * requests a rebind. executeBindings then takes and clears the bits under the lock before touching
 * any view.
 */
package com.telrovex.karats.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.telrovex.karats.R;

/**
 * layout_club_join: with showPwd true the overlay shows the password entry (its label, the code
 * boxes and the enter button) instead of the loading animation and message; null counts as false.
 * The views found by id are slots 1 to 7; the password label is slot 8 (tag binding_8).
 */
public class LayoutClubJoinBindingImpl extends LayoutClubJoinBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.ivClubAvatar, 1);
    sViewsWithIds.put(R.id.tvClubName, 2);
    sViewsWithIds.put(R.id.ivLoadAnim, 3);
    sViewsWithIds.put(R.id.tvLoadMsg, 4);
    sViewsWithIds.put(R.id.vcvClubPwd, 5);
    sViewsWithIds.put(R.id.btnGoClub, 6);
    // Seven id lookups, plus slot 8 found by tag and slot 0 as the root, make up the 9 slots
    // passed to mapBindings.
    sViewsWithIds.put(R.id.btnBack, 7);
  }

  private final TextView mboundView8;
  private long mDirtyFlags = -1L;

  public LayoutClubJoinBindingImpl(@Nullable DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }

  private LayoutClubJoinBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the base constructor's field order, so btnBack comes first from slot 7 and
    // vcvClubPwd last from slot 5.
    super(bindingComponent, root, 0, (android.widget.ImageView) bindings[7], (android.widget.TextView) bindings[6], (com.google.android.material.imageview.ShapeableImageView) bindings[1], (android.widget.ImageView) bindings[3], (android.widget.TextView) bindings[2], (android.widget.TextView) bindings[4], (com.telrovex.karats.view.VerificationCodeView) bindings[5]);
    ((View) bindings[0]).setTag(null);
    this.mboundView8 = (TextView) bindings[8];
    this.mboundView8.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x1 is enough here because executeBindings tests the whole 0x3 mask and every pass
      // recomputes all five visibilities.
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Ids 2 and 15 match the notifyPropertyChanged calls in the two setters. Any other id is
    // refused with false.
    if (2 == variableId) {
      setClubBean((com.base.bean.club.ClubBean) variable);
      return true;
    }
    if (15 == variableId) {
      setShowPwd((java.lang.Boolean) variable);
      return true;
    }
    return false;
  }

  public void setClubBean(@Nullable com.base.bean.club.ClubBean clubBean) {
    this.mClubBean = clubBean;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(2);
    super.requestRebind();
  }

  public void setShowPwd(@Nullable java.lang.Boolean showPwd) {
    this.mShowPwd = showPwd;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(15);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    if ((dirtyFlags & 0x3L) != 0) {
      boolean showPwd = ViewDataBinding.safeUnbox(mShowPwd);
      // Example: showPwd true gives VISIBLE to the label, code boxes and button and GONE to the
      // animation and message; false or null gives the reverse. GONE also frees the hidden group's
      // layout space.
      int pwdVisibility = showPwd ? View.VISIBLE : View.GONE;
      int loadVisibility = showPwd ? View.GONE : View.VISIBLE;
      this.mboundView8.setVisibility(pwdVisibility);
      this.vcvClubPwd.setVisibility(pwdVisibility);
      this.btnGoClub.setVisibility(pwdVisibility);
      this.ivLoadAnim.setVisibility(loadVisibility);
      this.tvLoadMsg.setVisibility(loadVisibility);
    }
  }
}
