/*
 * Fills the text of a gift-wall cell. The constructor maps four slots, passes the icon, name and
 * count views to the base class, and queues a first pass. setBean, or setVariable with id 1,
 * stores the bean and raises bit 0 of mDirtyFlags; invalidateAll raises bit 1. executeBindings
 * reads and clears the flags under the monitor, builds the name and a count prefixed with "x", and
 * writes both text views.
 */
package com.telrovex.karats.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.telrovex.karats.R;

public class ItemGiftRoomBindingImpl extends ItemGiftRoomBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 3 are found by view id; only slot 0, the root, is reached by tag.
        sViewsWithIds.put(R.id.ivIcon, 1);
        sViewsWithIds.put(R.id.tvName, 2);
        sViewsWithIds.put(R.id.tvNum, 3);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemGiftRoomBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the tagged root plus the three views mapped by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemGiftRoomBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        // The root is kept only so its binding tag can be cleared; no expression writes to it.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 forces the next pass to rewrite both texts, whatever the state of bit 0.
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
        // Variable id 1 is bean.
        if (1 == variableId) {
            setBean((com.base.bean.gift.ItemUserGiftBean) variable);
        }
        else {
            // Any id other than 1 returns false and leaves mBean unchanged.
            variableSet = false;
        }
            return variableSet;
    }

    public void setBean(@Nullable com.base.bean.gift.ItemUserGiftBean Bean) {
        this.mBean = Bean;
        synchronized(this) {
            // Raised under the lock, so the bit cannot be lost between the read and the reset in
            // executeBindings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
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
            // Read and reset together; a setBean made after this point queues a new pass.
            mDirtyFlags = 0;
        }
        java.lang.String beanGiftName = null;
        java.lang.String beanGiftFormatCount = null;
        com.base.bean.gift.ItemUserGiftBean bean = mBean;

        // Example: after setBean the flags are 0x1, and 0x1 & 0x3 = 1, so both strings are rebuilt
        // from the bean.
        if ((dirtyFlags & 0x3L) != 0) {
                if (bean != null) {
                    // read bean.giftName
                    beanGiftName = bean.getGiftName();
                    // read "x" + bean.giftFormatCount
                    beanGiftFormatCount = "x" + bean.getGiftFormatCount();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            TextViewBindingAdapter.setText(this.tvName, beanGiftName);
            // Example: a getGiftFormatCount of "12" shows "x12". With a null bean both values stay
            // null and both texts are cleared; ivIcon is not touched here.
            TextViewBindingAdapter.setText(this.tvNum, beanGiftFormatCount);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bean
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
