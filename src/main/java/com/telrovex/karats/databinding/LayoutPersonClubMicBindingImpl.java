/*
 * Binds a ConstraintLayout root that includes the item_club_mic layout ten times, and shows or
 * hides two groups of four of those mics from two Integer variables. Setters and the callbacks for
 * nested bindings record work as bits in mDirtyFlags while holding the object lock.
 * executeBindings takes and clears those bits in one locked step, applies visibility only to the
 * groups whose bits are set, and then runs every included binding. Bits 0 to 9 track changes
 * reported by the ten included bindings, bit 10 tracks mic4Type, bit 11 tracks mic8Type, and bit
 * 12 marks a full invalidation. The lifecycle owner and invalidation are passed on to all ten
 * included bindings.
 */
package com.telrovex.karats.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class LayoutPersonClubMicBindingImpl extends LayoutPersonClubMicBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Eleven slots: the root at index 0 plus the ten includes.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(11);
        // Ten include entries under root view 0: the first name and layout pair fills bindings
        // slot 1, the second fills slot 2, and so on, so slots 1 to 10 each hold an
        // ItemClubMicBinding.
        sIncludes.setIncludes(0, 
            new String[] {"item_club_mic", "item_club_mic", "item_club_mic", "item_club_mic", "item_club_mic", "item_club_mic", "item_club_mic", "item_club_mic", "item_club_mic", "item_club_mic"},
            new int[] {1, 2, 3, 4, 5, 6, 7, 8, 9, 10},
            new int[] {com.telrovex.karats.R.layout.item_club_mic, com.telrovex.karats.R.layout.item_club_mic, com.telrovex.karats.R.layout.item_club_mic, com.telrovex.karats.R.layout.item_club_mic, com.telrovex.karats.R.layout.item_club_mic, com.telrovex.karats.R.layout.item_club_mic, com.telrovex.karats.R.layout.item_club_mic, com.telrovex.karats.R.layout.item_club_mic, com.telrovex.karats.R.layout.item_club_mic, com.telrovex.karats.R.layout.item_club_mic});
        // No view is looked up by id; every slot comes from the root or an include.
        sViewsWithIds = null;
    }
    /**
     * The root view from slot 0; its tag is cleared in the constructor.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout boundView0;

    /**
     * mapBindings walks root and fills an 11-element array, the root plus ten includes, which the
     * private constructor then unpacks by position.
     */
    public LayoutPersonClubMicBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private LayoutPersonClubMicBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 10 is the number of observed local fields, one per included binding, matching cases
        // 0 to 9 in onFieldChange. The superclass parameter order, not the slot index, decides
        // which field gets each slot, so reordering these casts changes which mic each field
        // points to.
        super(bindingComponent, root, 10
            , (com.telrovex.karats.databinding.ItemClubMicBinding) bindings[2]
            , (com.telrovex.karats.databinding.ItemClubMicBinding) bindings[3]
            , (com.telrovex.karats.databinding.ItemClubMicBinding) bindings[5]
            , (com.telrovex.karats.databinding.ItemClubMicBinding) bindings[6]
            , (com.telrovex.karats.databinding.ItemClubMicBinding) bindings[7]
            , (com.telrovex.karats.databinding.ItemClubMicBinding) bindings[4]
            , (com.telrovex.karats.databinding.ItemClubMicBinding) bindings[8]
            , (com.telrovex.karats.databinding.ItemClubMicBinding) bindings[9]
            , (com.telrovex.karats.databinding.ItemClubMicBinding) bindings[10]
            , (com.telrovex.karats.databinding.ItemClubMicBinding) bindings[1]
            );
        // Links each included binding to this one as its containing binding.
        setContainedBinding(this.clubMic0);
        setContainedBinding(this.clubMic1);
        setContainedBinding(this.clubMic2);
        setContainedBinding(this.clubMic3);
        setContainedBinding(this.clubMic4);
        setContainedBinding(this.clubMic5);
        setContainedBinding(this.clubMic6);
        setContainedBinding(this.clubMic7);
        setContainedBinding(this.clubMic8);
        setContainedBinding(this.clubMic9);
        // Clears the tag on the root element; setRootTag then attaches this binding to root so it
        // can be found from the view later.
        this.boundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.boundView0.setTag(null);
        setRootTag(root);
        // The field initializer set every bit; invalidateAll narrows that to bit 12 and schedules
        // the first full bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This replaces the flags instead of ORing them in, so any pending bits are
                // dropped and only bit 12 remains. Bit 12 is in both the 0x1400 and 0x1800 masks
                // in executeBindings, so one full pass refreshes both visibility groups.
                mDirtyFlags = 0x1000L;
        }
        // The children are invalidated before requestRebind, so their own full pass is already
        // pending when executeBindings runs them through executeBindingsOn.
        clubMic9.invalidateAll();
        clubMic0.invalidateAll();
        clubMic1.invalidateAll();
        clubMic5.invalidateAll();
        clubMic2.invalidateAll();
        clubMic3.invalidateAll();
        clubMic4.invalidateAll();
        clubMic6.invalidateAll();
        clubMic7.invalidateAll();
        clubMic8.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports pending work if this binding has any dirty bit or any of the ten included
        // bindings has pending work; the first true skips the remaining checks.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (clubMic9.hasPendingBindings()) {
            return true;
        }
        if (clubMic0.hasPendingBindings()) {
            return true;
        }
        if (clubMic1.hasPendingBindings()) {
            return true;
        }
        if (clubMic5.hasPendingBindings()) {
            return true;
        }
        if (clubMic2.hasPendingBindings()) {
            return true;
        }
        if (clubMic3.hasPendingBindings()) {
            return true;
        }
        if (clubMic4.hasPendingBindings()) {
            return true;
        }
        if (clubMic6.hasPendingBindings()) {
            return true;
        }
        if (clubMic7.hasPendingBindings()) {
            return true;
        }
        if (clubMic8.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Dispatches by variable id: 9 goes to setMic4Type, 10 goes to setMic8Type, and any other
        // id returns false to show it was not handled. A non-Integer value for id 9 or 10 fails
        // the cast with ClassCastException; null passes the cast.
        boolean variableSet = true;
        if (9 == variableId) {
            setMic4Type((java.lang.Integer) variable);
        }
        else if (10 == variableId) {
            setMic8Type((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMic4Type(@Nullable java.lang.Integer Mic4Type) {
        // Stores the value, sets bit 10, notifies observers of property 9 and schedules a rebind;
        // the views change only later, in executeBindings.
        this.mMic4Type = Mic4Type;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    @Override
    public void setMic8Type(@Nullable java.lang.Integer Mic8Type) {
        // Same steps as setMic4Type but with bit 11 and property 10, which drive the second group
        // of four mics.
        this.mMic8Type = Mic8Type;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Sets the owner here and passes the same owner, null included, to every included binding.
        super.setLifecycleOwner(lifecycleOwner);
        clubMic9.setLifecycleOwner(lifecycleOwner);
        clubMic0.setLifecycleOwner(lifecycleOwner);
        clubMic1.setLifecycleOwner(lifecycleOwner);
        clubMic5.setLifecycleOwner(lifecycleOwner);
        clubMic2.setLifecycleOwner(lifecycleOwner);
        clubMic3.setLifecycleOwner(lifecycleOwner);
        clubMic4.setLifecycleOwner(lifecycleOwner);
        clubMic6.setLifecycleOwner(lifecycleOwner);
        clubMic7.setLifecycleOwner(lifecycleOwner);
        clubMic8.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the observed field's position, and the flag table at the end of the
        // class gives the order: case 0 is clubMic8 and case 5 is clubMic0. Any other id returns
        // false.
        switch (localFieldId) {
            case 0 :
                return onChangeClubMic8((com.telrovex.karats.databinding.ItemClubMicBinding) object, fieldId);
            case 1 :
                return onChangeClubMic7((com.telrovex.karats.databinding.ItemClubMicBinding) object, fieldId);
            case 2 :
                return onChangeClubMic6((com.telrovex.karats.databinding.ItemClubMicBinding) object, fieldId);
            case 3 :
                return onChangeClubMic5((com.telrovex.karats.databinding.ItemClubMicBinding) object, fieldId);
            case 4 :
                return onChangeClubMic9((com.telrovex.karats.databinding.ItemClubMicBinding) object, fieldId);
            case 5 :
                return onChangeClubMic0((com.telrovex.karats.databinding.ItemClubMicBinding) object, fieldId);
            case 6 :
                return onChangeClubMic4((com.telrovex.karats.databinding.ItemClubMicBinding) object, fieldId);
            case 7 :
                return onChangeClubMic3((com.telrovex.karats.databinding.ItemClubMicBinding) object, fieldId);
            case 8 :
                return onChangeClubMic2((com.telrovex.karats.databinding.ItemClubMicBinding) object, fieldId);
            case 9 :
                return onChangeClubMic1((com.telrovex.karats.databinding.ItemClubMicBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeClubMic8(com.telrovex.karats.databinding.ItemClubMicBinding ClubMic8, int fieldId) {
        // Only fieldId 0, the library's whole-object change, is acted on: it sets this mic's bit,
        // here 0x1, and returns true so the base class treats the change as relevant. Any other
        // field id returns false and leaves the flags unchanged.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeClubMic7(com.telrovex.karats.databinding.ItemClubMicBinding ClubMic7, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeClubMic6(com.telrovex.karats.databinding.ItemClubMicBinding ClubMic6, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeClubMic5(com.telrovex.karats.databinding.ItemClubMicBinding ClubMic5, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeClubMic9(com.telrovex.karats.databinding.ItemClubMicBinding ClubMic9, int fieldId) {
        // clubMic9 uses bit 4 (0x10), not bit 9, because the bits follow localFieldId order rather
        // than mic number.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeClubMic0(com.telrovex.karats.databinding.ItemClubMicBinding ClubMic0, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeClubMic4(com.telrovex.karats.databinding.ItemClubMicBinding ClubMic4, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeClubMic3(com.telrovex.karats.databinding.ItemClubMicBinding ClubMic3, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeClubMic2(com.telrovex.karats.databinding.ItemClubMicBinding ClubMic2, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeClubMic1(com.telrovex.karats.databinding.ItemClubMicBinding ClubMic1, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the flags under one lock means a setter that runs during this pass
        // sets fresh bits for the next pass instead of having them wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The variables are read into locals once, so this whole pass uses the same values.
        java.lang.Integer Mic4Type = mMic4Type;
        java.lang.Integer Mic8Type = mMic8Type;
        int mic4TypeIntValue = 0;
        int mic8TypeIntValue = 0;

        // 0x1400 is bit 10 (mic4Type) plus bit 12 (full invalidation), and safeUnbox turns null
        // into 0. Example: setMic4Type(8) gives flags 0x400, 0x400 & 0x1400 is nonzero, and 8 is
        // View.GONE, so the four views below are hidden.
        if ((dirtyFlags & 0x1400L) != 0) {
                mic4TypeIntValue = ViewDataBinding.safeUnbox(Mic4Type);
        }
        // 0x1800 is bit 11 (mic8Type) plus bit 12, so either a mic8Type change or a full
        // invalidation refreshes the second group.
        if ((dirtyFlags & 0x1800L) != 0) {
                mic8TypeIntValue = ViewDataBinding.safeUnbox(Mic8Type);
        }
        // The Integer goes straight to setVisibility as a visibility constant; if it was never
        // set, null unboxes to 0, which is View.VISIBLE.
        if ((dirtyFlags & 0x1400L) != 0) {
                this.clubMic1.getRoot().setVisibility(mic4TypeIntValue);
                this.clubMic2.getRoot().setVisibility(mic4TypeIntValue);
                this.clubMic3.getRoot().setVisibility(mic4TypeIntValue);
                this.clubMic4.getRoot().setVisibility(mic4TypeIntValue);
        }
        if ((dirtyFlags & 0x1800L) != 0) {
                this.clubMic5.getRoot().setVisibility(mic8TypeIntValue);
                this.clubMic6.getRoot().setVisibility(mic8TypeIntValue);
                this.clubMic7.getRoot().setVisibility(mic8TypeIntValue);
                this.clubMic8.getRoot().setVisibility(mic8TypeIntValue);
        }
        // The included bindings are run on every pass, whichever bits were set.
        executeBindingsOn(clubMic9);
        executeBindingsOn(clubMic0);
        executeBindingsOn(clubMic1);
        executeBindingsOn(clubMic5);
        executeBindingsOn(clubMic2);
        executeBindingsOn(clubMic3);
        executeBindingsOn(clubMic4);
        executeBindingsOn(clubMic6);
        executeBindingsOn(clubMic7);
        executeBindingsOn(clubMic8);
    }
    /**
     * The initializer sets every bit before the constructor runs, and invalidateAll then replaces
     * the value with 0x1000. In the table below, bits 0 to 9 follow localFieldId order, not mic
     * number.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): clubMic.8
        flag 1 (0x2L): clubMic.7
        flag 2 (0x4L): clubMic.6
        flag 3 (0x8L): clubMic.5
        flag 4 (0x10L): clubMic.9
        flag 5 (0x20L): clubMic.0
        flag 6 (0x40L): clubMic.4
        flag 7 (0x80L): clubMic.3
        flag 8 (0x100L): clubMic.2
        flag 9 (0x200L): clubMic.1
        flag 10 (0x400L): mic4Type
        flag 11 (0x800L): mic8Type
        flag 12 (0x1000L): null
    flag mapping end*/
}
