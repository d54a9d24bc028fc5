/*
 * Concrete binding for frag_home_home that finds each view by id and passes it to the parent
 * constructor. A static table maps each view id to a slot in an array that mapBindings fills while
 * walking the inflated tree, and the private constructor casts each slot to its widget type. The
 * layout declares no variables or observed fields, so the dirty flag only tracks whether the
 * pending binding pass has run: construction marks it dirty and schedules a rebind, and
 * executeBindings clears it.
 */
package com.telrovex.karats.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telrovex.karats.R;

public class FragHomeHomeBindingImpl extends FragHomeHomeBinding {

    /**
     * Null because this layout has no included layouts with bindings of their own.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id maps to an array slot, for example tabTop to 1, appBar to 5 and vp2 to 22; slot
        // 0 is left for the root view.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tabTop, 1);
        sViewsWithIds.put(R.id.ivSearch, 2);
        sViewsWithIds.put(R.id.ivBadge, 3);
        sViewsWithIds.put(R.id.ivSign, 4);
        sViewsWithIds.put(R.id.appBar, 5);
        sViewsWithIds.put(R.id.giftFlipper, 6);
        sViewsWithIds.put(R.id.conTopBgA, 7);
        sViewsWithIds.put(R.id.ivTopUserIconA, 8);
        sViewsWithIds.put(R.id.tvTopHintA, 9);
        sViewsWithIds.put(R.id.tvTopNumA, 10);
        sViewsWithIds.put(R.id.ivTopGiftA, 11);
        sViewsWithIds.put(R.id.conTopBgB, 12);
        sViewsWithIds.put(R.id.ivTopUserIconB, 13);
        sViewsWithIds.put(R.id.tvTopHintB, 14);
        sViewsWithIds.put(R.id.tvTopNumB, 15);
        sViewsWithIds.put(R.id.ivTopGiftB, 16);
        sViewsWithIds.put(R.id.ivJulebu, 17);
        sViewsWithIds.put(R.id.ivYouxidating, 18);
        sViewsWithIds.put(R.id.ivZhaodazi, 19);
        sViewsWithIds.put(R.id.tvSearch, 20);
        sViewsWithIds.put(R.id.tabType, 21);
        sViewsWithIds.put(R.id.vp2, 22);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    /**
     * The size 23 is one slot for the root plus the 22 ids in sViewsWithIds, so slot 22 for vp2 is
     * the last valid index.
     */
    public FragHomeHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    /**
     * Slot numbers must match the table above: bindings[5] holds the view with id appBar and is
     * passed where the parent expects appBar, and bindings[21] becomes tabType.
     */
    private FragHomeHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, since no observable object is tracked by this layout.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (android.widget.ViewFlipper) bindings[6]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[11]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[16]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[8]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[13]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[19]
            , (com.google.android.material.tabs.TabLayout) bindings[1]
            , (com.google.android.material.tabs.TabLayout) bindings[21]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[15]
            , (androidx.viewpager2.widget.ViewPager2) bindings[22]
            );
        // Slot 0 is the root ConstraintLayout that mapBindings recognised by its layout tag.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears that layout tag once it has served to identify the root.
        this.rootLayout.setTag(null);
        // Stores this binding on the root view so later lookups of the binding for that view find
        // this instance.
        setRootTag(root);
        // Marks bindings dirty and schedules the first executeBindings pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Uses the same lock as hasPendingBindings and executeBindings, so all three see one
        // consistent flag value.
        synchronized(this) {
                // Bit 0 is the only flag this class sets, standing for a full rebind.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * True from construction until executeBindings runs, and true again after each invalidateAll.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * No observable fields are registered, so no field change ever requests a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * With nothing to bind, a pass only resets the flag, after which hasPendingBindings returns
     * false.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
