/*
 * Concrete binding for frag_task_daily. It finds its nineteen id-carrying views in one pass over
 * the tree, takes the root as refresh and passes them all to the base constructor. No variables or
 * expressions are bound, so the dirty flag only tracks whether the one scheduled executeBindings
 * pass has run.
 */
package com.telrovex.karats.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telrovex.karats.R;

public class FragTaskDailyBindingImpl extends FragTaskDailyBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array from 1 upward, because slot 0 holds
        // the root. For example, R.id.tvHuoyuezhi maps to 4, and the private constructor passes
        // bindings[4] as the base argument tvHuoyuezhi.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ivTopBg, 1);
        sViewsWithIds.put(R.id.ivTopHuoyueBg, 2);
        sViewsWithIds.put(R.id.ivHuoyueTitle, 3);
        sViewsWithIds.put(R.id.tvHuoyuezhi, 4);
        sViewsWithIds.put(R.id.ivHuoyueBg, 5);
        sViewsWithIds.put(R.id.pbProgress, 6);
        sViewsWithIds.put(R.id.ivChoose60, 7);
        sViewsWithIds.put(R.id.ivChoose100, 8);
        sViewsWithIds.put(R.id.ivChoose200, 9);
        sViewsWithIds.put(R.id.tvHuoyue60, 10);
        sViewsWithIds.put(R.id.tvHuoyue100, 11);
        sViewsWithIds.put(R.id.tvHuoyue200, 12);
        sViewsWithIds.put(R.id.ivHuoyue60, 13);
        sViewsWithIds.put(R.id.ivHuoyue100, 14);
        sViewsWithIds.put(R.id.ivHuoyue200, 15);
        sViewsWithIds.put(R.id.ivBottomBg, 16);
        sViewsWithIds.put(R.id.ivHint, 17);
        sViewsWithIds.put(R.id.tvTitle, 18);
        sViewsWithIds.put(R.id.rv, 19);
    }

    public FragTaskDailyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Twenty slots: the 19 mapped ids plus the root at 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private FragTaskDailyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the base constructor's alphabetical order, not slot order, so
        // bindings[16] comes first for ivBottomBg. The root at bindings[0] becomes refresh.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ProgressBar) bindings[6]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[19]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[18]
            );
        // Clears the layout tag the lookup used on the root, reached through refresh because the
        // root is that view.
        this.refresh.setTag(null);
        // Stores this binding on the root, so a later lookup on the same view finds this instance.
        setRootTag(root);
        // Marks the binding dirty and schedules its first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value counts as pending work.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads the flag under the lock that executeBindings and invalidateAll write it under.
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
        // No observable fields are registered, so there is no change to handle.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only resets the flag, leaving the views as the layout inflated them.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
