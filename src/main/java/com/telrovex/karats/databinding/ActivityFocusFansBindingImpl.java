/*
 * Concrete binding for activity_focus_fans. mapBindings fills a four-slot array using
 * sViewsWithIds: slot 0 is the root LinearLayoutCompat, and slots 1 to 3 are the ImageView,
 * TabLayout and ViewPager2. The private constructor passes those slots to the parent, tags the
 * root and calls invalidateAll. With no variables, executeBindings only resets mDirtyFlags.
 */
package com.telrovex.karats.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.telrovex.karats.R;

public class ActivityFocusFansBindingImpl extends ActivityFocusFansBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ivBack, 1);
        sViewsWithIds.put(R.id.tabTitle, 2);
        sViewsWithIds.put(R.id.vp2, 3);
    }
    // views
    private final androidx.appcompat.widget.LinearLayoutCompat rootLayout;
    private long mDirtyFlags = -1L;

    public ActivityFocusFansBindingImpl(androidx.databinding.DataBindingComponent bindingComponent,
            View root) {
        // The count 4 is one root plus the three ids in sViewsWithIds; adding an id means raising
        // it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4,
                sIncludes, sViewsWithIds));
    }

    private ActivityFocusFansBindingImpl(androidx.databinding.DataBindingComponent bindingComponent,
            View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[1]
                , (com.google.android.material.tabs.TabLayout) bindings[2]
                , (androidx.viewpager2.widget.ViewPager2) bindings[3]
                );
        // This cast fails if the layout's root element is changed to a type other than
        // LinearLayoutCompat without changing this line.
        this.rootLayout = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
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
            // mDirtyFlags starts at -1L and invalidateAll sets it to 0x1L. Either way it stays
            // nonzero, and so pending, until executeBindings sets it to 0.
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
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
