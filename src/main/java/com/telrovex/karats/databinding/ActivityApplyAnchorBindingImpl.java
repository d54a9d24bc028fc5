/*
 * Concrete binding for activity_apply_anchor. Static tables tell mapBindings which slot of an
 * 18-entry array each view and the included toolbar land in, and the private constructor casts
 * those slots into the parent's fields. The layout has no variables, so the dirty-flag methods
 * mostly forward to the nested toolbar binding: invalidation, pending checks, lifecycle owner and
 * execution all reach included as well. The constructor links included, records the root, and only
 * then calls invalidateAll, since that call dereferences included.
 */
package com.telrovex.karats.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActivityApplyAnchorBindingImpl extends ActivityApplyAnchorBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Eighteen slots cover indices 0 to 17; setIncludes(0, ...) says the view in slot 0 hosts
        // include_toolbar, whose binding goes into slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(18);
        sIncludes.setIncludes(0, 
            new String[] {"include_toolbar"},
            new int[] {1},
            new int[] {com.base.R.layout.include_toolbar});
        // Views with ids fill slots 2 to 17, and the constructor reads those same indices, so a
        // change on one side must be mirrored on the other.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.telrovex.karats.R.id.etName, 2);
        sViewsWithIds.put(com.telrovex.karats.R.id.etWechat, 3);
        sViewsWithIds.put(com.telrovex.karats.R.id.etPhone, 4);
        sViewsWithIds.put(com.telrovex.karats.R.id.conAge, 5);
        sViewsWithIds.put(com.telrovex.karats.R.id.etAge, 6);
        sViewsWithIds.put(com.telrovex.karats.R.id.conArt, 7);
        sViewsWithIds.put(com.telrovex.karats.R.id.tvArt, 8);
        sViewsWithIds.put(com.telrovex.karats.R.id.conGame, 9);
        sViewsWithIds.put(com.telrovex.karats.R.id.tvGame, 10);
        sViewsWithIds.put(com.telrovex.karats.R.id.etOnlineTime, 11);
        sViewsWithIds.put(com.telrovex.karats.R.id.switchFulltime, 12);
        sViewsWithIds.put(com.telrovex.karats.R.id.switchExperience, 13);
        sViewsWithIds.put(com.telrovex.karats.R.id.switchDevices, 14);
        sViewsWithIds.put(com.telrovex.karats.R.id.conPic, 15);
        sViewsWithIds.put(com.telrovex.karats.R.id.ivIcon, 16);
        sViewsWithIds.put(com.telrovex.karats.R.id.btnApply, 17);
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;
    /**
     * Starts at -1, every bit set, so the binding reports pending work until it first executes;
     * bit 0x1 marks a toolbar change and 0x2 a full invalidation, per the mapping at the end.
     */
    private long mDirtyFlags = -1L;

    public ActivityApplyAnchorBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ActivityApplyAnchorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The field count of 1 matches the single observed slot, id 0, that onFieldChange routes
        // to onChangeIncluded.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatButton) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (android.widget.EditText) bindings[6]
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[11]
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[3]
            , (com.base.databinding.IncludeToolbarBinding) bindings[1]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.Switch) bindings[14]
            , (android.widget.Switch) bindings[13]
            , (android.widget.Switch) bindings[12]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[10]
            );
        // Links the toolbar binding to this one so that its rebind requests are handled through
        // this binding.
        setContainedBinding(this.included);
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so later lookups on the same view return it instead
        // of building another.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs, so the initial -1 or a pending 0x1 collapses to the
                // full-invalidation bit alone.
                mDirtyFlags = 0x2L;
        }
        // The nested binding is invalidated too; otherwise its own bindings would not rerun.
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
        // Checked outside the lock, and only after this binding's own flags are found clean.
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
            // Slot 0 is the only observed field; any other id returns false, meaning no rebind is
            // requested.
            case 0 :
                return onChangeIncluded((com.base.databinding.IncludeToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncluded(com.base.databinding.IncludeToolbarBinding Included, int fieldId) {
        // Field id 0 signals that the whole object changed; other ids leave the flags untouched
        // and return false.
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
        synchronized(this) {
            // No view of this layout takes a bound value, so clearing the flags and running the
            // toolbar's bindings is all the work.
            mDirtyFlags = 0;
        }
        executeBindingsOn(included);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any variable id and keeps nothing, since the layout declares no variables.
        return true;
    }
    /* flag mapping
        flag 0 (0x1L): included
        flag 1 (0x2L): null
    flag mapping end*/
}
