/*
 * Concrete binding for dialog_single_product. A static table assigns 29 view ids to slots 1 to 29.
 * mapBindings fills a 30-entry array with slot 0 for the root ConstraintLayout, and the private
 * constructor casts each slot into the parent's fields. The binding has no variables and observes
 * no fields, so its rebind pass only resets mDirtyFlags. That flag starts at all ones, becomes 1
 * on invalidateAll and 0 after executeBindings; apart from its initializer, every access is inside
 * synchronized(this).
 */
package com.telrovex.karats.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telrovex.karats.R;

public class DialogSingleProductBindingImpl extends DialogSingleProductBinding {

    /**
     * Always null; mapBindings receives it as an empty set of included layouts.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Resource id to array index, from 1 to 29 with no gaps; index 0 is kept for the root. For
     * example, R.id.ivCard maps to 3, so bindings[3] is cast to ImageView and passed in the ivCard
     * position.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ivBg, 1);
        sViewsWithIds.put(R.id.conCard, 2);
        sViewsWithIds.put(R.id.ivCard, 3);
        sViewsWithIds.put(R.id.ivCardAvatar, 4);
        sViewsWithIds.put(R.id.conAvatarBg, 5);
        // Indexes 6 and 8 hold the two SVGAImageView views, ivAvatarWheatgrain and ivAvatarBg;
        // index 7 between them is the ShapeableImageView ivAvatar.
        sViewsWithIds.put(R.id.ivAvatarWheatgrain, 6);
        sViewsWithIds.put(R.id.ivAvatar, 7);
        sViewsWithIds.put(R.id.ivAvatarBg, 8);
        sViewsWithIds.put(R.id.conEnter, 9);
        sViewsWithIds.put(R.id.ivEnterBg, 10);
        sViewsWithIds.put(R.id.tvEnterName, 11);
        sViewsWithIds.put(R.id.conStory, 12);
        sViewsWithIds.put(R.id.ivStory, 13);
        sViewsWithIds.put(R.id.ivStoryAvatar, 14);
        sViewsWithIds.put(R.id.tvStoryName, 15);
        sViewsWithIds.put(R.id.tvName, 16);
        sViewsWithIds.put(R.id.tvType, 17);
        sViewsWithIds.put(R.id.tvIntro, 18);
        sViewsWithIds.put(R.id.tvBuyTitle, 19);
        sViewsWithIds.put(R.id.tvNum1, 20);
        sViewsWithIds.put(R.id.tvNum2, 21);
        sViewsWithIds.put(R.id.ivReduce, 22);
        sViewsWithIds.put(R.id.tvNumRes, 23);
        sViewsWithIds.put(R.id.ivAdd, 24);
        sViewsWithIds.put(R.id.conCoin, 25);
        sViewsWithIds.put(R.id.tvCoin, 26);
        sViewsWithIds.put(R.id.conBean, 27);
        sViewsWithIds.put(R.id.tvBean, 28);
        // tvOriginPrice takes the highest index, 29, so the array must hold 30 entries.
        sViewsWithIds.put(R.id.tvOriginPrice, 29);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public DialogSingleProductBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 30 is the 29 mapped ids plus the root. Adding an id with index 30 without raising this
        // count would put that index outside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }
    /**
     * Slots are passed in the parent's alphabetical parameter order, not in index order.
     * conAvatarBg comes first, so bindings[5] leads, followed by conBean from bindings[27]. 0
     * local fields are passed because nothing is observed.
     */
    private DialogSingleProductBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[27]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[25]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (android.widget.ImageView) bindings[24]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[7]
            , (com.opensource.svgaplayer.SVGAImageView) bindings[8]
            , (com.opensource.svgaplayer.SVGAImageView) bindings[6]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[4]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[13]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[14]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[17]
            );
        // Slot 0 is the root ConstraintLayout. Its tag is cleared after mapping, and setRootTag
        // then links the root to this binding.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the flag and schedules the first pass, so hasPendingBindings returns true until
        // that pass runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single flag bit is used; any nonzero value means pending.
                mDirtyFlags = 0x1L;
        }
        // Runs outside the lock; requestRebind schedules executeBindings rather than calling it
        // directly.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Nonzero from construction and after every invalidateAll, until executeBindings
            // resets it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for every variableId and keeps nothing, because there are no variable
        // fields.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field is observed, so this always returns false and never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The reset is the entire pass; no view property is set here.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
