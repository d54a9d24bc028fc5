package com.base.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.base.R;

/**
 * Shows data's logo, name, intro, start time and end time.
 */
public class ItemActiveNoticeBindingImpl extends ItemActiveNoticeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.card_hera_img, 1);
        sViewsWithIds.put(R.id.title_tv, 2);
        sViewsWithIds.put(R.id.hera_name, 3);
        sViewsWithIds.put(R.id.hera_time, 4);
        sViewsWithIds.put(R.id.hera_end_time, 5);
        sViewsWithIds.put(R.id.hera_apply, 6);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemActiveNoticeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemActiveNoticeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.imageview.ShapeableImageView) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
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
            setData((com.base.bean.club.ClubActivityMsgBean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setData(@Nullable com.base.bean.club.ClubActivityMsgBean Data) {
        this.mData = Data;
        synchronized(this) {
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
            mDirtyFlags = 0;
        }
        com.base.bean.club.ClubActivityMsgBean data = mData;
        java.lang.String dataLogo = null;
        java.lang.String dataName = null;
        java.lang.String dataIntro = null;
        java.lang.String dataStart = null;
        java.lang.String dataEnd = null;

        if ((dirtyFlags & 0x3L) != 0) {
            if (data != null) {
                dataLogo = data.getActivityLogo();
                dataName = data.getActivityName();
                dataIntro = data.getActivityIntro();
                dataStart = data.getActivityStartTime();
                dataEnd = data.getActivityEndTime();
            }
            com.base.base.CustomeBindingAdapterKt.loadImage(this.cardHeraImg, dataLogo, null, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleTv, dataName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.heraName, dataIntro);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.heraTime, dataStart);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.heraEndTime, dataEnd);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
