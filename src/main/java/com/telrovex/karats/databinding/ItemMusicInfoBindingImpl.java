/*
 * Fills the two text views of a song row from viewData and leaves the other six views to outside
 * code. Assigning viewData sets bit 0x1 and asks for a rebind. executeBindings later takes the
 * flag word and zeroes it while holding the lock, then reads the song name and artist once and
 * writes both TextViews. The flag word starts with every bit set, and the constructor's
 * invalidateAll narrows it to 0x2. A fresh binding therefore reports pending work until its first
 * pass.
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
 * Shows viewData's song name (slot 1) and artist (slot 2).
 */
public class ItemMusicInfoBindingImpl extends ItemMusicInfoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvSort, 3);
        sViewsWithIds.put(R.id.iconDecorate, 4);
        sViewsWithIds.put(R.id.ivMusicThumb, 5);
        sViewsWithIds.put(R.id.ivAdd, 6);
        sViewsWithIds.put(R.id.ivMove, 7);
        // Slots 3 to 8 are looked up by id. Slots 1 and 2, the song and artist TextViews, have no
        // entry here and are found through their binding tags. Slot 0 is the root, so mapBindings
        // gets 9.
        sViewsWithIds.put(R.id.ivRemove, 8);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    public ItemMusicInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ItemMusicInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base constructor takes the views in field-name order, not slot order, so each cast
        // picks its slot by hand. For example, iconDecorate is slot 4 but comes first, and tvSort
        // is slot 3 but comes last.
        super(bindingComponent, root, 0
            , (com.opensource.svgaplayer.SVGAImageView) bindings[4]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[5]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Runs after the field initializers, so the 0x2 it writes replaces the all-ones start
        // value.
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
        // 16 is the id of the viewData variable
        if (16 == variableId) {
            setViewData((com.base.bean.club.MusicItemBean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewData(@Nullable com.base.bean.club.MusicItemBean ViewData) {
        this.mViewData = ViewData;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells listeners on this binding that viewData changed, using the same id 16 that
        // setVariable dispatches on.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.base.bean.club.MusicItemBean viewData = mViewData;
        java.lang.String viewDataSongName = null;
        java.lang.String viewDataArtist = null;

        // 0x3 covers both the viewData bit and the invalidate-all bit. With viewData null both
        // strings stay null, so the two TextViews are emptied rather than keeping a previous
        // song's text.
        if ((dirtyFlags & 0x3L) != 0) {
            if (viewData != null) {
                viewDataSongName = viewData.getSongName();
                viewDataArtist = viewData.getArtist();
            }
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewDataSongName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewDataArtist);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewData
        flag 1 (0x2L): null
    flag mapping end*/
}
