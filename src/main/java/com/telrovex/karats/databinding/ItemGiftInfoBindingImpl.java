/*
 * Fills the gift cell. The constructor maps eleven slots: nine go to the base class as named
 * views, and the picture and name views stay private. It then queues a first pass. setData, or
 * setVariable with id 4, stores the GiftInfo and raises bit 0 of mDirtyFlags; invalidateAll raises
 * bit 1. executeBindings clears the flags under the monitor and, when either bit was set, writes
 * the image and the name. The other eight views are never written by this class.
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
 * Shows data's picture (slot 1) and name (slot 2).
 */
public class ItemGiftInfoBindingImpl extends ItemGiftInfoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 3 to 10 are found by view id. Those views are exposed but carry no bound
        // expression.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.gift_3d_img, 3);
        sViewsWithIds.put(R.id.iv_lock, 4);
        sViewsWithIds.put(R.id.tv_gift_count, 5);
        sViewsWithIds.put(R.id.linear_price, 6);
        sViewsWithIds.put(R.id.ivCoin, 7);
        sViewsWithIds.put(R.id.gift_price, 8);
        sViewsWithIds.put(R.id.gift_get, 9);
        sViewsWithIds.put(R.id.ll_pack, 10);
    }
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    public ItemGiftInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven slots: 0 to 2 come by binding tag (root, picture, name), and 3 to 10 come from
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ItemGiftInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order follows the base constructor's parameters. Slot 0, the root, is passed as
        // giftContent, and slots 9 and 8 land in giftGet and giftPrice.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.TextView) bindings[5]
            );
        // The root also carries a binding tag; it is cleared through the field the base class has
        // just set.
        this.giftContent.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
            setData((com.base.bean.club.GiftInfo) variable);
        }
        else {
            // Only id 4 is accepted; any other id returns false and changes nothing.
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setData(@Nullable com.base.bean.club.GiftInfo Data) {
        this.mData = Data;
        synchronized(this) {
            // Raised under the lock, so the bit cannot slip between the read and the reset in
            // executeBindings.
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
            // Clearing here means a setData made during this pass raises a new bit and is handled
            // in a later pass.
            mDirtyFlags = 0;
        }
        com.base.bean.club.GiftInfo data = mData;
        java.lang.String dataImage = null;
        java.lang.String dataName = null;

        // Example: setData followed by invalidateAll leaves 0x2, because the assignment drops bit
        // 0. That is still nonzero after & 0x3, so one pass writes both views.
        if ((dirtyFlags & 0x3L) != 0) {
            if (data != null) {
                // Null data skips both getters, so loadImage gets a null source and the name text
                // is cleared.
                dataImage = data.getImage();
                dataName = data.getName();
            }
            com.base.base.CustomeBindingAdapterKt.loadImage(this.mboundView1, dataImage, null, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, dataName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
