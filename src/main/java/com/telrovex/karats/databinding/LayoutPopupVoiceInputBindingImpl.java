/*
 * Concrete binding for the voice-input popup: it finds the root and ten child views by id and
 * hands them to the superclass. It has no variables or expressions, so a binding pass changes no
 * view and only clears the dirty flags.
 */
package com.telrovex.karats.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.telrovex.karats.R;

public class LayoutPopupVoiceInputBindingImpl extends LayoutPopupVoiceInputBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Eleven slots in total: root at 0, then ids 1 to 10. The index for each id must match the cast
    // order in the constructor below.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tvAction, 1);
    sViewsWithIds.put(R.id.ivCancel, 2);
    sViewsWithIds.put(R.id.ivAnimBg, 3);
    sViewsWithIds.put(R.id.tvVoiceStatusText, 4);
    sViewsWithIds.put(R.id.ivVoiceImgAnimLeft, 5);
    sViewsWithIds.put(R.id.ivVoiceImgAnimRight, 6);
    sViewsWithIds.put(R.id.ivVoiceImg, 7);
    sViewsWithIds.put(R.id.tvVoiceTimeText, 8);
    sViewsWithIds.put(R.id.ivRecorderAnim, 9);
    sViewsWithIds.put(R.id.voiceDbImage, 10);
  }

  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout boundView0;

  public LayoutPopupVoiceInputBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The 11 equals the root plus the ten id-mapped views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }

  private LayoutPopupVoiceInputBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Zero local fields are observed, so onFieldChange never has anything to handle. Each cast
    // must match the superclass parameter order; for example slot 1, mapped from tvAction, goes to
    // the AppCompatButton parameter.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[3]
        , (android.widget.ImageView) bindings[2]
        , (android.widget.ImageView) bindings[9]
        , (android.widget.ImageView) bindings[7]
        , (android.widget.ImageView) bindings[5]
        , (android.widget.ImageView) bindings[6]
        , (androidx.appcompat.widget.AppCompatButton) bindings[1]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[8]
        , (android.widget.ImageView) bindings[10]
        );
    this.boundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.boundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
          // Bit 0 is the only flag; while it is set, hasPendingBindings returns true until
          // executeBindings clears it.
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
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Returns true for any id but stores nothing, since this binding has no variable fields.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    // There is nothing to bind, so clearing the flags under the lock is the whole pass.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  /**
   * Starts with every bit set; the constructor's invalidateAll then replaces it with 0x1.
   */
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): null
  flag mapping end*/
}
