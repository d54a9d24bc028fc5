/*
 * Locates the nine id-marked views of dialog_send_visible_scope under an inflated root and passes
 * them to the parent constructor in its parameter order. The layout defines no variables, so state
 * is a single dirty bit: the constructor's invalidateAll sets it and schedules a rebind, and
 * executeBindings clears it without touching any view.
 */
package com.telrovex.karats.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.telrovex.karats.R;

public class DialogSendVisibleScopeBindingImpl extends DialogSendVisibleScopeBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slots 1 to 9 come in the order listed here, with slot 0 for the root, which differs from the
    // constructor's alphabetical order.
    sViewsWithIds.put(R.id.tvAll, 1);
    sViewsWithIds.put(R.id.ivAll, 2);
    sViewsWithIds.put(R.id.ivFriend, 3);
    sViewsWithIds.put(R.id.ivMySelf, 4);
    sViewsWithIds.put(R.id.tvFriend, 5);
    sViewsWithIds.put(R.id.tvMyself, 6);
    sViewsWithIds.put(R.id.ivHintAll, 7);
    sViewsWithIds.put(R.id.ivHintFriend, 8);
    sViewsWithIds.put(R.id.ivHintMyself, 9);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public DialogSendVisibleScopeBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 10 = root plus the nine ids listed in the slot map.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }
  private DialogSendVisibleScopeBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Traced example: tvAll sits in slot 1 but is the seventh argument, and ivHintAll in slot 7 is
    // the third, so reordering either list without the other would hand a view to the wrong field
    // or fail the cast.
    super(bindingComponent, root, 0
      , (android.widget.CheckBox) bindings[2]
      , (android.widget.CheckBox) bindings[3]
      , (android.widget.ImageView) bindings[7]
      , (android.widget.ImageView) bindings[8]
      , (android.widget.ImageView) bindings[9]
      , (android.widget.CheckBox) bindings[4]
      , (android.widget.TextView) bindings[1]
      , (android.widget.TextView) bindings[5]
      , (android.widget.TextView) bindings[6]
      );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Guarantees one pending pass after construction.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Sets only bit 0x1, the single flag defined, replacing the all-ones initial value.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Nonzero means invalidateAll has run since the last executeBindings.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // No variable ids exist for this layout, yet any id is reported as set.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        // Resets flags under the lock; there are no expressions, so no views change.
        mDirtyFlags = 0;
    }
  }
  //dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): null
      flag mapping end
      */
}
