/*
 * Binds a story row: one bean variable feeds three text views from its getNickname,
 * getCommentCount and getRedHeartCount values, while the nineteen views mapped by id are only
 * looked up. setBean, or setVariable with id 1, stores the bean, sets a dirty bit and asks for a
 * rebind. The framework later calls executeBindings, which copies and clears the bits under the
 * lock, reads the three getters once and pushes them into the text views. The dirty bits are the
 * only state shared between the setter and the binding pass.
 */
package com.telrovex.karats.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.telrovex.karats.R;

public class ItemSquareBindingImpl extends ItemSquareBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots 4 to 22 of the 23-slot array that mapBindings fills. Slots 0 to 3
        // are the tagged views whose tags the constructor clears, so none of them appears here.
        // Changing a slot number here means changing the matching cast in the private constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivSkin, 4);
        sViewsWithIds.put(R.id.ivIcon, 5);
        sViewsWithIds.put(R.id.ivGender, 6);
        sViewsWithIds.put(R.id.ivUserGrade, 7);
        sViewsWithIds.put(R.id.tvLevel, 8);
        sViewsWithIds.put(R.id.tvShowTime, 9);
        sViewsWithIds.put(R.id.tvContent, 10);
        sViewsWithIds.put(R.id.tvExpand, 11);
        sViewsWithIds.put(R.id.rvNine, 12);
        sViewsWithIds.put(R.id.conVoice, 13);
        sViewsWithIds.put(R.id.ivPlayAction, 14);
        sViewsWithIds.put(R.id.ivVol, 15);
        sViewsWithIds.put(R.id.tvVoiceTime, 16);
        sViewsWithIds.put(R.id.tvLocation, 17);
        sViewsWithIds.put(R.id.barrier, 18);
        sViewsWithIds.put(R.id.tvTopic, 19);
        sViewsWithIds.put(R.id.ivLike, 20);
        sViewsWithIds.put(R.id.ivComment, 21);
        sViewsWithIds.put(R.id.tvDelete, 22);
    }

    public ItemSquareBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The slot count is 23, one more than the highest index 22. mapBindings walks the inflated
        // tree once and returns the views by slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private ItemSquareBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view type at that slot, or construction throws
        // ClassCastException. Arguments follow the superclass constructor's parameter order, not
        // slot order.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Barrier) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[6]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[5]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[14]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[4]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[15]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[11]
            , (com.telrovex.karats.view.textview.GradientTextView) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[16]
            );
        // Clears the layout tags used to find these four views; setRootTag then links the root
        // view to this binding.
        this.conRoot.setTag(null);
        this.tvCommentNumber.setTag(null);
        this.tvLikeNumber.setTag(null);
        this.tvName.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first pass binds even if no bean has been set yet, in
        // which case all three texts receive null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, which is harmless here: bit 0x2 alone falls inside the
                // 0x3 mask in executeBindings, so a pending setBean still gets its texts written.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from any setBean or invalidateAll until the next executeBindings clears the
            // bits.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 1 is accepted, and its value is cast to StoryItemResBean, so an object
        // of another type throws ClassCastException. Any other id returns false and leaves the
        // binding unchanged.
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
        this.mBean = Bean;
        synchronized(this) {
            // Example: with flags at 0, setting a bean gives 0x1, and 0x1 & 0x3 is nonzero, so the
            // next pass rewrites all three texts. The bean field itself is written before the lock
            // is taken.
            mDirtyFlags |= 0x1L;
        }
        // Observers of property 1 are told before the rebind is scheduled.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, since the local field count passed to super is 0.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Because the bits are copied and cleared under the lock, a setBean during this pass sets
        // a fresh bit and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String beanCommentCount3 = null;
        com.base.bean.square.StoryItemResBean bean = mBean;
        java.lang.String beanHeartCount4 = null;
        java.lang.String beanNickname2 = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null bean the three strings stay null, so the views receive null text
                // instead of keeping earlier values.
                if (bean != null) {
                    // read bean.commentCount
                    beanCommentCount3 = bean.getCommentCount();
                    // read bean.nickname
                    beanNickname2 = bean.getNickname();
                    // read bean.redHeartCount
                    beanHeartCount4 = bean.getRedHeartCount();
                }
        }
        // Uses the same mask as the read above, so the views are written exactly when fresh values
        // were read.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCommentNumber, beanCommentCount3);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLikeNumber, beanHeartCount4);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, beanNickname2);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bean
        flag 1 (0x2L): null
    flag mapping end*/
}
