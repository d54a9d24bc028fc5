/*
 * Concrete binding for activity_assigning_tasks. Static tables map the root, the included toolbar
 * and nine id-bearing views into an 11-entry array filled by mapBindings, and the private
 * constructor casts those slots into the parent's fields. No layout variables exist, so the
 * dirty-flag logic only tracks whether anything is pending and forwards invalidation, lifecycle
 * owner and execution to the nested binding held in include. The constructor finishes with
 * invalidateAll once include is assigned.
 */
package com.telrovex.karats.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActivityAssigningTasksBindingImpl extends ActivityAssigningTasksBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots run from 0 to 10; the root in slot 0 hosts include_toolbar_no_padingtop, whose
        // binding lands in slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(0, 
            new String[] {"include_toolbar_no_padingtop"},
            new int[] {1},
            new int[] {com.base.R.layout.include_toolbar_no_padingtop});
        // Views with ids take slots 2 to 10, the same indices the constructor casts, so both sides
        // must change together.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.telrovex.karats.R.id.rvContent, 2);
        sViewsWithIds.put(com.telrovex.karats.R.id.llUserInRoom, 3);
        sViewsWithIds.put(com.telrovex.karats.R.id.iconDecorate, 4);
        sViewsWithIds.put(com.telrovex.karats.R.id.tvRoomName, 5);
        sViewsWithIds.put(com.telrovex.karats.R.id.ivGoClub, 6);
        sViewsWithIds.put(com.telrovex.karats.R.id.llInput, 7);
        sViewsWithIds.put(com.telrovex.karats.R.id.btnRecMsg, 8);
        sViewsWithIds.put(com.telrovex.karats.R.id.tvRecVibration, 9);
        sViewsWithIds.put(com.telrovex.karats.R.id.flMore, 10);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * -1 keeps the binding pending until its first run; 0x1 is the toolbar-change bit and 0x2 the
     * full-invalidation bit.
     */
    private long mDirtyFlags = -1L;

    public ActivityAssigningTasksBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityAssigningTasksBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Field count 1 matches observed slot 0, the nested binding handled by onChangeInclude.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatButton) bindings[8]
            , (android.widget.FrameLayout) bindings[10]
            , (com.opensource.svgaplayer.SVGAImageView) bindings[4]
            , (com.base.databinding.IncludeToolbarNoPadingtopBinding) bindings[1]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[5]
            );
        // Ties the nested binding to this one so its rebind requests go through here.
        setContainedBinding(this.include);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs last because it dereferences include, which is only set by the super call above.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Collapses any earlier flags to 0x2.
                mDirtyFlags = 0x2L;
        }
        include.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Nested pending work keeps this binding pending too.
        if (include.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        include.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeInclude((com.base.databinding.IncludeToolbarNoPadingtopBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInclude(com.base.databinding.IncludeToolbarNoPadingtopBinding Include, int fieldId) {
        // A whole-object change, id 0, sets 0x1; other ids are ignored and return false.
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
            // Nothing here is bound to a value, so the flags are cleared and only the nested
            // bindings run.
            mDirtyFlags = 0;
        }
        executeBindingsOn(include);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts every variable id without storing anything.
        return true;
    }
    /* flag mapping
        flag 0 (0x1L): include
        flag 1 (0x2L): null
    flag mapping end*/
}
