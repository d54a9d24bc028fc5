/*
 * Concrete binding for activity_five_cheese: it walks the inflated view tree once, passes each
 * view it finds to the parent constructor, and after that keeps only a dirty flag. The static
 * table sViewsWithIds maps each view id to a slot in an Object array. mapBindings fills that
 * array, with slot 0 holding the root ConstraintLayout. The private constructor reads the slots
 * back by position, tags the root and calls invalidateAll, which sets mDirtyFlags and asks
 * ViewDataBinding to schedule executeBindings. The layout has no variables or observed fields, so
 * executeBindings only clears the flag.
 */
package com.telrovex.karats.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.telrovex.karats.R;

public class ActivityFiveCheeseBindingImpl extends ActivityFiveCheeseBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots run from 1 to 33, with slot 0 reserved for the root, which is why mapBindings is asked
     * for 34 entries. Adding a view needs a new slot here, a larger count and a matching cast in
     * the constructor.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ivBack, 1);
        sViewsWithIds.put(R.id.ivBgMusic, 2);
        sViewsWithIds.put(R.id.ivSpeaker, 3);
        sViewsWithIds.put(R.id.ivTopLeft, 4);
        sViewsWithIds.put(R.id.ivTopRight, 5);
        sViewsWithIds.put(R.id.ivPk, 6);
        sViewsWithIds.put(R.id.ivMineIcon, 7);
        sViewsWithIds.put(R.id.ivMineCountdown, 8);
        sViewsWithIds.put(R.id.ivFriIcon, 9);
        sViewsWithIds.put(R.id.ivFriCountdown, 10);
        sViewsWithIds.put(R.id.ivMineSex, 11);
        sViewsWithIds.put(R.id.ivFriSex, 12);
        sViewsWithIds.put(R.id.tvMineName, 13);
        sViewsWithIds.put(R.id.tvFriName, 14);
        sViewsWithIds.put(R.id.ivMinePiece, 15);
        sViewsWithIds.put(R.id.ivFriPiece, 16);
        sViewsWithIds.put(R.id.ivHint, 17);
        sViewsWithIds.put(R.id.tvHint, 18);
        sViewsWithIds.put(R.id.ivBgBg, 19);
        sViewsWithIds.put(R.id.wuziqi, 20);
        sViewsWithIds.put(R.id.conStartCountdown, 21);
        sViewsWithIds.put(R.id.tvNumCd, 22);
        sViewsWithIds.put(R.id.tvHintCd, 23);
        sViewsWithIds.put(R.id.ivBeLose, 24);
        sViewsWithIds.put(R.id.danmu, 25);
        sViewsWithIds.put(R.id.linearInput, 26);
        // Id names differ in style (club_gift against ivBack), but only the id value matters:
        // R.id.club_gift lands in slot 27, which the constructor passes on as clubGift.
        sViewsWithIds.put(R.id.club_gift, 27);
        sViewsWithIds.put(R.id.club_mic, 28);
        sViewsWithIds.put(R.id.iv_club_private_msg, 29);
        sViewsWithIds.put(R.id.tv_club_unread, 30);
        sViewsWithIds.put(R.id.linear_gift_flot, 31);
        sViewsWithIds.put(R.id.svga_img, 32);
        sViewsWithIds.put(R.id.vap_view, 33);
    }
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * Starts at -1L with every bit set, so hasPendingBindings reports true from construction until
     * the first executeBindings clears it. invalidateAll narrows it to the single bit 0x1L.
     */
    private long mDirtyFlags = -1L;

    public ActivityFiveCheeseBindingImpl(androidx.databinding.DataBindingComponent bindingComponent,
            View root) {
        // mapBindings finds views by the ids in sViewsWithIds and returns a 34-entry array, which
        // the private constructor consumes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 34,
                sIncludes, sViewsWithIds));
    }

    private ActivityFiveCheeseBindingImpl(androidx.databinding.DataBindingComponent bindingComponent,
            View root, Object[] bindings) {
        // localFieldCount is 0 because nothing observable is tracked. Each cast index must match
        // sViewsWithIds: for example, ivBack is slot 1 and wuziqi is slot 20. Renumbering the
        // table without updating these casts would hand views to the wrong fields or throw
        // ClassCastException.
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[27]
                , (android.widget.ImageView) bindings[28]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[21]
                , (com.telrovex.karats.view.danmu.DamuView) bindings[25]
                , (android.widget.ImageView) bindings[1]
                , (android.widget.ImageView) bindings[24]
                , (android.widget.ImageView) bindings[19]
                , (android.widget.ImageView) bindings[2]
                , (android.widget.ImageView) bindings[29]
                , (com.telrovex.karats.view.fivecheese.CountdownView) bindings[10]
                , (com.google.android.material.imageview.ShapeableImageView) bindings[9]
                , (android.widget.ImageView) bindings[16]
                , (android.widget.ImageView) bindings[12]
                , (android.widget.ImageView) bindings[17]
                , (com.telrovex.karats.view.fivecheese.CountdownView) bindings[8]
                , (com.google.android.material.imageview.ShapeableImageView) bindings[7]
                , (android.widget.ImageView) bindings[15]
                , (android.widget.ImageView) bindings[11]
                , (android.widget.ImageView) bindings[6]
                , (android.widget.ImageView) bindings[3]
                , (android.widget.ImageView) bindings[4]
                , (android.widget.ImageView) bindings[5]
                , (android.widget.LinearLayout) bindings[31]
                , (android.widget.LinearLayout) bindings[26]
                , (com.opensource.svgaplayer.SVGAImageView) bindings[32]
                , (android.widget.TextView) bindings[30]
                , (android.widget.TextView) bindings[14]
                , (android.widget.TextView) bindings[18]
                , (android.widget.TextView) bindings[23]
                , (android.widget.TextView) bindings[13]
                , (android.widget.TextView) bindings[22]
                , (com.tencent.qgame.animplayer.AnimView) bindings[33]
                , (com.telrovex.karats.view.fivecheese.WuziqiPanel) bindings[20]
                );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the layout tag that data binding uses to recognise the root. setRootTag then
        // stores this binding on the root view, so the binding can later be looked up from that
        // view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so that one initial executeBindings pass is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock keeps this write consistent with hasPendingBindings and executeBindings, which
        // read and reset mDirtyFlags under the same monitor.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // requestRebind schedules executeBindings instead of running it at once, so several
        // invalidations before the next frame collapse into one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit counts as pending; there are no child bindings to ask, so the answer
            // rests on this flag alone.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (localFieldCount is 0), so no change is ever
        // reported and no rebind follows from one.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There is nothing to apply to the views, so running the bindings amounts to clearing
            // the dirty bits. After this, hasPendingBindings returns false until invalidateAll
            // runs again.
            mDirtyFlags = 0;
        }
    }
}
