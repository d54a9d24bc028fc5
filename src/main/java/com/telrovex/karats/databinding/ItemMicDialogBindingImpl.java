/*
 * Keeps tvName's text in step with the data variable. setData or setVariable sets a dirty bit and
 * asks for a rebind, and the later executeBindings pass clears the bits under the lock and writes
 * data.detail into tvName. The setters and the binding pass share the flag word, so every access
 * to it is synchronized.
 */
package com.telrovex.karats.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.telrovex.karats.R;

/**
 * Binding of item_mic_dialog, as the data-binding compiler writes it: the item's label
 * (data.detail) goes into tvName; the icon is set by MicDialogAdapter.
 */
public class ItemMicDialogBindingImpl extends ItemMicDialogBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Only ivRes is found by id, in slot 2. Slot 0 is the root LinearLayout and slot 1, tvName, is
    // found by its binding tag, so mapBindings is asked for 3 slots.
    sViewsWithIds.put(R.id.ivRes, 2);
  }

  @NonNull
  private final android.widget.LinearLayout mboundView0;

  private long mDirtyFlags = -1;

  public ItemMicDialogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private ItemMicDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[2]
        , (android.widget.TextView) bindings[1]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.tvName.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x2 belongs to no variable, but the 0x3 mask in executeBindings covers it. A full
      // invalidate therefore rewrites tvName even when data never changed.
      mDirtyFlags = 0x2L;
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
    // 4 is the id this binding uses for data, the same id setData passes to notifyPropertyChanged.
    // Any other id is refused with false.
    if (4 == variableId) {
      setData((com.telrovex.karats.ui.club.DialogItemBean) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setData(@Nullable com.telrovex.karats.ui.club.DialogItemBean Data) {
    this.mData = Data;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(4);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.telrovex.karats.ui.club.DialogItemBean data = mData;
    java.lang.String dataDetail = null;

    // Example: after setData alone the flags are 0x1, and 0x1 & 0x3 is non-zero, so the text is
    // written. A null data writes null, which empties tvName instead of leaving an older item's
    // label.
    if ((dirtyFlags & 0x3L) != 0) {
      if (data != null) {
        // read data.detail
        dataDetail = data.getDetail();
      }
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, dataDetail);
    }
  }
}
