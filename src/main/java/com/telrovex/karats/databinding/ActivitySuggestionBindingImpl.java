/*
 * Connects the suggestion layout to its view fields. The binding work is limited to a single-line
 * setting on the phone input and the included toolbar. Construction maps views into a 12-slot
 * array, casts them into the parent's fields, registers the toolbar as observed field 0 and calls
 * invalidateAll. The layout has no variables, so setVariable takes no value. executeBindings calls
 * onlyOneLine only when the invalidate bit 0x2 is set, then hands off to the toolbar's pending
 * bindings.
 */
package com.telrovex.karats.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivitySuggestionBindingImpl extends ActivitySuggestionBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The toolbar layout is included at slot 2 under the root at slot 0; 12 matches the array
        // size given to mapBindings.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(0, 
            new String[] {"include_toolbar"},
            new int[] {2},
            new int[] {com.base.R.layout.include_toolbar});
        // Ids map to slots 3 through 11; slot 1, etPhone, is absent, so it is found through its
        // layout tag, which the constructor then clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.telrovex.karats.R.id.conType, 3);
        sViewsWithIds.put(com.telrovex.karats.R.id.tvType, 4);
        sViewsWithIds.put(com.telrovex.karats.R.id.tvTitle, 5);
        sViewsWithIds.put(com.telrovex.karats.R.id.etIntro, 6);
        sViewsWithIds.put(com.telrovex.karats.R.id.conPic, 7);
        sViewsWithIds.put(com.telrovex.karats.R.id.conShowPic, 8);
        sViewsWithIds.put(com.telrovex.karats.R.id.ivPic, 9);
        sViewsWithIds.put(com.telrovex.karats.R.id.ivDelete, 10);
        sViewsWithIds.put(com.telrovex.karats.R.id.btnSubmit, 11);
    }
    /**
     * The root here is a LinearLayoutCompat, cast from slot 0.
     */
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;

    public ActivitySuggestionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivitySuggestionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 passed to super is the single observed field, the toolbar binding at slot 2.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatButton) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.EditText) bindings[6]
            , (android.widget.EditText) bindings[1]
            , (com.base.databinding.IncludeToolbarBinding) bindings[2]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            );
        this.etPhone.setTag(null);
        // Makes the toolbar observed field 0, so its changes are routed to onChangeInclude.
        setContainedBinding(this.include);
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the only bit executeBindings tests, so invalidating is what re-runs
                // onlyOneLine.
                mDirtyFlags = 0x2L;
        }
        include.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending while any own bit is set or the toolbar has unbound work.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (include.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for every id and drops the value, so a caller cannot tell an unknown
        // variable from an accepted one.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        include.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the toolbar, is observed; other ids report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeInclude((com.base.databinding.IncludeToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInclude(com.base.databinding.IncludeToolbarBinding Include, int fieldId) {
        // A toolbar change sets bit 0x1 and returns true to schedule a rebind, though that bit
        // only affects hasPendingBindings.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // e.g. after a toolbar-only change the flags are 0x1, and 0x1 & 0x2 = 0, so onlyOneLine is
        // skipped and only the toolbar binds.
        if ((dirtyFlags & 0x2L) != 0) {

            // Runs with true on the first pass and after each invalidateAll, not on toolbar-only
            // passes.
            com.base.base.CustomeBindingAdapterKt.onlyOneLine(this.etPhone, true);
        }
        // Always runs, so toolbar changes apply even when no own bit was set.
        executeBindingsOn(include);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): include
        flag 1 (0x2L): null
    flag mapping end*/
}
