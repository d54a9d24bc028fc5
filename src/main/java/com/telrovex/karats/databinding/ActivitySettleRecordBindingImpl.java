/*
 * Implements the settle-record binding. The constructor maps the inflated tree into four slots (0
 * is the root LinearLayout, 1 the included toolbar, 2 refresh, 3 rv), passes slots 1 to 3 to the
 * parent fields, then marks everything for rebinding. A long bit mask guarded by
 * synchronized(this) records pending work. invalidateAll and onChangeIncluded set bits, and
 * executeBindings clears them and forwards to the toolbar binding, so a rebind only refreshes that
 * nested binding.
 */
package com.telrovex.karats.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.telrovex.karats.R;

public class ActivitySettleRecordBindingImpl extends ActivitySettleRecordBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The size 4 must match the count given to mapBindings, and the include_toolbar inside
        // slot 0 lands in slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"include_toolbar"},
            new int[] {1},
            new int[] {com.base.R.layout.include_toolbar});
        sViewsWithIds = new SparseIntArray();
        // Views that have ids but no expressions get fixed slots 2 and 3, so the constructor can
        // cast them by index.
        sViewsWithIds.put(R.id.refresh, 2);
        sViewsWithIds.put(R.id.rv, 3);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivitySettleRecordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivitySettleRecordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 covers the toolbar binding, which onFieldChange sees as local
        // field 0.
        super(bindingComponent, root, 1
            , (com.base.databinding.IncludeToolbarBinding) bindings[1]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag so it no longer carries the layout marker, and setRootTag then
        // stores this binding on the root.
        this.mboundView0.setTag(null);
        // Registers the toolbar binding as a child so rebinding and lifecycle calls reach it.
        setContainedBinding(this.included);
        setRootTag(root);
        // Leaves a rebind pending, so executeBindings runs before the first frame.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing, so only bit 1 (0x2) stays set; a pending 0x1 is
                // dropped because the full rebind covers it.
                mDirtyFlags = 0x2L;
        }
        included.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, for example 0x1 after a toolbar change, even when the
            // toolbar itself is clean.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (included.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so that observers inside the toolbar binding use the same lifecycle owner.
        included.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIncluded((com.base.databinding.IncludeToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncluded(com.base.databinding.IncludeToolbarBinding Included, int fieldId) {
        // field id 0 stands for a change of all properties
        if (fieldId == 0) {
            synchronized(this) {
                    // ORing keeps a pending bit 1 set alongside the new bit.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The mask is cleared before the child runs, so a change raised during that run sets a
            // fresh bit and schedules another pass.
            mDirtyFlags = 0;
        }
        executeBindingsOn(included);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): included
        flag 1 (0x2L): null
        flag mapping end
        */
}
