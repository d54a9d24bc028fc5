/*
 * Concrete binding for dialog_signin. When the class loads, a static table assigns 42 view ids to
 * slots 1 to 42. At construction, mapBindings walks the inflated tree and fills a 43-entry array,
 * with slot 0 holding the root ConstraintLayout. The private constructor casts each slot into the
 * parent's fields, tags the root and starts the dirty-flag cycle. The binding has no variables or
 * observed fields, so a rebind pass only clears mDirtyFlags and writes nothing to the views. Apart
 * from its initializer, mDirtyFlags is read and written only inside synchronized(this).
 */
package com.telrovex.karats.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telrovex.karats.R;

public class DialogSigninBindingImpl extends DialogSigninBinding {

    /**
     * Always null here. It is passed to mapBindings as the table of included layouts, which means
     * there are none to bind.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view's resource id to its index in the bindings array. The indexes run from 1 to
     * 42 without gaps, and index 0 is kept for the root. For example, R.id.choose1 maps to 7, so
     * the first view argument in the private constructor is bindings[7].
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ivBg, 1);
        sViewsWithIds.put(R.id.ivTopTitle, 2);
        sViewsWithIds.put(R.id.ivClose, 3);
        sViewsWithIds.put(R.id.tvHint, 4);
        sViewsWithIds.put(R.id.tvRule, 5);
        // Each numbered slot takes five consecutive indexes in the order con, choose, ivAlready,
        // ivReward, tvReward. Slot 1 uses 6 to 10, slot 2 uses 11 to 15, and slot 7 uses 36 to 40.
        sViewsWithIds.put(R.id.con1, 6);
        sViewsWithIds.put(R.id.choose1, 7);
        sViewsWithIds.put(R.id.ivAlready1, 8);
        sViewsWithIds.put(R.id.ivReward1, 9);
        sViewsWithIds.put(R.id.tvReward1, 10);
        sViewsWithIds.put(R.id.con2, 11);
        sViewsWithIds.put(R.id.choose2, 12);
        sViewsWithIds.put(R.id.ivAlready2, 13);
        sViewsWithIds.put(R.id.ivReward2, 14);
        sViewsWithIds.put(R.id.tvReward2, 15);
        sViewsWithIds.put(R.id.con3, 16);
        sViewsWithIds.put(R.id.choose3, 17);
        sViewsWithIds.put(R.id.ivAlready3, 18);
        sViewsWithIds.put(R.id.ivReward3, 19);
        sViewsWithIds.put(R.id.tvReward3, 20);
        sViewsWithIds.put(R.id.con4, 21);
        sViewsWithIds.put(R.id.choose4, 22);
        sViewsWithIds.put(R.id.ivAlready4, 23);
        sViewsWithIds.put(R.id.ivReward4, 24);
        sViewsWithIds.put(R.id.tvReward4, 25);
        sViewsWithIds.put(R.id.con5, 26);
        sViewsWithIds.put(R.id.choose5, 27);
        sViewsWithIds.put(R.id.ivAlready5, 28);
        sViewsWithIds.put(R.id.ivReward5, 29);
        sViewsWithIds.put(R.id.tvReward5, 30);
        sViewsWithIds.put(R.id.con6, 31);
        sViewsWithIds.put(R.id.choose6, 32);
        sViewsWithIds.put(R.id.ivAlready6, 33);
        sViewsWithIds.put(R.id.ivReward6, 34);
        sViewsWithIds.put(R.id.tvReward6, 35);
        sViewsWithIds.put(R.id.con7, 36);
        sViewsWithIds.put(R.id.choose7, 37);
        sViewsWithIds.put(R.id.ivAlready7, 38);
        sViewsWithIds.put(R.id.ivReward7, 39);
        sViewsWithIds.put(R.id.tvReward7, 40);
        // tvSign and tvResult take the last two indexes, 41 and 42, so the array must hold 43
        // entries.
        sViewsWithIds.put(R.id.tvSign, 41);
        sViewsWithIds.put(R.id.tvResult, 42);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public DialogSigninBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 43 is the 42 mapped ids plus the root. If an id is added to the table with the next
        // index, this count must grow too, or that index falls outside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 43, sIncludes, sViewsWithIds));
    }
    /**
     * Each slot is cast to its field's declared type and passed in the parent's alphabetical
     * parameter order. 0 is passed as the local field count because nothing is observed. For
     * example, bindings[42] is tvResult, and it sits between tvHint (4) and tvReward1 (10).
     */
    private DialogSigninBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.ImageView) bindings[32]
            , (android.widget.ImageView) bindings[37]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[21]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[26]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[31]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[36]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.ImageView) bindings[28]
            , (android.widget.ImageView) bindings[33]
            , (android.widget.ImageView) bindings[38]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.ImageView) bindings[29]
            , (android.widget.ImageView) bindings[34]
            , (android.widget.ImageView) bindings[39]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[41]
            );
        // Slot 0 is the root ConstraintLayout. Its tag is cleared once mapping is done, and
        // setRootTag then links the root view to this binding.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the flag and schedules the first pass, so hasPendingBindings returns true until
        // executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only one flag bit is used. Any nonzero value means a rebind is pending.
                mDirtyFlags = 0x1L;
        }
        // Called after the lock is released. requestRebind schedules executeBindings rather than
        // running it here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true from construction until the first executeBindings, because the all-ones
            // initializer and invalidateAll both leave a nonzero value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stores nothing and returns true for every variableId; the binding has no variable fields
        // to assign.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for every change, so no field change ever triggers a rebind; the parent
        // was given 0 local fields.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole pass. No view is written, and hasPendingBindings
            // returns false afterwards.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
