/*
 * Concrete binding for activity_forget_pwd. The static table sViewsWithIds assigns six view ids to
 * slots 1 to 6. mapBindings fills a seven-slot array, with slot 0 for the root ConstraintLayout,
 * and the private constructor passes the slots to the parent by position. It then tags the root
 * and calls invalidateAll; with no variables, executeBindings just clears mDirtyFlags.
 */
package com.telrovex.karats.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.telrovex.karats.R;

public class ActivityForgetPwdBindingImpl extends ActivityForgetPwdBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot numbers here do not follow the constructor's parameter order: editPassword is slot
        // 4 but the first argument. This table and the casts below must therefore change together.
        sViewsWithIds.put(R.id.login_info_bg, 1);
        sViewsWithIds.put(R.id.login_slogn, 2);
        sViewsWithIds.put(R.id.edit_phone_number, 3);
        sViewsWithIds.put(R.id.edit_password, 4);
        sViewsWithIds.put(R.id.sendSms, 5);
        sViewsWithIds.put(R.id.login, 6);
    }
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    private long mDirtyFlags = -1L;

    public ActivityForgetPwdBindingImpl(androidx.databinding.DataBindingComponent bindingComponent,
            View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7,
                sIncludes, sViewsWithIds));
    }

    private ActivityForgetPwdBindingImpl(androidx.databinding.DataBindingComponent bindingComponent,
            View root, Object[] bindings) {
        // Worked example: R.id.edit_phone_number is slot 3, so bindings[3] goes to editPhoneNumber
        // as the second view argument.
        super(bindingComponent, root, 0
                , (androidx.appcompat.widget.AppCompatEditText) bindings[4]
                , (androidx.appcompat.widget.AppCompatEditText) bindings[3]
                , (android.widget.TextView) bindings[6]
                , (android.widget.ImageView) bindings[1]
                , (android.widget.ImageView) bindings[2]
                , (android.widget.TextView) bindings[5]
                );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flags is the whole bind step, so hasPendingBindings returns false
        // afterwards until invalidateAll runs again.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
