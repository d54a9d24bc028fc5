/*
 * Concrete binding that turns a StoryNoticeBean into the avatar image, nickname text and content
 * text of the story-notice row. setViewData stores the bean, sets dirty bit 0x1 and requests a
 * rebind. executeBindings later snapshots and clears mDirtyFlags under the lock, reads the bean's
 * fields once and writes them to the views. invalidateAll sets bit 0x2, so a full refresh also
 * passes the 0x3 test even when no bean has been set. ivMore is only located by id and is never
 * written here.
 */
package com.telrovex.karats.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.telrovex.karats.R;

public class ItemChatMsgStoryNoticeBindingImpl extends ItemChatMsgStoryNoticeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only ivMore is found by resource id, at slot 4; slots 0 to 3 hold the root and the views
        // this class writes.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivMore, 4);
    }

    public ItemChatMsgStoryNoticeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: root container 0, avatar 1, user name 2, content 3 and ivMore 4, matching
        // the casts in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemChatMsgStoryNoticeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.imageview.ShapeableImageView) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the tags on the views this class writes, and on the root container.
        this.ivAvatar.setTag(null);
        this.rvContent.setTag(null);
        this.tvContent.setTag(null);
        this.tvUserName.setTag(null);
        setRootTag(root);
        // Schedules the first pass, so the views are written even before any bean is assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs, which drops any pending 0x1 bit; 0x2 alone still passes the
            // 0x3 mask in executeBindings.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit counts as pending, including the starting all-ones value.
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
            setViewData((com.base.bean.msg.StoryNoticeBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewData(@Nullable com.base.bean.msg.StoryNoticeBean ViewData) {
        this.mViewData = ViewData;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of the viewData property before the rebind is scheduled.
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
            // Snapshot and reset happen under the lock, so a setViewData that races with this pass
            // sets a fresh bit and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String javaLangStringNullViewDataGetAvatar = null;
        com.base.bean.msg.StoryNoticeBean viewData = mViewData;
        java.lang.String javaLangStringNullViewDataGetNickNameTrim = null;
        java.lang.String javaLangStringNullViewDataGetNickName = null;
        java.lang.String viewDataGetVContent = null;

        // Either a new bean (0x1) or a full invalidation (0x2) triggers a reread; with a null bean
        // all the strings stay null.
        if ((dirtyFlags & 0x3L) != 0) {



                if (viewData != null) {
                    // read viewData.avatar
                    javaLangStringNullViewDataGetAvatar = viewData.getAvatar();
                    // read viewData.nickName
                    javaLangStringNullViewDataGetNickName = viewData.getNickName();
                    // read viewData.VContent
                    viewDataGetVContent = viewData.getVContent();
                }


                // read viewData.nickName.trim()
                javaLangStringNullViewDataGetNickNameTrim = ((javaLangStringNullViewDataGetNickName) != (null)) ? (javaLangStringNullViewDataGetNickName.trim()) : (null);
        }
        // A null avatar is still passed to loadImage, and a nickname such as "  Ann " is shown as
        // "Ann" after the trim.
        if ((dirtyFlags & 0x3L) != 0) {

            com.base.base.CustomeBindingAdapterKt.loadImage(this.ivAvatar, javaLangStringNullViewDataGetAvatar, null, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvContent, viewDataGetVContent);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvUserName, javaLangStringNullViewDataGetNickNameTrim);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewData
        flag 1 (0x2L): null
    flag mapping end*/
}
