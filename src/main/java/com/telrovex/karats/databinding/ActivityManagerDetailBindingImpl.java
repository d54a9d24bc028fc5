/*
 * Wires the activity_manager_detail layout to its binding: two static tables tell mapBindings
 * which slot of a 12-entry array each view fills, and the private constructor casts those slots
 * into the base class fields. The included toolbar binding is adopted as a child. The layout has
 * no variables or expressions of its own, so a rebind only clears this class's dirty bits and then
 * runs the toolbar's pending bindings. invalidateAll, hasPendingBindings and setLifecycleOwner
 * each forward to the toolbar, so the two bindings act as one unit.
 */
package com.telrovex.karats.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.telrovex.karats.R;

public class ActivityManagerDetailBindingImpl extends ActivityManagerDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Twelve slots: 0 is the root, 1 is the toolbar include placed inside it, and 2 to 11 are
        // the views with ids listed below.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(0, 
            new String[] {"include_toolbar"},
            new int[] {1},
            new int[] {com.base.R.layout.include_toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.conInfo, 2);
        sViewsWithIds.put(R.id.conOverview, 3);
        sViewsWithIds.put(R.id.conScheduleManager, 4);
        sViewsWithIds.put(R.id.conAnchorManager, 5);
        sViewsWithIds.put(R.id.conReward, 6);
        sViewsWithIds.put(R.id.conActiveManager, 7);
        sViewsWithIds.put(R.id.conTemplate, 8);
        sViewsWithIds.put(R.id.tvTemplateName, 9);
        sViewsWithIds.put(R.id.conBlackList, 10);
        sViewsWithIds.put(R.id.btnBreak, 11);
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;

    public ActivityManagerDetailBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and fills the array, so every index must agree
        // across both tables and the casts in the next constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityManagerDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the single observed field slot, kept for the toolbar; the arguments follow the
        // base constructor's order rather than slot order, for example btnBreak comes from slot 11
        // and conActiveManager from slot 7.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatButton) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (com.base.databinding.IncludeToolbarBinding) bindings[1]
            , (android.widget.TextView) bindings[9]
            );
        // Making the toolbar a child routes its rebind requests through this binding, and
        // executeBindings below then drives it.
        setContainedBinding(this.include);
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        // Clears the layout tag used to find the root during mapping; setRootTag then stores this
        // binding on the root so later bind calls can find it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the all-ones start value with just the invalidate bit, so a rebind
                // stays pending until executeBindings clears it.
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
        if (include.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@NonNull androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        include.setLifecycleOwner(lifecycleOwner);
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
                return onChangeInclude((com.base.databinding.IncludeToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInclude(com.base.databinding.IncludeToolbarBinding Include, int fieldId) {
        // Only field id 0 sets bit 0x1 and returns true, which makes the base class request a
        // rebind; any other id returns false and changes nothing.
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
            // The flags are cleared without being read, because no expression in this layout
            // depends on them.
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
