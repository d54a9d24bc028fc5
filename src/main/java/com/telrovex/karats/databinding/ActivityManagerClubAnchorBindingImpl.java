/*
 * Locates the views of the club-anchor layout once and forwards rebinding to its included toolbar.
 * mapBindings fills six slots: slot 0 is the root, slot 1 the toolbar binding, and slots 2 to 5
 * the views with ids. The root is stored in mboundView0, since the parent class has no field for
 * it. mDirtyFlags then tracks pending work; invalidateAll and toolbar field changes set it, and
 * executeBindings clears it and runs only the toolbar's bindings.
 */
package com.telrovex.karats.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.telrovex.karats.R;

public class ActivityManagerClubAnchorBindingImpl extends ActivityManagerClubAnchorBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Six slots: root, toolbar include, and four views with ids.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        // The toolbar is included under the slot 0 view and its binding takes slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"include_toolbar"},
            new int[] {1},
            new int[] {com.base.R.layout.include_toolbar});
        sViewsWithIds = new SparseIntArray();
        // R.id.tvSign maps to slot 2 and R.id.rv to slot 5, which the constructor casts to
        // TextView and RecyclerView.
        sViewsWithIds.put(R.id.tvSign, 2);
        sViewsWithIds.put(R.id.tvCheck, 3);
        sViewsWithIds.put(R.id.refresh, 4);
        sViewsWithIds.put(R.id.rv, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityManagerClubAnchorBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // A single scan of the view tree produces the slot array consumed by the private
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityManagerClubAnchorBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A count of 1 observed field: the toolbar binding, handled as local field 0.
        super(bindingComponent, root, 1
            , (com.base.databinding.IncludeToolbarBinding) bindings[1]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        // Registers the toolbar as a child binding so its changes are routed to onFieldChange.
        setContainedBinding(this.included);
        // The root from slot 0 has no public field and is kept here.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Links the root view to this binding so it can be found from the view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting 0x2 requests a full refresh; toolbar changes add 0x1 on their own.
                mDirtyFlags = 0x2L;
        }
        // The toolbar is invalidated as well before the rebind is scheduled.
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
        // Either dirty flags here or pending work in the toolbar counts as pending.
        if (included.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The toolbar shares this lifecycle owner.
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
        // Only field id 0 marks bit 0x1 and returns true; any other id returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Stores nothing and returns true for any id.
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags drop to zero before the toolbar pass, so changes made during it schedule
            // another pass.
            mDirtyFlags = 0;
        }
        executeBindingsOn(included);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
