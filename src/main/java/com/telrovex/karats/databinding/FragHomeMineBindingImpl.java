/*
 * Connects the frag_home_mine view tree to a UserInfoBean. The constructor collects 34 view slots,
 * and each rebind copies the bean's nickname, fans count, follow count and intro into four text
 * views. Slots 0 to 4 hold the root scroll view and those four text views, while slots 5 to 33
 * come from the id table in the static block. setBean and invalidateAll set bits in mDirtyFlags
 * under the object lock and request a rebind, and executeBindings then takes and clears those bits
 * and writes the views. Bit 0x1 means the bean changed; bit 0x2 means everything must be rebound.
 */
package com.telrovex.karats.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.telrovex.karats.R;

public class FragHomeMineBindingImpl extends FragHomeMineBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to their slots in the array that mapBindings fills. The keys start at 5
        // because slots 0 to 4 are taken by the root and the four text views this binding writes.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivTopBg, 5);
        sViewsWithIds.put(R.id.ivBirthday, 6);
        sViewsWithIds.put(R.id.ivToChangeAvator, 7);
        sViewsWithIds.put(R.id.ivBottomBg, 8);
        sViewsWithIds.put(R.id.ivHead, 9);
        sViewsWithIds.put(R.id.tvFocus, 10);
        sViewsWithIds.put(R.id.tvFans, 11);
        sViewsWithIds.put(R.id.ivSex, 12);
        sViewsWithIds.put(R.id.tvEditProfile, 13);
        sViewsWithIds.put(R.id.tvMemberId, 14);
        sViewsWithIds.put(R.id.ivLiang, 15);
        sViewsWithIds.put(R.id.guideline, 16);
        sViewsWithIds.put(R.id.conAsset, 17);
        sViewsWithIds.put(R.id.img_asset_tv, 18);
        sViewsWithIds.put(R.id.img_diamond, 19);
        sViewsWithIds.put(R.id.tvDiamonNum, 20);
        sViewsWithIds.put(R.id.conGrade, 21);
        sViewsWithIds.put(R.id.mineLevel, 22);
        sViewsWithIds.put(R.id.mine_grade_icon, 23);
        sViewsWithIds.put(R.id.bar, 24);
        sViewsWithIds.put(R.id.ivPropBg, 25);
        sViewsWithIds.put(R.id.ivHomeBg, 26);
        sViewsWithIds.put(R.id.rvFocusClub, 27);
        sViewsWithIds.put(R.id.ivClubBg, 28);
        sViewsWithIds.put(R.id.tvFamilyTitle, 29);
        sViewsWithIds.put(R.id.tvFamilyArrow, 30);
        sViewsWithIds.put(R.id.ivRoomBg, 31);
        sViewsWithIds.put(R.id.ivInviteBg, 32);
        sViewsWithIds.put(R.id.ivSettingBg, 33);
    }

    public FragHomeMineBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Walks root and fills an Object array of 34 slots, which is one more than the highest
        // slot, 33, then hands the array to the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 34, sIncludes, sViewsWithIds));
    }
    private FragHomeMineBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts each slot to the view type at the matching position in the base constructor. For
        // example, slot 24 becomes bar and slot 0, the root, becomes nestedScroll. A mismatched
        // index would throw ClassCastException or attach the wrong view to a field.
        super(bindingComponent, root, 0
            , (android.widget.ProgressBar) bindings[24]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[21]
            , (androidx.constraintlayout.widget.Guideline) bindings[16]
            , (com.telrovex.karats.view.textview.GradientTextView) bindings[18]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[28]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[9]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.ImageView) bindings[32]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.ImageView) bindings[31]
            , (android.widget.ImageView) bindings[33]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[23]
            , (com.telrovex.karats.view.textview.GradientTextView) bindings[22]
            , (androidx.core.widget.NestedScrollView) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[27]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[13]
            , (android.widget.ImageView) bindings[30]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[3]
            );
        // Clears the tags that the five views outside the id table carried while they were being
        // mapped.
        this.nestedScroll.setTag(null);
        this.tvFansNum.setTag(null);
        this.tvFocusNum.setTag(null);
        this.tvIntro.setTag(null);
        this.tvNickname.setTag(null);
        // Stores this binding on the root view so that a later lookup from the view finds it.
        setRootTag(root);
        // Runs last so the first pass sees every field assigned. It replaces the all-ones starting
        // value of mDirtyFlags with 0x2.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the invalidate-all bit. Because executeBindings tests the mask 0x3, this
                // bit alone forces a full pass even if the bean never changed.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads under the same lock that setBean and invalidateAll use for their writes. Any
        // nonzero bit means a pass is still owed.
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
        // Variable id 1 is the bean, the same id that setBean passes to notifyPropertyChanged. Any
        // other id returns false so the caller knows this layout has no such variable.
        if (1 == variableId) {
            setBean((com.base.bean.account.UserInfoBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBean(@Nullable com.base.bean.account.UserInfoBean Bean) {
        // Assigns the field before setting the dirty bit, so the pass that the bit triggers reads
        // the new bean.
        this.mBean = Bean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Several setBean calls before the pass runs only OR the same bit, and that pass reads
        // whichever bean was stored last.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, since the base class was given a count of 0, so there
        // is no field change to handle.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes and clears the flags in one locked step. A setBean that arrives during this
            // pass therefore sets fresh bits and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String beanFansCount = null;
        // Reads mBean once, so all four values come from the same bean even if setBean runs
        // partway through.
        com.base.bean.account.UserInfoBean bean = mBean;
        java.lang.String beanNickname = null;
        java.lang.String beanFollowCount = null;
        java.lang.String beanIntro = null;

        // Example: after only setBean the flags are 0x1, and 0x1 & 0x3 is nonzero, so the bean is
        // read. When no bit is set the views keep their current text.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null bean all four strings stay null, and the four text views are set to
                // null.
                if (bean != null) {
                    // read bean.fansCount
                    beanFansCount = bean.getFansCount();
                    // read bean.nickname
                    beanNickname = bean.getNickname();
                    // read bean.followCount
                    beanFollowCount = bean.getFollowCount();
                    // read bean.intro
                    beanIntro = bean.getIntro();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The getters already return String values, which go in unformatted, so the counts
            // must arrive as text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFansNum, beanFansCount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFocusNum, beanFollowCount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvIntro, beanIntro);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNickname, beanNickname);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bean
        flag 1 (0x2L): null
    flag mapping end*/
}
