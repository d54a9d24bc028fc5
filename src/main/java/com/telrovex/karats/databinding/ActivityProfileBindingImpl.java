/*
 * Concrete binding for activity_profile that copies four strings from the bound UserInfoBean into
 * the nickname, intro, follow count and fan count text views. mapBindings fills a 29-slot array:
 * slot 0 is the root ConstraintLayout, slots 1 to 4 are the four text views that carry
 * expressions, and slots 5 to 28 are the views listed by id in the static table. setBean and
 * invalidateAll set dirty bits and request a rebind; executeBindings later takes and clears the
 * bits under the lock, reads the bean once and writes the text views. No observable field is
 * tracked, so edits inside a bean only show after setBean or invalidateAll.
 */
package com.telrovex.karats.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.base.bean.account.UserInfoBean;
import com.telrovex.karats.R;

public class ActivityProfileBindingImpl extends ActivityProfileBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The layout has no included layouts, so mapBindings receives null here.
        sIncludes = null;
        // Each entry pairs a view id with its slot; for example R.id.profile_tab maps to slot 25,
        // which the constructor casts to TabLayout for profileTab.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivTopBg, 5);
        sViewsWithIds.put(R.id.llLocation, 6);
        sViewsWithIds.put(R.id.tvCity, 7);
        sViewsWithIds.put(R.id.danmu, 8);
        sViewsWithIds.put(R.id.ivFunc, 9);
        sViewsWithIds.put(R.id.ivSkin, 10);
        sViewsWithIds.put(R.id.ivHead, 11);
        sViewsWithIds.put(R.id.ivAvatarBg, 12);
        sViewsWithIds.put(R.id.tvFocus, 13);
        sViewsWithIds.put(R.id.tvFans, 14);
        sViewsWithIds.put(R.id.ivSex, 15);
        sViewsWithIds.put(R.id.ivUserGrade, 16);
        sViewsWithIds.put(R.id.mineLevel, 17);
        sViewsWithIds.put(R.id.tvMemberId, 18);
        sViewsWithIds.put(R.id.ivLiang, 19);
        sViewsWithIds.put(R.id.tvBadge, 20);
        sViewsWithIds.put(R.id.rvBadge, 21);
        sViewsWithIds.put(R.id.llCurrentClub, 22);
        sViewsWithIds.put(R.id.iconDecorate, 23);
        sViewsWithIds.put(R.id.tvClubname, 24);
        sViewsWithIds.put(R.id.profile_tab, 25);
        sViewsWithIds.put(R.id.vp2, 26);
        sViewsWithIds.put(R.id.btnAction, 27);
        sViewsWithIds.put(R.id.btnMsg, 28);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityProfileBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 29 slots = 1 root + 4 expression text views + 24 id-only views in slots 5 to 28.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }
    private ActivityProfileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 registers no observable field, which is why onFieldChange just
        // returns false. For example tvFocusNum reads slot 1, tvFansNum slot 2, tvNickname slot 3
        // and tvIntro slot 4.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[27]
            , (androidx.appcompat.widget.AppCompatButton) bindings[28]
            , (com.telrovex.karats.view.danmu.DamuView) bindings[8]
            , (com.opensource.svgaplayer.SVGAImageView) bindings[23]
            , (com.opensource.svgaplayer.SVGAImageView) bindings[12]
            , (android.widget.ImageView) bindings[9]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[11]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[15]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[10]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[6]
            , (com.telrovex.karats.view.textview.GradientTextView) bindings[17]
            , (com.google.android.material.tabs.TabLayout) bindings[25]
            , (androidx.recyclerview.widget.RecyclerView) bindings[21]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[3]
            , (androidx.viewpager2.widget.ViewPager2) bindings[26]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The four expression views had their marker tags used by mapBindings; clearing them here
        // leaves the views untagged.
        this.tvFansNum.setTag(null);
        this.tvFocusNum.setTag(null);
        this.tvIntro.setTag(null);
        this.tvNickname.setTag(null);
        setRootTag(root);
        // Schedules the first pass, which at this point sets the four text views to null because
        // no bean has been set yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2L is flag 1, the invalidate-all bit; executeBindings tests 0x3L, so this
                // refreshes the same views a bean change would.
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
        // variable id 1 is the bean variable
        if (1 == variableId) {
            setBean((com.base.bean.account.UserInfoBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBean(@Nullable UserInfoBean Bean) {
        // The bean is stored before the flag is set, so the pass scheduled below reads the new
        // value.
        this.mBean = Bean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Property id 1 matches the id setVariable uses for bean, so listeners on this binding
        // learn that bean changed.
        notifyPropertyChanged(1);
        // The pass is only scheduled here, not run; executePendingBindings applies it at once.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change can affect this binding.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so a setBean arriving during the
            // pass marks a new rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String beanFansCount = null;
        java.lang.String beanNickname = null;
        // mBean is read once into a local, so all four strings come from the same bean even if
        // setBean runs meanwhile.
        com.base.bean.account.UserInfoBean bean = mBean;
        java.lang.String beanFollowCount = null;
        java.lang.String beanIntro = null;

        // 0x3L covers both the bean bit and the invalidate-all bit, so either one refreshes the
        // views; a null bean leaves all four strings null.
        if ((dirtyFlags & 0x3L) != 0) {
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
        // A null string clears the text view; TextViewBindingAdapter.setText skips the write when
        // the new text equals the current text.
        if ((dirtyFlags & 0x3L) != 0) {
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
