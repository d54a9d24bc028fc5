/*
 * Locates the views of the club-active layout once and forwards rebinding to its included toolbar.
 * mapBindings fills seven slots from the static tables: slot 0 is the root, slot 1 the toolbar,
 * and slots 2 to 6 the views with ids. The root is kept privately in mboundView0 because the
 * parent class exposes no root field. After construction, mDirtyFlags tracks pending work;
 * invalidateAll and toolbar changes set it, and executeBindings clears it and runs only the
 * toolbar.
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

public class ActivityManagerClubActiveBindingImpl extends ActivityManagerClubActiveBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Seven slots: root, toolbar include, and five views with ids.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        // The include lives directly under the slot 0 view and its binding goes to slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"include_toolbar"},
            new int[] {1},
            new int[] {com.base.R.layout.include_toolbar});
        sViewsWithIds = new SparseIntArray();
        // For example R.id.tvNoStart goes to slot 2, which the constructor passes as the tvNoStart
        // argument.
        sViewsWithIds.put(R.id.tvNoStart, 2);
        sViewsWithIds.put(R.id.tvOngoing, 3);
        sViewsWithIds.put(R.id.tvDone, 4);
        sViewsWithIds.put(R.id.refresh, 5);
        sViewsWithIds.put(R.id.rv, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityManagerClubActiveBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The view tree is scanned here once; the private constructor only reads the resulting
        // array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityManagerClubActiveBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 1 because only the toolbar binding is observed, as local field
        // 0.
        super(bindingComponent, root, 1
            , (com.base.databinding.IncludeToolbarBinding) bindings[1]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        // Makes the toolbar a child binding, so its changes arrive through onFieldChange.
        setContainedBinding(this.included);
        // Slot 0 holds the root container, which has no public field in the parent class.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Ties the root view to this binding so lookups from it find this instance.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the flags with 0x2, the full refresh bit; 0x1 is left for toolbar
                // changes.
                mDirtyFlags = 0x2L;
        }
        // The toolbar is also marked for a full refresh before the pass is requested.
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
        // Reports true when either this binding or the toolbar still has work.
        if (included.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The same lifecycle owner is passed down so the toolbar is tied to the same lifecycle.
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
        // Field id 0 sets bit 0x1 and returns true; other ids return false and leave the flags
        // unchanged.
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
            // No variable is stored; every id returns true.
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing first means a change raised while the toolbar binds marks the binding dirty
            // again.
            mDirtyFlags = 0;
        }
        executeBindingsOn(included);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
