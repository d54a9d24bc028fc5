/*
 * Concrete login binding: it locates the eleven views by ID in the inflated tree and passes them
 * up, with no variables or expressions to evaluate. Its dirty flag only tracks whether the single
 * initial pass has run, and executeBindings just clears it.
 */
package com.telrovex.karats.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityLoginBindingImpl extends ActivityLoginBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts; slots 1 to 11 are filled through the ID map and slot 0 holds the
        // root.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.telrovex.karats.R.id.login_info_bg, 1);
        sViewsWithIds.put(com.telrovex.karats.R.id.login_slogn, 2);
        sViewsWithIds.put(com.telrovex.karats.R.id.edit_phone_number, 3);
        sViewsWithIds.put(com.telrovex.karats.R.id.edit_password, 4);
        sViewsWithIds.put(com.telrovex.karats.R.id.get_sms, 5);
        sViewsWithIds.put(com.telrovex.karats.R.id.sendSms, 6);
        sViewsWithIds.put(com.telrovex.karats.R.id.login_go_psd, 7);
        sViewsWithIds.put(com.telrovex.karats.R.id.login_go_phone, 8);
        sViewsWithIds.put(com.telrovex.karats.R.id.login, 9);
        sViewsWithIds.put(com.telrovex.karats.R.id.agreeCheck, 10);
        sViewsWithIds.put(com.telrovex.karats.R.id.agree, 11);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * Twelve slots: the root plus the eleven ID-mapped views.
     */
    public ActivityLoginBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed local fields, which is why onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[11]
            , (android.widget.CheckBox) bindings[10]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[4]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[3]
            , (com.telrovex.karats.view.CountdownTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatButton) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[6]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the marker tag that mapping left on the root layout.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only bit used; setting it makes hasPendingBindings true until the
                // next pass.
                mDirtyFlags = 0x1l;
        }
        requestRebind();
    }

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

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffl;
}
