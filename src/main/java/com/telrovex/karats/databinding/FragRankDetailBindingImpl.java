/*
 * Fills the podium part of the rank layout from three HomeRankBean values. Each setter stores its
 * bean, sets one dirty bit, notifies listeners and schedules a rebind. executeBindings later
 * snapshots and clears the bits, then reads nickname, avatar, avatar URL and sex from each bean
 * whose bit is set. It pushes those values into that slot's avatar image, SVGA header and name
 * text. Bit 3 stands for a full refresh and is part of every slot's mask, so invalidateAll redraws
 * all three slots.
 */
package com.telrovex.karats.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.telrovex.karats.R;

public class FragRankDetailBindingImpl extends FragRankDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only views without expressions appear here, at slots 10 to 24. Slots 1 to 9 are the
        // avatar, header and name views that carry binding expressions, and mapBindings finds
        // those from their tags instead.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.conTop, 10);
        sViewsWithIds.put(R.id.ivBg2, 11);
        sViewsWithIds.put(R.id.ivBg3, 12);
        sViewsWithIds.put(R.id.ivBg1, 13);
        sViewsWithIds.put(R.id.ivHint, 14);
        sViewsWithIds.put(R.id.ivRefresh, 15);
        sViewsWithIds.put(R.id.rv, 16);
        sViewsWithIds.put(R.id.conBottom, 17);
        sViewsWithIds.put(R.id.tvMyRank, 18);
        sViewsWithIds.put(R.id.ivMyAvatar, 19);
        sViewsWithIds.put(R.id.ivMyHeader, 20);
        sViewsWithIds.put(R.id.tvMyName, 21);
        sViewsWithIds.put(R.id.ivMyDuke, 22);
        sViewsWithIds.put(R.id.tvMyHonorValue, 23);
        sViewsWithIds.put(R.id.tvMyHonor, 24);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragRankDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 25 slots: the root at 0, nine bound views at 1 to 9 and fifteen id-only views at 10 to
        // 24.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private FragRankDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the superclass field order, not slot order. For example, conBottom
        // is slot 17 and conTop is slot 10, so any mismatch here would cast the wrong view.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[1]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[3]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[5]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[12]
            , (com.opensource.svgaplayer.SVGAImageView) bindings[2]
            , (com.opensource.svgaplayer.SVGAImageView) bindings[4]
            , (com.opensource.svgaplayer.SVGAImageView) bindings[6]
            , (android.widget.ImageView) bindings[14]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[19]
            , (android.widget.ImageView) bindings[22]
            , (com.opensource.svgaplayer.SVGAImageView) bindings[20]
            , (android.widget.ImageView) bindings[15]
            , (androidx.recyclerview.widget.RecyclerView) bindings[16]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            );
        // Clears the binding tags on the views that receive expressions, now that mapBindings has
        // found them.
        this.ivAvatar1.setTag(null);
        this.ivAvatar2.setTag(null);
        this.ivAvatar3.setTag(null);
        this.ivHeader1.setTag(null);
        this.ivHeader2.setTag(null);
        this.ivHeader3.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvName1.setTag(null);
        this.tvName2.setTag(null);
        this.tvName3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-refresh bit. It falls inside the masks 0x9, 0xa and 0xc, so the
                // next executeBindings updates all three slots.
                mDirtyFlags = 0x8L;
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
        // Ids 14, 12 and 13 must match the ids the setters pass to notifyPropertyChanged. An
        // unknown id returns false and leaves state untouched, and a value of the wrong type
        // throws ClassCastException.
        if (14 == variableId) {
            setRank3((com.base.bean.rank.HomeRankBean) variable);
        }
        else if (12 == variableId) {
            setRank1((com.base.bean.rank.HomeRankBean) variable);
        }
        else if (13 == variableId) {
            setRank2((com.base.bean.rank.HomeRankBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setRank3(@Nullable com.base.bean.rank.HomeRankBean Rank3) {
        // The bean is stored before its bit is set, so a rebind that sees the bit also reads the
        // new bean.
        this.mRank3 = Rank3;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies property-change listeners with this variable's id, then schedules the rebind
        // instead of running it immediately.
        notifyPropertyChanged(14);
        super.requestRebind();
    }
    @Override
    public void setRank1(@Nullable com.base.bean.rank.HomeRankBean Rank1) {
        this.mRank1 = Rank1;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }
    @Override
    public void setRank2(@Nullable com.base.bean.rank.HomeRankBean Rank2) {
        this.mRank2 = Rank2;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(13);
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
            // Copies and zeroes the flags under the lock. A setter that runs while the views are
            // being updated therefore sets fresh bits for the next pass instead of losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads the beans once into locals, so each slot works from one consistent bean during
        // this pass.
        com.base.bean.rank.HomeRankBean rank3 = mRank3;
        com.base.bean.rank.HomeRankBean rank1 = mRank1;
        com.base.bean.rank.HomeRankBean rank2 = mRank2;
        java.lang.String rank3Nickname = null;
        java.lang.String rank3AvatarUrl = null;
        java.lang.String rank3Avatar = null;
        java.lang.String rank3Sex = null;
        java.lang.String rank1Nickname = null;
        java.lang.String rank1AvatarUrl = null;
        java.lang.String rank1Avatar = null;
        java.lang.String rank1Sex = null;
        java.lang.String rank2Nickname = null;
        java.lang.String rank2AvatarUrl = null;
        java.lang.String rank2Avatar = null;
        java.lang.String rank2Sex = null;

        // Mask 0x9 is rank3 (0x1) plus the full-refresh bit (0x8). A null bean leaves its four
        // strings null, and those nulls are still passed to the adapters below.
        if ((dirtyFlags & 0x9L) != 0) {
                if (rank3 != null) {
                    // read rank3.nickname
                    rank3Nickname = rank3.getNickname();
                    // read rank3.avatarUrl
                    rank3AvatarUrl = rank3.getAvatarUrl();
                    // read rank3.avatar
                    rank3Avatar = rank3.getAvatar();
                    // read rank3.sex
                    rank3Sex = rank3.getSex();
                }
        }
        // Example: after setRank1 alone the flags are 0x2. 0x2 & 0xa is nonzero, while 0x2 & 0x9
        // and 0x2 & 0xc are zero, so only slot 1 is read and redrawn.
        if ((dirtyFlags & 0xaL) != 0) {
                if (rank1 != null) {
                    // read rank1.sex
                    rank1Sex = rank1.getSex();
                    // read rank1.nickname
                    rank1Nickname = rank1.getNickname();
                    // read rank1.avatar
                    rank1Avatar = rank1.getAvatar();
                    // read rank1.avatarUrl
                    rank1AvatarUrl = rank1.getAvatarUrl();
                }
        }
        if ((dirtyFlags & 0xcL) != 0) {
                if (rank2 != null) {
                    // read rank2.avatarUrl
                    rank2AvatarUrl = rank2.getAvatarUrl();
                    // read rank2.avatar
                    rank2Avatar = rank2.getAvatar();
                    // read rank2.sex
                    rank2Sex = rank2.getSex();
                    // read rank2.nickname
                    rank2Nickname = rank2.getNickname();
                }
        }

        // Slot 1 views receive the avatar with the sex passed alongside it, the avatar URL as the
        // SVGA header source, and the nickname as text.
        if ((dirtyFlags & 0xaL) != 0) {
            com.base.base.CustomeBindingAdapterKt.loadAvatar(this.ivAvatar1, rank1Avatar, rank1Sex);
            com.base.base.CustomeBindingAdapterKt.svgaSource(this.ivHeader1, rank1AvatarUrl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName1, rank1Nickname);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            com.base.base.CustomeBindingAdapterKt.loadAvatar(this.ivAvatar2, rank2Avatar, rank2Sex);
            com.base.base.CustomeBindingAdapterKt.svgaSource(this.ivHeader2, rank2AvatarUrl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName2, rank2Nickname);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            com.base.base.CustomeBindingAdapterKt.loadAvatar(this.ivAvatar3, rank3Avatar, rank3Sex);
            com.base.base.CustomeBindingAdapterKt.svgaSource(this.ivHeader3, rank3AvatarUrl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName3, rank3Nickname);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): rank3
        flag 1 (0x2L): rank1
        flag 2 (0x4L): rank2
        flag 3 (0x8L): null
    flag mapping end*/
}
