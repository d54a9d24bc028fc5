/*
 * Fills an activity row. The constructor maps four slots, passes heraApply to the base class, and
 * keeps the root and two text views private before queuing a first pass. setData, or setVariable
 * with id 4, stores the ClubActiveBean and raises bit 0 of mDirtyFlags; invalidateAll raises bit
 * 1. executeBindings clears the flags under the monitor and, when either bit was set, writes the
 * name and the joined start and end time. heraApply is never written here.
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
 * Shows data's name (slot 1) and its start and end time (slot 2).
 */
public class ItemHeraBindingImpl extends ItemHeraBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 3 is found by view id; it carries no expression but is exposed as heraApply.
        sViewsWithIds.put(R.id.hera_apply, 3);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    public ItemHeraBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: 0 to 2 by binding tag (root, name, time), and 3 from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemHeraBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Queues the first pass, so both texts are written, as null, even before setData.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR; executeBindings tests both bits with 0x3, so a
                // dropped bit 0 changes nothing.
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
        // 4 is the id of the data variable
        if (4 == variableId) {
            setData((com.base.bean.managerClub.ClubActiveBean) variable);
        }
        else {
            // Any id other than 4 returns false and leaves mData unchanged.
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setData(@Nullable com.base.bean.managerClub.ClubActiveBean Data) {
        this.mData = Data;
        synchronized(this) {
            // Raised under the lock, so the bit cannot be lost between the read and the reset in
            // executeBindings.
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
            // A setData made after this reset raises bit 0 again and gets its own pass.
            mDirtyFlags = 0;
        }
        com.base.bean.managerClub.ClubActiveBean data = mData;
        java.lang.String dataName = null;
        java.lang.String dataTime = null;

        if ((dirtyFlags & 0x3L) != 0) {
            if (data != null) {
                dataName = data.getName();
                // Example: a start of "10:00" and an end of "12:00" give "10:00 - 12:00". With
                // null data the time stays null and its text view is cleared.
                dataTime = data.getStartTime() + " - " + data.getEndTime();
            }
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, dataName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, dataTime);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
