/*
 * Concrete binding for activity_apply_settle. Static tables assign each view and the included
 * toolbar a slot in the 13-entry array from mapBindings, and the private constructor casts the
 * slots into the parent's fields. Besides forwarding invalidation, pending checks, lifecycle owner
 * and execution to the nested toolbar binding, this binding does one piece of view work: on a full
 * invalidation it applies the onlyOneLine adapter to the amount field. The constructor ends with
 * invalidateAll, so the first execution applies that adapter.
 */
package com.telrovex.karats.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActivityApplySettleBindingImpl extends ActivityApplySettleBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots run from 0 to 12; setIncludes(0, ...) places the toolbar binding from
        // include_toolbar in slot 2, under the root in slot 0.
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(0, 
            new String[] {"include_toolbar"},
            new int[] {2},
            new int[] {com.base.R.layout.include_toolbar});
        // Id-bearing views take slots 3 to 12; the amount field sits in slot 1 with no entry here
        // and is found through the tag the layout gives it, which the constructor then clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.telrovex.karats.R.id.tvAll, 3);
        sViewsWithIds.put(com.telrovex.karats.R.id.tvBalance, 4);
        sViewsWithIds.put(com.telrovex.karats.R.id.tvTitle, 5);
        sViewsWithIds.put(com.telrovex.karats.R.id.conAlipay, 6);
        sViewsWithIds.put(com.telrovex.karats.R.id.tvAlipay, 7);
        sViewsWithIds.put(com.telrovex.karats.R.id.tvGoAlipay, 8);
        sViewsWithIds.put(com.telrovex.karats.R.id.conBank, 9);
        sViewsWithIds.put(com.telrovex.karats.R.id.tvBank, 10);
        sViewsWithIds.put(com.telrovex.karats.R.id.tvGoBank, 11);
        sViewsWithIds.put(com.telrovex.karats.R.id.btnSubmit, 12);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * -1 keeps the binding pending until its first run; 0x1 marks a toolbar change and 0x2 a full
     * invalidation.
     */
    private long mDirtyFlags = -1L;

    public ActivityApplySettleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityApplySettleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatButton) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (android.widget.EditText) bindings[1]
            , (com.base.databinding.IncludeToolbarBinding) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[5]
            );
        this.etAmount.setTag(null);
        setContainedBinding(this.included);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Called last, after included and the views are assigned, because it touches included and
        // sets the 0x2 flag the first pass needs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites to 0x2 so the next execution reapplies the amount-field adapter.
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
        // Nested pending work also counts, so a dirty toolbar keeps this binding pending.
        if (included.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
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
        // Field id 0 means the whole toolbar object changed; it sets 0x1, which reruns nested
        // bindings but not the adapter.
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
            // Snapshot and clear under the lock, so flags raised while the bindings run stay set
            // for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only a full invalidation reaches this: the constructor's invalidateAll sets 0x2 and the
        // adapter runs; a later toolbar change leaves 0x1, 0x1 & 0x2 is 0, and only the nested
        // bindings execute.
        if ((dirtyFlags & 0x2L) != 0) {
            com.base.base.CustomeBindingAdapterKt.onlyOneLine(this.etAmount, true);
        }
        executeBindingsOn(included);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any variable id is accepted and nothing is stored, since the layout declares none.
        return true;
    }
    /* flag mapping
        flag 0 (0x1L): included
        flag 1 (0x2L): null
    flag mapping end*/
}
