/*
 * Concrete binding for activity_privacy_setting that locates its views once and hands rebinding
 * work to the included toolbar binding. A static table maps view ids to slots 2 through 12 of a
 * 13-slot array, the include table places the toolbar binding in slot 1, and slot 0 holds the root
 * LinearLayout. mapBindings fills that array from the view tree, and the private constructor casts
 * each slot into the superclass fields. The layout declares no variables, so this binding's own
 * dirty flags only record an invalidate-all or a change of the included binding, and
 * executeBindings just clears them and runs the toolbar's bindings.
 */
package com.telrovex.karats.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.telrovex.karats.R;

public class ActivityPrivacySettingBindingImpl extends ActivityPrivacySettingBinding {

    /**
     * Describes the single include: under the view in slot 0, the include_toolbar layout, whose
     * binding goes into slot 1.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 13 is the total slot count, the same size later passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(0, 
            new String[] {"include_toolbar"},
            new int[] {1},
            new int[] {com.base.R.layout.include_toolbar});
        // Each entry pairs a view id with its array slot; for example R.id.switchChat lands in
        // slot 5, which the constructor casts to Switch for switchChat.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.conOnline, 2);
        sViewsWithIds.put(R.id.switchOnline, 3);
        sViewsWithIds.put(R.id.conPrivateChat, 4);
        sViewsWithIds.put(R.id.switchChat, 5);
        sViewsWithIds.put(R.id.conStory, 6);
        sViewsWithIds.put(R.id.switchStory, 7);
        sViewsWithIds.put(R.id.conBlackList, 8);
        sViewsWithIds.put(R.id.conClub, 9);
        sViewsWithIds.put(R.id.switchClubStealth, 10);
        sViewsWithIds.put(R.id.conRank, 11);
        sViewsWithIds.put(R.id.switchRankStealth, 12);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityPrivacySettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings must run before the superclass constructor because the fields it feeds are
        // final, so it is evaluated as an argument of the chained constructor call.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityPrivacySettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves observer slot 0 for the included toolbar binding, the
        // case handled in onFieldChange.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (com.base.databinding.IncludeToolbarBinding) bindings[1]
            , (android.widget.Switch) bindings[5]
            , (android.widget.Switch) bindings[10]
            , (android.widget.Switch) bindings[3]
            , (android.widget.Switch) bindings[12]
            , (android.widget.Switch) bindings[7]
            );
        // Registers the toolbar binding as contained in this one, so its rebind requests are
        // routed through this binding.
        setContainedBinding(this.included);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the marker tag mapBindings used to find this view; setRootTag then tags root with
        // this binding so it can be found again by bind.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2L is flag 1, the invalidate-all bit. The toolbar keeps its own flags, so it
                // is invalidated separately on the next line.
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
        // Pending work in the toolbar counts as pending here too, so the answer covers both
        // bindings.
        if (included.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any id even though the layout declares no variable; the value passed in
        // is ignored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner down so the included binding observes the same lifecycle as this
        // one.
        included.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only observed field, the included toolbar binding; any other id returns
        // false.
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
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The flags are cleared under the lock before the work runs, so a change arriving
            // during the pass sets them again and is not lost.
            mDirtyFlags = 0;
        }
        // Runs the toolbar's pending bindings as part of this pass.
        executeBindingsOn(included);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): included
        flag 1 (0x2L): null
    flag mapping end*/
}
