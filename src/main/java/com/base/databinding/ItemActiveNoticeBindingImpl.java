/*
 * Concrete binding for item_active_notice. It finds the six views by id, tracks pending changes in
 * a dirty-flag bitmask, and on each rebind copies five fields of the bound ClubActivityMsgBean
 * into the image and text views. setData and invalidateAll set bits and request a rebind;
 * executeBindings later takes and clears those bits under the lock and writes the views only if
 * bit 0 or bit 1 is set.
 */
package com.base.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.base.R;

public class ItemActiveNoticeBindingImpl extends ItemActiveNoticeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Every view is found by id: the picture in slot 1, the texts in 2 to 5, the button in 6.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.card_hera_img, 1);
        sViewsWithIds.put(R.id.title_tv, 2);
        sViewsWithIds.put(R.id.hera_name, 3);
        sViewsWithIds.put(R.id.hera_time, 4);
        sViewsWithIds.put(R.id.hera_end_time, 5);
        sViewsWithIds.put(R.id.hera_apply, 6);
    }

    public ItemActiveNoticeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the slot count: the root in slot 0 plus the six id slots listed in the static
        // block.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemActiveNoticeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 local fields because no observable field is watched; the slots are reordered to
        // match the base constructor's parameters, so slot 6 (hera_apply) becomes heraApply.
        super(bindingComponent, root, 0
            , (com.google.android.material.imageview.ShapeableImageView) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        // Sets flag 1 so the first executeBindings writes every view even before setData is
        // called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs, so a pending data bit is replaced by flag 1; either flag
            // passes the 0x3 mask in executeBindings.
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
            setData((com.base.bean.club.ClubActivityMsgBean) variable);
        }
        else {
            // Any other id returns false, which tells the caller that this binding has no such
            // variable.
            variableSet = false;
        }
            return variableSet;
    }

    public void setData(@Nullable com.base.bean.club.ClubActivityMsgBean Data) {
        this.mData = Data;
        synchronized(this) {
            // Bit 0 marks the data as changed; notifyPropertyChanged then tells listeners of
            // property id 4 before the rebind is requested.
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
            // Copying and clearing the flags under the lock means a setData that arrives during
            // binding sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.base.bean.club.ClubActivityMsgBean data = mData;
        java.lang.String dataActivityLogo = null;
        java.lang.String dataActivityName = null;
        java.lang.String dataActivityIntro = null;
        java.lang.String dataActivityStartTime = null;
        java.lang.String dataActivityEndTime = null;

        // The 0x3 mask covers both flags, so a new data value or a full invalidation refreshes
        // every view; after setData the flags are 0x1, and 0x1 & 0x3 = 1.
        if ((dirtyFlags & 0x3L) != 0) {
                // A null notice leaves every text null (cleared).
                if (data != null) {
                    dataActivityLogo = data.getActivityLogo();
                    dataActivityName = data.getActivityName();
                    dataActivityIntro = data.getActivityIntro();
                    dataActivityStartTime = data.getActivityStartTime();
                    dataActivityEndTime = data.getActivityEndTime();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The image and the four texts are all written from the same local snapshot of mData
            // taken above.
            com.base.base.CustomeBindingAdapterKt.loadImage(this.cardHeraImg, dataActivityLogo, null, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleTv, dataActivityName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.heraName, dataActivityIntro);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.heraTime, dataActivityStartTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.heraEndTime, dataActivityEndTime);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
