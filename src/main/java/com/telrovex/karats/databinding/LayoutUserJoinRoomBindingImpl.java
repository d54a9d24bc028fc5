/*
 * Binds a ClubMessageUserBean to the join-room views: setViewData stores the bean and sets bit 0,
 * then executeBindings loads the avatar and entry-effect images and sets the nickname text in one
 * pass. Bit 2 marks a full invalidation, and either bit triggers the same update. The click
 * listener is stored but never read while binding, and no observable fields are registered, so
 * bean changes appear only on a later binding pass.
 */
package com.telrovex.karats.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.base.bean.club.ClubMessageUserBean;
import com.telrovex.karats.R;

public class LayoutUserJoinRoomBindingImpl extends LayoutUserJoinRoomBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Only the two views without binding expressions need id entries; slots 1 to 3 are found by
    // mapBindings from the tags on the views that have expressions, and slot 0 is the root.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tvNameStart, 4);
    sViewsWithIds.put(R.id.tvNameEnd, 5);
  }

  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout boundView0;

  public LayoutUserJoinRoomBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Six slots: the root plus five views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private LayoutUserJoinRoomBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Zero local fields are observed. Slot 5 goes to tvNameEnd and slot 4 to tvNameStart, matching
    // the id table above.
    super(bindingComponent, root, 0
        , (com.google.android.material.imageview.ShapeableImageView) bindings[1]
        , (android.widget.ImageView) bindings[2]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[4]
        );
    // Once the expression-driven views are found, their tags are cleared to null.
    this.ivAvatar.setTag(null);
    this.ivBackground.setTag(null);
    this.boundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.boundView0.setTag(null);
    this.tvName.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
          // Bit 2 alone is in the 0x5 mask in executeBindings, so a full invalidation reloads all
          // three views even if viewData has not changed.
          mDirtyFlags = 0x4L;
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
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Id 16 goes to setViewData and id 11 to setOnClickListener; any other id returns false. A
    // value of the wrong type fails the cast.
    if (16 == variableId) {
      setViewData((com.base.bean.club.ClubMessageUserBean) variable);
    }
    else if (11 == variableId) {
      setOnClickListener((android.view.View.OnClickListener) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewData(@Nullable ClubMessageUserBean ViewData) {
    // Sets bit 0, notifies observers of property 16 and schedules a rebind; the views are updated
    // later, in executeBindings.
    this.mViewData = ViewData;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(16);
    super.requestRebind();
  }
  @Override
  public void setOnClickListener(@Nullable android.view.View.OnClickListener OnClickListener) {
    // Only stores the listener: it sets no flag, sends no notification and asks for no rebind, and
    // executeBindings never reads it.
    this.mOnClickListener = OnClickListener;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // There are no observed local fields, so there is nothing to react to.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Copying and clearing in one lock means a setViewData that runs meanwhile keeps its bit for
    // the next pass.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.base.bean.club.ClubMessageUserBean viewData = mViewData;
    java.lang.String viewDataEntrySpecialEffects = null;
    java.lang.String viewDataNickname = null;
    java.lang.String viewDataAvatar = null;

    // 0x5 is bit 0 (viewData) plus bit 2. Example: after setViewData(bean) the flags are 0x1, and
    // 0x1 & 0x5 = 1, so the three getters are read. With a null bean the three strings stay null
    // and are passed on as null below.
    if ((dirtyFlags & 0x5L) != 0) {

        if (viewData != null) {
            // read viewData.entrySpecialEffects
            viewDataEntrySpecialEffects = viewData.getEntrySpecialEffects();
            // read viewData.nickname
            viewDataNickname = viewData.getNickname();
            // read viewData.avatar
            viewDataAvatar = viewData.getAvatar();
        }
    }
    if ((dirtyFlags & 0x5L) != 0) {
        // Uses the same mask, so all three views are always refreshed together; the two trailing
        // null arguments go to loadImage as they are.
        com.base.base.CustomeBindingAdapterKt.loadImage(this.ivAvatar, viewDataAvatar, null, null);
        com.base.base.CustomeBindingAdapterKt.loadImage(this.ivBackground, viewDataEntrySpecialEffects, null, null);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, viewDataNickname);
    }
  }
  /**
   * The initializer sets every bit, and invalidateAll then replaces the value with 0x4. Bit 1 is
   * not used in this table.
   */
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): viewData
      flag 2 (0x4L): null
  flag mapping end*/
}
