/*
 * Concrete binding for the invite layout: it walks the inflated tree once, fills a 43-slot array
 * with every id-bearing view plus the toolbar include, and passes those slots to the parent
 * constructor. With no bound variables, its only live work is forwarding refreshes to the toolbar
 * binding. One dirty-flag word, guarded by synchronized blocks, records a pending rebind:
 * invalidateAll or a whole-binding toolbar change sets a bit, and executeBindings clears it before
 * running the toolbar's pending bindings.
 */
package com.telrovex.karats.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActivityInviteBindingImpl extends ActivityInviteBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 43 is the size of the bindings array: slot 0 is the root, slot 1 the toolbar include,
        // and slots 2 through 42 the views listed below.
        sIncludes = new ViewDataBinding.IncludedLayouts(43);
        // Registers, under the root at index 0, the include_toolbar layout whose binding lands in
        // slot 1, so mapBindings creates a nested binding there instead of storing a raw view.
        sIncludes.setIncludes(0, 
            new String[] {"include_toolbar"},
            new int[] {1},
            new int[] {com.base.R.layout.include_toolbar});
        // Maps each view id to its slot; slot numbers must match the indices the private
        // constructor reads, e.g. R.id.tvRule goes to slot 2, which is cast to TextView and passed
        // as tvRule.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.telrovex.karats.R.id.tvRule, 2);
        sViewsWithIds.put(com.telrovex.karats.R.id.conReward, 3);
        sViewsWithIds.put(com.telrovex.karats.R.id.tvRewardTitle, 4);
        sViewsWithIds.put(com.telrovex.karats.R.id.ivRewardNumBg, 5);
        sViewsWithIds.put(com.telrovex.karats.R.id.tvTotalNum, 6);
        sViewsWithIds.put(com.telrovex.karats.R.id.ivRewardClaim, 7);
        sViewsWithIds.put(com.telrovex.karats.R.id.conBind, 8);
        sViewsWithIds.put(com.telrovex.karats.R.id.ivBindBg, 9);
        sViewsWithIds.put(com.telrovex.karats.R.id.tvBindTitle, 10);
        sViewsWithIds.put(com.telrovex.karats.R.id.etBind, 11);
        sViewsWithIds.put(com.telrovex.karats.R.id.tvBindHint, 12);
        sViewsWithIds.put(com.telrovex.karats.R.id.ivBind, 13);
        sViewsWithIds.put(com.telrovex.karats.R.id.rvBind, 14);
        sViewsWithIds.put(com.telrovex.karats.R.id.conCode, 15);
        sViewsWithIds.put(com.telrovex.karats.R.id.ivCodeBg, 16);
        sViewsWithIds.put(com.telrovex.karats.R.id.ivCodeWechat, 17);
        sViewsWithIds.put(com.telrovex.karats.R.id.ivCodeMidBg, 18);
        sViewsWithIds.put(com.telrovex.karats.R.id.tvCodeName, 19);
        sViewsWithIds.put(com.telrovex.karats.R.id.tvCode, 20);
        sViewsWithIds.put(com.telrovex.karats.R.id.conTotal, 21);
        sViewsWithIds.put(com.telrovex.karats.R.id.ivTotalBg, 22);
        sViewsWithIds.put(com.telrovex.karats.R.id.pbProgress, 23);
        sViewsWithIds.put(com.telrovex.karats.R.id.ivArr1, 24);
        sViewsWithIds.put(com.telrovex.karats.R.id.ivArr2, 25);
        sViewsWithIds.put(com.telrovex.karats.R.id.ivArr3, 26);
        sViewsWithIds.put(com.telrovex.karats.R.id.tvVal1, 27);
        sViewsWithIds.put(com.telrovex.karats.R.id.tvVal2, 28);
        sViewsWithIds.put(com.telrovex.karats.R.id.tvVal3, 29);
        sViewsWithIds.put(com.telrovex.karats.R.id.ivTotalIcon1, 30);
        sViewsWithIds.put(com.telrovex.karats.R.id.ivTotalIcon2, 31);
        sViewsWithIds.put(com.telrovex.karats.R.id.ivTotalIcon3, 32);
        sViewsWithIds.put(com.telrovex.karats.R.id.ivTotalBtn, 33);
        sViewsWithIds.put(com.telrovex.karats.R.id.tvTotalHint, 34);
        sViewsWithIds.put(com.telrovex.karats.R.id.conList, 35);
        sViewsWithIds.put(com.telrovex.karats.R.id.ivTitle1, 36);
        sViewsWithIds.put(com.telrovex.karats.R.id.ivTitle2, 37);
        sViewsWithIds.put(com.telrovex.karats.R.id.ivGonglve, 38);
        sViewsWithIds.put(com.telrovex.karats.R.id.rvList, 39);
        sViewsWithIds.put(com.telrovex.karats.R.id.conRight, 40);
        sViewsWithIds.put(com.telrovex.karats.R.id.ivLogo, 41);
        sViewsWithIds.put(com.telrovex.karats.R.id.tvRight, 42);
    }

    public ActivityInviteBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings searches the tree under root once, placing each view whose id appears in
        // sViewsWithIds into its slot, so later access is a plain array read.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 43, sIncludes, sViewsWithIds));
    }
    /**
     * Argument order must match the parent constructor exactly; a slot cast to the wrong type
     * fails with ClassCastException here. The 1 passed as local field count covers the toolbar
     * include, observed as local field 0.
     */
    private ActivityInviteBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[35]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[40]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[21]
            , (android.widget.EditText) bindings[11]
            , (com.base.databinding.IncludeToolbarBinding) bindings[1]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[38]
            , (android.widget.ImageView) bindings[41]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[36]
            , (android.widget.ImageView) bindings[37]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[33]
            , (android.widget.ImageView) bindings[30]
            , (android.widget.ImageView) bindings[31]
            , (android.widget.ImageView) bindings[32]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ProgressBar) bindings[23]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (androidx.recyclerview.widget.RecyclerView) bindings[39]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[29]
            );
        // Marks this binding as the toolbar binding's container, tying the toolbar's rebinds to
        // this one.
        setContainedBinding(this.include);
        this.main.setTag(null);
        setRootTag(root);
        // Sets the pending flag so the first pass runs executeBindings, which also flushes the
        // toolbar binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment, not OR: earlier bits are replaced by flag 1, which alone makes
                // hasPendingBindings return true.
                mDirtyFlags = 0x2L;
        }
        // The toolbar must be invalidated too, since executeBindings here only runs what the
        // toolbar already has pending.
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
        // A clean own flag word still yields true when the toolbar has pending work, so the check
        // covers the whole screen.
        if (include.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are held here, so the value is dropped and true is returned for every id.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        include.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0, the toolbar include, is the only observed field; any other id leaves the
        // flags untouched and returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeInclude((com.base.databinding.IncludeToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInclude(com.base.databinding.IncludeToolbarBinding Include, int fieldId) {
        switch (fieldId) {
            // 0: change of the whole binding
            case 0: {
                synchronized(this) {
                        // Bit 0x1 records a toolbar change; OR keeps any other pending bit, and
                        // returning true tells the base class a rebind is needed.
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared before the work starts, so a change arriving during the toolbar
            // rebind sets a fresh bit and triggers another pass instead of being lost.
            mDirtyFlags = 0;
        }
        executeBindingsOn(include);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): include
    flag 1 (0x2L): null
        flag mapping end*/
}
