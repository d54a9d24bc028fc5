/*
 * Concrete binding that projects a SystemNoticeBean onto the system-notice row. It fills the
 * title, detail and date text and the detail image, and sets the visibility of the image, the jump
 * text and the spacer. setViewData stores the bean, sets bit 0x1, notifies the property and
 * requests a rebind, while invalidateAll sets 0x2 instead. executeBindings snapshots and clears
 * the flags under the lock. When either bit is set, it reads every field, derives visibility from
 * whether url and image are empty, and writes every view. The avatar, the error picture, tvTime1
 * and the content container are only located by id.
 */
package com.telrovex.karats.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.telrovex.karats.R;

public class ItemChatMsgSystemBindingImpl extends ItemChatMsgSystemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // These four views are found by resource id in slots 7 to 10; slots 1 to 6 are the views
        // this class writes, and slot 0 is the root.
        sViewsWithIds.put(R.id.tvTime, 7);
        sViewsWithIds.put(R.id.rvContent, 8);
        sViewsWithIds.put(R.id.iv_avatar, 9);
        sViewsWithIds.put(R.id.iv_error_pic, 10);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemChatMsgSystemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven slots: title 1, tvTime 2, detail image 3, detail text 4, spacer 5, jump text 6,
        // tvTime1 7, content container 8, avatar 9 and error picture 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ItemChatMsgSystemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[5]
            );
        // The root LinearLayout is kept here rather than exposed as a field.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Tags are cleared only on the root and on the views this class writes.
        this.rivDetailPic.setTag(null);
        this.tvDetail.setTag(null);
        this.tvJump.setTag(null);
        this.tvTime.setTag(null);
        this.tvTitle.setTag(null);
        this.vSpace.setTag(null);
        setRootTag(root);
        // Schedules the first pass, so the views are written even if no bean is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Overwrites any pending bits; 0x2 still passes the 0x3 check in executeBindings.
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
        // 16 is the id of the viewData variable
        if (16 == variableId) {
            setViewData((com.base.bean.msg.SystemNoticeBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewData(@Nullable com.base.bean.msg.SystemNoticeBean ViewData) {
        this.mViewData = ViewData;
        // The OR keeps a 0x2 already set by invalidateAll, so a pending full refresh is not lost.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(16);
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
            // Snapshot and reset happen under the lock; a concurrent setViewData then sets a fresh
            // bit and schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewDataImage = null;
        java.lang.String viewDataDate = null;
        boolean urlIsEmpty = false;
        com.base.bean.msg.SystemNoticeBean viewData = mViewData;
        java.lang.String viewDataUrl = null;
        java.lang.String viewDataContent = null;
        boolean imageIsEmpty = false;
        int urlIsEmptyJumpViewVisibleJumpViewGONE = 0;
        java.lang.String viewDataTitle = null;
        int imageIsEmptyImageViewVisibleImageViewGONE = 0;

        // Rereads only when bit 0x1 or 0x2 is set; otherwise every local keeps its default and
        // nothing is written.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null bean leaves all five strings null, and those nulls then feed the
                // emptiness checks and the setters.
                if (viewData != null) {
                    // read viewData.url
                    viewDataUrl = viewData.getUrl();
                    // read viewData.image
                    viewDataImage = viewData.getImage();
                    // read viewData.date
                    viewDataDate = viewData.getDate();
                    // read viewData.content
                    viewDataContent = viewData.getContent();
                    // read viewData.title
                    viewDataTitle = viewData.getTitle();
                }


                // read StringUtils.isEmpty(viewData.url)
                urlIsEmpty = com.tencent.cos.xml.utils.StringUtils.isEmpty(viewDataUrl);
                // read StringUtils.isEmpty(viewData.image)
                imageIsEmpty = com.tencent.cos.xml.utils.StringUtils.isEmpty(viewDataImage);
            if((dirtyFlags & 0x3L) != 0) {
                if(urlIsEmpty) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(imageIsEmpty) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
                // read StringUtils.isEmpty(viewData.image) ? View.GONE : View.VISIBLE
                imageIsEmptyImageViewVisibleImageViewGONE = ((imageIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read StringUtils.isEmpty(viewData.url) ? View.GONE : View.VISIBLE
                urlIsEmptyJumpViewVisibleJumpViewGONE = ((urlIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // When url is judged empty, tvJump and vSpace both go GONE because they share one value.
        // When image is judged empty, rivDetailPic goes GONE, but loadImage is still called with
        // that value.
        if ((dirtyFlags & 0x3L) != 0) {

            this.rivDetailPic.setVisibility(imageIsEmptyImageViewVisibleImageViewGONE);
            com.base.base.CustomeBindingAdapterKt.loadImage(this.rivDetailPic, viewDataImage, null, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDetail, viewDataContent);
            this.tvJump.setVisibility(urlIsEmptyJumpViewVisibleJumpViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTime, viewDataDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, viewDataTitle);
            // The spacer follows the jump text's visibility, so the gap appears only when url is
            // non-empty.
            this.vSpace.setVisibility(urlIsEmptyJumpViewVisibleJumpViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewData
        flag 1 (0x2L): null
    flag mapping end*/
}
