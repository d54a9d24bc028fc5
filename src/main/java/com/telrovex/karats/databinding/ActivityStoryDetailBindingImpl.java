/*
 * Binds a story-detail screen's views to one StoryItemResBean and to an included toolbar binding.
 * The static tables tell mapBindings which slot of a 34-entry array each view goes into. The
 * private constructor casts those slots into the parent's fields, clears view tags and calls
 * invalidateAll so a first bind is scheduled. setBean, or setVariable with id 1, stores the bean,
 * sets a dirty bit and requests a rebind. executeBindings later takes and clears the bits under
 * the lock, copies three bean strings into text views, then runs the toolbar's own pending
 * bindings.
 */
package com.telrovex.karats.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityStoryDetailBindingImpl extends ActivityStoryDetailBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 4 holds the included toolbar layout, nested under the root view at slot 0; the size
        // 34 matches the array length passed to mapBindings.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(34);
        sIncludes.setIncludes(0, 
            new String[] {"include_toolbar_no_padingtop"},
            new int[] {4},
            new int[] {com.base.R.layout.include_toolbar_no_padingtop});
        // Views found by id land in slots 5 through 33; slots 1 to 3 are absent here, so
        // mapBindings reaches them through their layout tags, which is why the constructor clears
        // tags on exactly those three text views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.telrovex.karats.R.id.conTop, 5);
        sViewsWithIds.put(com.telrovex.karats.R.id.ivIcon, 6);
        sViewsWithIds.put(com.telrovex.karats.R.id.ivGender, 7);
        sViewsWithIds.put(com.telrovex.karats.R.id.ivUserGrade, 8);
        sViewsWithIds.put(com.telrovex.karats.R.id.tvLevel, 9);
        sViewsWithIds.put(com.telrovex.karats.R.id.ivMore, 10);
        sViewsWithIds.put(com.telrovex.karats.R.id.tvShowTime, 11);
        sViewsWithIds.put(com.telrovex.karats.R.id.tvContent, 12);
        sViewsWithIds.put(com.telrovex.karats.R.id.tvExpand, 13);
        sViewsWithIds.put(com.telrovex.karats.R.id.rvNine, 14);
        sViewsWithIds.put(com.telrovex.karats.R.id.conVoice, 15);
        sViewsWithIds.put(com.telrovex.karats.R.id.ivPlayAction, 16);
        sViewsWithIds.put(com.telrovex.karats.R.id.ivVol, 17);
        sViewsWithIds.put(com.telrovex.karats.R.id.tvVoiceTime, 18);
        sViewsWithIds.put(com.telrovex.karats.R.id.tvLocation, 19);
        sViewsWithIds.put(com.telrovex.karats.R.id.tvTopic, 20);
        sViewsWithIds.put(com.telrovex.karats.R.id.barrier, 21);
        sViewsWithIds.put(com.telrovex.karats.R.id.ivLike, 22);
        sViewsWithIds.put(com.telrovex.karats.R.id.ivComment, 23);
        sViewsWithIds.put(com.telrovex.karats.R.id.conBottom, 24);
        sViewsWithIds.put(com.telrovex.karats.R.id.tvAll, 25);
        sViewsWithIds.put(com.telrovex.karats.R.id.rvComment, 26);
        sViewsWithIds.put(com.telrovex.karats.R.id.ivCommentBg, 27);
        sViewsWithIds.put(com.telrovex.karats.R.id.emojiBanner, 28);
        sViewsWithIds.put(com.telrovex.karats.R.id.tabEmotion, 29);
        sViewsWithIds.put(com.telrovex.karats.R.id.vp2Emotion, 30);
        sViewsWithIds.put(com.telrovex.karats.R.id.etComment, 31);
        sViewsWithIds.put(com.telrovex.karats.R.id.ivEmoji, 32);
        sViewsWithIds.put(com.telrovex.karats.R.id.tvSend, 33);
    }
    /**
     * Root view from slot 0, kept so its binding tag can be reset.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * mapBindings walks the view tree once and fills a 34-slot array using the two tables; the
     * private constructor then reads views out of that array.
     */
    public ActivityStoryDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 34, sIncludes, sViewsWithIds));
    }
    /**
     * The 1 passed to super is the number of observed local fields; only field 0, the toolbar
     * binding, is watched. Each cast uses the slot the tables assigned, e.g. slot 21 is the
     * barrier and slot 4 the toolbar binding.
     */
    private ActivityStoryDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.Barrier) bindings[21]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[24]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[28]
            , (com.telrovex.karats.view.SelectionEditText) bindings[31]
            , (com.base.databinding.IncludeToolbarNoPadingtopBinding) bindings[4]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.ImageView) bindings[32]
            , (android.widget.ImageView) bindings[7]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[6]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[17]
            , (androidx.recyclerview.widget.RecyclerView) bindings[26]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (com.google.android.material.tabs.TabLayout) bindings[29]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (com.telrovex.karats.view.textview.GradientTextView) bindings[9]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatButton) bindings[33]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[18]
            , (androidx.viewpager2.widget.ViewPager2) bindings[30]
            );
        // Registers the toolbar binding as observed field 0, so its changes reach onFieldChange
        // and its lifecycle follows this binding.
        setContainedBinding(this.include);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Tags on the root and the three tag-found text views were only needed for mapping, so
        // they are reset to null.
        this.mboundView0.setTag(null);
        this.tvCommentNumber.setTag(null);
        this.tvLikeNumber.setTag(null);
        this.tvName.setTag(null);
        // Stores this binding on the root view so a later lookup of the binding for that view
        // finds it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 alone is enough to refresh the three bean texts, because executeBindings
                // tests the mask 0x6; the toolbar keeps its own flags and is invalidated
                // separately.
                mDirtyFlags = 0x4L;
        }
        include.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The lock covers only the read of mDirtyFlags; a pending toolbar bind also counts.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (include.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Id 1 is the bean; any other id returns false so the caller knows the variable was not
        // accepted, and a non-StoryItemResBean value for id 1 throws ClassCastException.
        boolean variableSet = true;
        if (1 == variableId) {
            setBean((com.base.bean.square.StoryItemResBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBean(@Nullable com.base.bean.square.StoryItemResBean Bean) {
        // The bean is stored before bit 0x2 is set, and executeBindings reads mBean only after
        // taking the flags, so a scheduled pass sees the new value; null is allowed and leads to
        // null texts.
        this.mBean = Bean;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Tells observers of this binding that property id 1 changed.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        include.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the toolbar binding; any other field id is reported as unchanged.
        switch (localFieldId) {
            case 0 :
                return onChangeInclude((com.base.databinding.IncludeToolbarNoPadingtopBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInclude(com.base.databinding.IncludeToolbarNoPadingtopBinding Include, int fieldId) {
        // Only field id 0 marks the toolbar dirty with bit 0x1; returning true asks the base class
        // to schedule a rebind, and other field ids return false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and zeroed in one locked step, so a change that arrives while binding
        // sets fresh bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String beanCommentCount = null;
        java.lang.String beanNickname = null;
        com.base.bean.square.StoryItemResBean bean = mBean;
        java.lang.String beanRedHeartCount = null;

        // Mask 0x6 covers the bean bit 0x2 and the invalidate bit 0x4; e.g. after setBean flags
        // are 0x2 and 0x2 & 0x6 = 2, so the bean is read, while a toolbar-only change gives 0x1 &
        // 0x6 = 0 and the texts are left alone.
        if ((dirtyFlags & 0x6L) != 0) {



                // With a null bean all three strings stay null and the text views get null text.
                if (bean != null) {
                    // read bean.commentCount
                    beanCommentCount = bean.getCommentCount();
                    // read bean.nickname
                    beanNickname = bean.getNickname();
                    // read bean.redHeartCount
                    beanRedHeartCount = bean.getRedHeartCount();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCommentNumber, beanCommentCount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLikeNumber, beanRedHeartCount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, beanNickname);
        }
        // Runs on every pass; bit 0x1 is set on toolbar changes but is never tested here, since
        // the toolbar applies its own pending flags.
        executeBindingsOn(include);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): include
        flag 1 (0x2L): bean
        flag 2 (0x4L): null
    flag mapping end*/
}
