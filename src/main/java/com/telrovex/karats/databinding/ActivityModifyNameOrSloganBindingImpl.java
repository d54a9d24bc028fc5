/*
 * Connects the activity_modify_name_or_slogan layout to its binding: mapBindings fills a 7-entry
 * array, the private constructor casts its slots into the base fields, and the toolbar binding is
 * adopted as a child. Unlike a layout with no expressions, this one has a single binding on the
 * name field, which executeBindings applies only when the invalidate bit is set. The toolbar is
 * invalidated, queried for pending work and given the lifecycle owner alongside this binding, and
 * its bindings run at the end of every pass.
 */
package com.telrovex.karats.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.telrovex.karats.R;

public class ActivityModifyNameOrSloganBindingImpl extends ActivityModifyNameOrSloganBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Seven slots: 0 is the root, 1 is etName, 2 is the toolbar include, and 3 to 6 are the id
        // views below; etName has no entry because mapBindings finds it by the tag marking its
        // expression.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"include_toolbar"},
            new int[] {2},
            new int[] {com.base.R.layout.include_toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvAdd, 3);
        sViewsWithIds.put(R.id.tvHint, 4);
        sViewsWithIds.put(R.id.layoutTags, 5);
        sViewsWithIds.put(R.id.tvConfirm, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityModifyNameOrSloganBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityModifyNameOrSloganBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's order, so etName comes from slot 1 and included
        // from slot 2, while tvAdd through tvHint come from slots 3, 6 and 4.
        super(bindingComponent, root, 1
            , (android.widget.EditText) bindings[1]
            , (com.base.databinding.IncludeToolbarBinding) bindings[2]
            , (com.telrovex.karats.view.FlowLayout) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            );
        // Removes the marker tag that located etName, leaving its tag null once mapping is done.
        this.etName.setTag(null);
        setContainedBinding(this.included);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The call sets bit 0x2, so the first pass applies the name field's adapter.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones start value with just bit 0x2, the bit that
                // executeBindings tests before touching etName.
                mDirtyFlags = 0x2L;
        }
        included.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending toolbar pass counts as pending here even when this binding's own flags are
        // zero.
        if (included.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@NonNull androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        included.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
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
        // Field id 0 sets bit 0x1 and returns true so the base class requests a rebind; other ids
        // return false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flags under the lock, so a change arriving during this pass
            // sets fresh bits for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // A pass started only by the toolbar bit 0x1 skips this step; bit 0x2 is set only by
        // invalidateAll, including the constructor's call.
        if ((dirtyFlags & 0x2L) != 0) {
            com.base.base.CustomeBindingAdapterKt.onlyOneLine(this.etName, true);
        }
        // The toolbar's bindings run last on every pass, whatever bits were set.
        executeBindingsOn(included);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): included
        flag 1 (0x2L): null
    flag mapping end*/
}
