/*
 * Fills the task row's three texts from viewData with a dirty-flag scheme. setViewData sets bit
 * 0x1 and invalidateAll sets 0x2, and requestRebind schedules executeBindings. executeBindings
 * clears the flags under the lock and rewrites the texts when either bit is on. Because the
 * constructor calls invalidateAll, the first pass runs before viewData is set.
 */
package com.telrovex.karats.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.telrovex.karats.R;

public class ItemChatMsgAssigningTaskBindingImpl extends ItemChatMsgAssigningTaskBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // btnGo is found by id in slot 4; slots 1 to 3 are the tagged texts.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btnGo, 4);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;

    public ItemChatMsgAssigningTaskBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root LinearLayout in slot 0 plus the four views the static block places.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemChatMsgAssigningTaskBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Overwrites the all-ones start value, leaving only the invalidate bit pending.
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
            setViewData((com.base.base.ClubGoPlayBean) variable);
        }
        else {
            // false reports that this layout has no variable with that id.
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewData(@Nullable com.base.base.ClubGoPlayBean ViewData) {
        this.mViewData = ViewData;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of this binding are told at once; the texts follow on the scheduled rebind.
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observable local fields, so nothing here reacts to field changes.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // A setViewData after this point sets a new bit and gets another pass.
            mDirtyFlags = 0;
        }
        com.base.base.ClubGoPlayBean viewData = mViewData;
        java.lang.String title = null;
        java.lang.String note = null;
        java.lang.String clubName = null;

        if ((dirtyFlags & 0x3L) != 0) {
                // The title joins the chosen categories that are set, e.g. "游戏 · 五子棋"; the note
                // is "initiator：remark"; the last line names the room.
                if (viewData != null) {
                    java.lang.StringBuilder t = new java.lang.StringBuilder();
                    // Trace for "A", null, "C": the null part is skipped, and the separator is
                    // added only when text already exists, giving "A · C" with no leading or
                    // doubled dots. All three empty give an empty title, not null.
                    for (java.lang.String part : new java.lang.String[] {viewData.getClassificationOneName(),
                            viewData.getClassificationTwoName(), viewData.getClassificationThreeName()}) {
                        if (part != null && !part.isEmpty()) {
                            t.append(t.length() == 0 ? "" : " · ").append(part);
                        }
                    }
                    title = t.toString();
                    // A null initiator or remark becomes empty text, so the colon always shows. A
                    // null initiator with remark "hi" gives "：hi", and both null give "：".
                    note = (viewData.getInitiator() != null ? viewData.getInitiator() : "")
                            + "：" + (viewData.getRemark() != null ? viewData.getRemark() : "");
                    // A null club name is passed on as is and clears its text.
                    clubName = viewData.getClubName();
                }
        }
        // A null viewData arrives here with all three strings null, which clears every text.
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, title);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, note);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, clubName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewData
        flag 1 (0x2L): null
    flag mapping end*/
}
