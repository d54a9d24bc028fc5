/*
 * Concrete binding for frag_relation_item_info. It finds every view that has an id in one pass
 * over the inflated tree, hands them to the base constructor and runs a minimal dirty-flag cycle.
 * No variables or expressions are bound, so executeBindings only clears the flag and setVariable
 * stores nothing. The lookup has to finish before the super call, which is why the public
 * constructor delegates to a private one that receives the finished array.
 */
package com.telrovex.karats.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telrovex.karats.R;

public class FragRelationItemInfoBindingImpl extends FragRelationItemInfoBinding {

    /**
     * No included layouts are bound, so the lookup has no include slots to fill.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array, starting at 1 because slot 0 holds
        // the root. For example, R.id.conQinmi maps to 11, so the private constructor passes
        // bindings[11] as the base class's first view, conQinmi.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.conShow, 1);
        sViewsWithIds.put(R.id.ivBg, 2);
        sViewsWithIds.put(R.id.tvDay, 3);
        sViewsWithIds.put(R.id.tvDays, 4);
        sViewsWithIds.put(R.id.tvName, 5);
        sViewsWithIds.put(R.id.ivAvatarShowBg, 6);
        sViewsWithIds.put(R.id.ivAvatarShow, 7);
        sViewsWithIds.put(R.id.ivAvatarDecorate, 8);
        sViewsWithIds.put(R.id.viewShowTitleBg, 9);
        sViewsWithIds.put(R.id.tvShowName, 10);
        sViewsWithIds.put(R.id.conQinmi, 11);
        sViewsWithIds.put(R.id.ivQinmiBg, 12);
        sViewsWithIds.put(R.id.ivTitle, 13);
        sViewsWithIds.put(R.id.ivXindong, 14);
        sViewsWithIds.put(R.id.ivLeftBg, 15);
        sViewsWithIds.put(R.id.ivLeft, 16);
        sViewsWithIds.put(R.id.ivLeftDeco, 17);
        sViewsWithIds.put(R.id.ivRightBg, 18);
        sViewsWithIds.put(R.id.ivRight, 19);
        sViewsWithIds.put(R.id.ivRightDeco, 20);
        sViewsWithIds.put(R.id.ivRightZhaodazi, 21);
        sViewsWithIds.put(R.id.ivRightAdd, 22);
        sViewsWithIds.put(R.id.tvUserName, 23);
        sViewsWithIds.put(R.id.tvMineName, 24);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public FragRelationItemInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 25 is the 24 mapped ids plus the root in slot 0, so it must stay one above the
        // highest slot in the static block.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private FragRelationItemInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast reads the slot recorded in sViewsWithIds, in the base constructor's
        // alphabetical order. A field count of 0 means no observable objects are tracked, which is
        // why onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (com.opensource.svgaplayer.SVGAImageView) bindings[8]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[7]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[2]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[16]
            , (android.widget.ImageView) bindings[15]
            , (com.opensource.svgaplayer.SVGAImageView) bindings[17]
            , (android.widget.ImageView) bindings[12]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[19]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[18]
            , (com.opensource.svgaplayer.SVGAImageView) bindings[20]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[23]
            , (android.view.View) bindings[9]
            );
        // The root FrameLayout sits in slot 0 and is kept only here, because the base class has no
        // field for it.
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the layout tag the lookup used to recognise the root, once it is no longer
        // needed.
        this.mboundView0.setTag(null);
        // Stores this binding on the root view, so DataBindingUtil.getBinding on that view returns
        // this instance.
        setRootTag(root);
        // Marks the binding dirty and schedules the first executeBindings pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value counts as pending; 1 replaces the all-ones starting value.
                mDirtyFlags = 0x1L;
        }
        // Asks ViewDataBinding to run executeBindings later instead of immediately.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads the flag under the same lock that writes it, so a concurrent invalidateAll or
            // executeBindings is seen consistently.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Nothing is stored; every id is answered with true.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable field is registered, so there is no change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is all that happens, so after the first pass hasPendingBindings
            // returns false until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
