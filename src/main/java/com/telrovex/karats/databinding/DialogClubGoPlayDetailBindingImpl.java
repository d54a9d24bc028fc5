/*
 * Applies viewData to the dialog's two bound texts through dirty flags. setViewData marks bit 0x1
 * and invalidateAll sets bit 0x2, and both call requestRebind to schedule executeBindings.
 * executeBindings takes and clears the flags under the lock, then sets both texts when either bit
 * is on. The constructor ends with invalidateAll, so the first pass runs even before viewData is
 * given.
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
 * Shows what viewData is for, its first and second classification (slot 1), and its remark
 * (slot 2).
 */
public class DialogClubGoPlayDetailBindingImpl extends DialogClubGoPlayDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // mapBindings puts the tagged views in slots 0 to 2 and these id'd views in slots 3 to 5,
        // six slots in all.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivClose, 3);
        sViewsWithIds.put(R.id.tvTime, 4);
        sViewsWithIds.put(R.id.btnCancel, 5);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    public DialogClubGoPlayDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private DialogClubGoPlayDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots go to the parent in its parameter order: 5 is btnCancel, 3 is ivClose, 4 is
        // tvTime.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the field's all-ones start value, so only the invalidate bit is
                // pending.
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
        // 16 is the id of the viewData variable
        if (16 == variableId) {
            setViewData((com.base.base.ClubGoPlayBean) variable);
        }
        else {
            // false reports that this layout has no variable with that id.
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewData(@Nullable com.base.base.ClubGoPlayBean ViewData) {
        this.mViewData = ViewData;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of this binding hear of the change at once; the texts change only when the
        // scheduled rebind runs.
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observed field ever reports a change.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing together under the lock means a setViewData during this pass
            // sets a fresh bit for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.base.base.ClubGoPlayBean viewData = mViewData;
        java.lang.String viewDataKind = null;
        java.lang.String viewDataRemark = null;

        if ((dirtyFlags & 0x3L) != 0) {
            if (viewData != null) {
                // With both names set this gives "A · B"; an empty or null second name gives the
                // first name alone.
                viewDataKind = viewData.getClassificationTwoName() == null || viewData.getClassificationTwoName().isEmpty() ? viewData.getClassificationOneName() : viewData.getClassificationOneName() + " · " + viewData.getClassificationTwoName();
                viewDataRemark = viewData.getRemark();
            }
            // A null viewData leaves both strings null, which clears both texts.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewDataKind);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewDataRemark);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewData
        flag 1 (0x2L): null
    flag mapping end*/
}
