/*
 * Fills the rank row. The constructor maps six slots: three views reached by tag, plus rankImg and
 * rankNum reached by id. It then queues a first pass. setData, or setVariable with id 4, stores
 * the bean and raises bit 0 of mDirtyFlags; invalidateAll raises bit 1. executeBindings takes and
 * clears the flags under the monitor. If either bit was set, it reads avatar, nickname and
 * getGetRes once and writes them to the ShapeableImageView and the two text views. rankImg and
 * rankNum are never written here.
 */
package com.telrovex.karats.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.telrovex.karats.R;

/**
 * Shows data's avatar (slot 1), nickname (slot 2) and value (slot 3, as a whole number).
 */
public class ItemClubRankBindingImpl extends ItemClubRankBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 4 and 5 are found by view id, not by binding tag. They carry no expression but are
        // exposed through the base class.
        sViewsWithIds.put(R.id.rank_img, 4);
        sViewsWithIds.put(R.id.rank_num, 5);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final com.google.android.material.imageview.ShapeableImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;

    public ItemClubRankBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: 0 to 3 are the tagged root, avatar, name and value views, and 4 and 5 come
        // from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemClubRankBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The views mapped by id go to the base class, which stores them as rankImg and rankNum.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.google.android.material.imageview.ShapeableImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Queues the first pass, so the row is written even while mData is still null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 marks a full invalidation; executeBindings treats it the same as a data
                // change.
                mDirtyFlags = 0x2L;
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
        // 4 is the id of the data variable
        if (4 == variableId) {
            setData((com.base.bean.club.RankItemBean) variable);
        }
        else {
            // Any id other than 4 is rejected and leaves mData unchanged.
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setData(@Nullable com.base.bean.club.RankItemBean Data) {
        this.mData = Data;
        synchronized(this) {
            // The bit is raised under the lock, so it cannot fall between the read and the reset
            // in executeBindings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // After the reset, a setData that arrives during this pass raises bit 0 again and
            // requests another rebind.
            mDirtyFlags = 0;
        }
        com.base.bean.club.RankItemBean data = mData;
        java.lang.String dataAvatar = null;
        java.lang.String dataNickname = null;
        java.lang.String dataValue = null;

        // Example: the constructor leaves the flags at 0x2, and 0x2 & 0x3 = 2, so the views are
        // written even with no data set.
        if ((dirtyFlags & 0x3L) != 0) {
            if (data != null) {
                dataAvatar = data.getAvatar();
                dataNickname = data.getNickname();
                // String.valueOf turns the result into text; for example, 250 becomes "250".
                dataValue = java.lang.String.valueOf(data.getGetRes());
            }
            // With null data all three values stay null, so loadImage gets a null source and both
            // text views are cleared.
            com.base.base.CustomeBindingAdapterKt.loadImage(this.mboundView1, dataAvatar, null, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, dataNickname);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, dataValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
