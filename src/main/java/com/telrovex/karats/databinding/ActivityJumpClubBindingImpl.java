/*
 * Binds the club screen's views to four inputs: a joined flag, a manager flag, a club bean and an
 * included join panel. It turns them into text, images and visibility. Setters store a value, set
 * one dirty bit and ask for a rebind. executeBindings later takes a snapshot of those bits, clears
 * them, and refreshes only the view groups whose masks match. The join panel is a nested binding
 * that gets the club bean, the lifecycle owner and invalidation from this one, and it is executed
 * at the end of each pass.
 */
package com.telrovex.karats.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.adapters.SeekBarBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.base.base.CustomeBindingAdapterKt;
import com.telrovex.karats.R;

/**
 * Keeps as private fields the bound views that the superclass does not expose by name; every other
 * view reference arrives through the superclass constructor.
 */
public class ActivityJumpClubBindingImpl extends ActivityJumpClubBinding  {

    /**
     * Slot table for 62 binding indexes: the root at index 0 includes layout_club_join, and that
     * nested binding is placed at index 22.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(62);
        sIncludes.setIncludes(0, 
            new String[] {"layout_club_join"},
            new int[] {22},
            new int[] {com.telrovex.karats.R.layout.layout_club_join});
        // Maps view IDs to binding indexes 23 to 61, so that mapBindings can put each of those
        // views in its slot of the bindings array.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.telrovex.karats.R.id.ivClubBg, 23);
        sViewsWithIds.put(com.telrovex.karats.R.id.ivClubBack, 24);
        sViewsWithIds.put(com.telrovex.karats.R.id.layoutClubTitle, 25);
        sViewsWithIds.put(com.telrovex.karats.R.id.layoutClubInfo, 26);
        sViewsWithIds.put(com.telrovex.karats.R.id.ivReport, 27);
        sViewsWithIds.put(com.telrovex.karats.R.id.ivClubInfoClose, 28);
        sViewsWithIds.put(com.telrovex.karats.R.id.ivClubHot, 29);
        sViewsWithIds.put(com.telrovex.karats.R.id.tvClubHot, 30);
        sViewsWithIds.put(com.telrovex.karats.R.id.tvClubRank, 31);
        sViewsWithIds.put(com.telrovex.karats.R.id.barTop, 32);
        sViewsWithIds.put(com.telrovex.karats.R.id.pk_red, 33);
        sViewsWithIds.put(com.telrovex.karats.R.id.pk_blue, 34);
        sViewsWithIds.put(com.telrovex.karats.R.id.layoutMsgTab, 35);
        sViewsWithIds.put(com.telrovex.karats.R.id.layoutTabAll, 36);
        sViewsWithIds.put(com.telrovex.karats.R.id.tvTabAll, 37);
        sViewsWithIds.put(com.telrovex.karats.R.id.viewTabAllLine, 38);
        sViewsWithIds.put(com.telrovex.karats.R.id.layoutTabRoom, 39);
        sViewsWithIds.put(com.telrovex.karats.R.id.tvTabRoom, 40);
        sViewsWithIds.put(com.telrovex.karats.R.id.viewTabRoomLine, 41);
        sViewsWithIds.put(com.telrovex.karats.R.id.rvClubMsg, 42);
        sViewsWithIds.put(com.telrovex.karats.R.id.flClubMicLayout, 43);
        sViewsWithIds.put(com.telrovex.karats.R.id.iv_win_icon_left, 44);
        sViewsWithIds.put(com.telrovex.karats.R.id.iv_win_icon_right, 45);
        sViewsWithIds.put(com.telrovex.karats.R.id.flBroadcast, 46);
        sViewsWithIds.put(com.telrovex.karats.R.id.tvUnRead, 47);
        sViewsWithIds.put(com.telrovex.karats.R.id.bannerClub, 48);
        sViewsWithIds.put(com.telrovex.karats.R.id.ivGoPlay, 49);
        sViewsWithIds.put(com.telrovex.karats.R.id.layoutInput, 50);
        sViewsWithIds.put(com.telrovex.karats.R.id.ivEmoji, 51);
        sViewsWithIds.put(com.telrovex.karats.R.id.tvInputHint, 52);
        sViewsWithIds.put(com.telrovex.karats.R.id.ivClubMore, 53);
        sViewsWithIds.put(com.telrovex.karats.R.id.ivClubGift, 54);
        sViewsWithIds.put(com.telrovex.karats.R.id.ivClubMic, 55);
        sViewsWithIds.put(com.telrovex.karats.R.id.iv_club_private_msg, 56);
        sViewsWithIds.put(com.telrovex.karats.R.id.tv_club_unread, 57);
        sViewsWithIds.put(com.telrovex.karats.R.id.linear_gift_flot, 58);
        sViewsWithIds.put(com.telrovex.karats.R.id.f_join_anim, 59);
        sViewsWithIds.put(com.telrovex.karats.R.id.svga_img, 60);
        sViewsWithIds.put(com.telrovex.karats.R.id.vap_view, 61);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    /**
     * mboundView16, 18 and 19 follow the PK open state and are GONE whenever no open PK info is
     * present.
     */
    @NonNull
    private final android.widget.ImageView mboundView16;
    @NonNull
    private final android.widget.TextView mboundView18;
    @NonNull
    private final android.widget.TextView mboundView19;
    /**
     * Receives the club logo through loadImage in executeBindings.
     */
    @NonNull
    private final com.google.android.material.imageview.ShapeableImageView mboundView2;
    /**
     * Shows the club name; it stays null text when there is no bean.
     */
    @NonNull
    private final android.widget.TextView mboundView3;
    /**
     * Shows the "ID ..." text and, unless prettyId equals clubId, carries an end icon.
     */
    @NonNull
    private final android.widget.TextView mboundView4;
    /**
     * Hidden for personal clubs, like the level, online, VIP and notice views.
     */
    @NonNull
    private final android.widget.TextView mboundView9;

    /**
     * mapBindings walks the inflated tree once and fills a 62-entry array using sIncludes and
     * sViewsWithIds; the private constructor then casts each entry.
     */
    public ActivityJumpClubBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 62, sIncludes, sViewsWithIds));
    }
    private ActivityJumpClubBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields, which is only the included layoutJoin
        // (field 0). The casts must follow the superclass parameter order, so each one reads the
        // slot meant for that parameter.
        super(bindingComponent, root, 1
            , (com.to.aboomy.pager2banner.Banner) bindings[48]
            , (androidx.constraintlayout.widget.Barrier) bindings[32]
            , (androidx.appcompat.widget.AppCompatButton) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (android.widget.TextView) bindings[10]
            , (android.widget.FrameLayout) bindings[59]
            , (android.widget.FrameLayout) bindings[46]
            , (android.widget.FrameLayout) bindings[43]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.ImageView) bindings[54]
            , (android.widget.ImageView) bindings[29]
            , (android.widget.ImageView) bindings[28]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[55]
            , (android.widget.ImageView) bindings[53]
            , (android.widget.ImageView) bindings[56]
            , (android.widget.ImageView) bindings[51]
            , (android.widget.ImageView) bindings[49]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.ImageView) bindings[44]
            , (android.widget.ImageView) bindings[45]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[26]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.LinearLayout) bindings[50]
            , (com.telrovex.karats.databinding.LayoutClubJoinBinding) bindings[22]
            , (android.widget.LinearLayout) bindings[35]
            , (android.widget.LinearLayout) bindings[36]
            , (android.widget.LinearLayout) bindings[39]
            , (android.widget.LinearLayout) bindings[58]
            , (android.widget.SeekBar) bindings[13]
            , (android.view.View) bindings[34]
            , (android.view.View) bindings[33]
            , (com.telrovex.karats.view.RecycleViewCustomer) bindings[42]
            , (com.opensource.svgaplayer.SVGAImageView) bindings[60]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[57]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[52]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[47]
            , (com.tencent.qgame.animplayer.AnimView) bindings[61]
            , (android.view.View) bindings[38]
            , (android.view.View) bindings[41]
            );
        // Clears the binding marker tags that mapping relied on to find these bound views.
        this.btnFollow.setTag(null);
        this.clPkContent.setTag(null);
        this.clubHotNumber.setTag(null);
        this.ivClubManager.setTag(null);
        this.layoutClub.setTag(null);
        // Registers the included panel as a nested binding, so its change notices arrive at
        // onFieldChange as local field 0.
        setContainedBinding(this.layoutJoin);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView16 = (android.widget.ImageView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView18 = (android.widget.TextView) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView19 = (android.widget.TextView) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView2 = (com.google.android.material.imageview.ShapeableImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.pbPk.setTag(null);
        this.tvActiveNotice.setTag(null);
        this.tvClubLevel.setTag(null);
        this.tvClubOnline.setTag(null);
        this.tvClubTv.setTag(null);
        this.tvClubVipLevel.setTag(null);
        this.tvLeftNum.setTag(null);
        this.tvRightNum.setTag(null);
        this.tvTime.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Called last, after every field is set, because it touches layoutJoin and schedules the
        // first full pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is the invalidate-all bit, and every mask in executeBindings (0x44, 0x48,
                // 0x50) contains it, so the next pass refreshes all view groups. Plain assignment
                // is enough because 0x40 covers every other pending bit.
                mDirtyFlags = 0x40l;
        }
        // The included panel keeps its own flags, so it must be invalidated separately or it would
        // not redraw.
        layoutJoin.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutJoin.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (7 == variableId) {
            setIsUpMic((java.lang.Boolean) variable);
        }
        else if (5 == variableId) {
            setIsJoined((java.lang.Boolean) variable);
        }
        else if (6 == variableId) {
            setIsShowManager((java.lang.Boolean) variable);
        }
        else if (16 == variableId) {
            setViewData((com.base.bean.club.ClubBean) variable);
        }
        else if (3 == variableId) {
            setClubRole((com.base.enumRes.ClubRoleEnum) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only stores the value: unlike setIsJoined, it sets no dirty bit, sends no notification and
     * schedules no rebind.
     */
    public void setIsUpMic(@Nullable java.lang.Boolean IsUpMic) {
        this.mIsUpMic = IsUpMic;
    }
    /**
     * Bit 0x4 selects the joined/join-panel visibility group (mask 0x44). Observers of property 5
     * are told about the change, and then a pass is scheduled.
     */
    public void setIsJoined(@Nullable java.lang.Boolean IsJoined) {
        this.mIsJoined = IsJoined;
        synchronized(this) {
            mDirtyFlags |= 0x4l;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    /**
     * Bit 0x8 selects the manager icon group (mask 0x48).
     */
    public void setIsShowManager(@Nullable java.lang.Boolean IsShowManager) {
        this.mIsShowManager = IsShowManager;
        synchronized(this) {
            mDirtyFlags |= 0x8l;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    /**
     * Bit 0x10 selects every bean-driven view, including the bean handed to the join panel (mask
     * 0x50).
     */
    public void setViewData(@Nullable com.base.bean.club.ClubBean ViewData) {
        this.mViewData = ViewData;
        synchronized(this) {
            mDirtyFlags |= 0x10l;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }
    /**
     * Like setIsUpMic, it stores the value without marking anything dirty or scheduling a pass.
     */
    public void setClubRole(@Nullable com.base.enumRes.ClubRoleEnum ClubRole) {
        this.mClubRole = ClubRole;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        layoutJoin.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutJoin((com.telrovex.karats.databinding.LayoutClubJoinBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Field id 0 sets bit 0x1 and counts as a change. No mask below contains 0x1, so this bit
     * alone refreshes nothing here; only the closing executeBindingsOn step runs.
     */
    private boolean onChangeLayoutJoin(com.telrovex.karats.databinding.LayoutClubJoinBinding LayoutJoin, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1l;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock. A setter that runs during this pass
        // then sets fresh bits for the next pass instead of having them wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are read once into locals, so the whole pass uses one consistent set of values.
        java.lang.Boolean isJoined = mIsJoined;
        java.lang.Boolean isShowManager = mIsShowManager;
        com.base.bean.club.ClubBean viewData = mViewData;
        int isJoinedViewVISIBLEViewGONE = 0;
        int isJoinedViewGONEViewVISIBLE = 0;
        int isShowManagerViewVISIBLEViewGONE = 0;
        java.lang.String viewDataPrettyId = null;
        java.lang.String viewDataClubId = null;
        java.lang.String viewDataClubLogo = null;
        java.lang.String viewDataClubName = null;
        java.lang.String viewDataHotVal = null;
        java.lang.String viewDataVipNum = null;
        java.lang.String viewDataClubLevelV = null;
        java.lang.String viewDataOnlineNumString = null;
        java.lang.String viewDataPkInfoFormatTeamA = null;
        java.lang.String viewDataPkInfoFormatTeamB = null;
        boolean viewDataPrettyIdEmpty = false;
        int viewDataPkInfoProgress = 0;
        int viewDataIsPersonClubViewGONEViewVISIBLE = 0;
        int viewDataPkInfoIsOpenViewVISIBLEViewINVISIBLE = 0;
        int viewDataPkInfoIsOpenViewVISIBLEViewGONE = 0;
        int viewDataClubMemberInfoIsAttentionViewGONEViewVISIBLE = 0;
        android.graphics.drawable.Drawable viewDataPrettyIdEqualsClubIdDrawable = null;

        // Runs when isJoined changed (0x4) or after invalidateAll (0x40). safeUnbox turns null
        // into false, so a null flag hides layoutClub and shows the join panel.
        if ((dirtyFlags & 0x44l) != 0) {
            boolean isJoinedUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(isJoined);
            if((dirtyFlags & 0x44l) != 0) {
                // The extra high bits record which branch was taken; they are set only in the
                // local copy and never written back to mDirtyFlags.
                dirtyFlags |= ((isJoinedUnboxed) ? (0x1001000l) : (0x800800l));
            }
            // read isJoined ? View.VISIBLE : View.GONE
            isJoinedViewVISIBLEViewGONE = ((isJoinedUnboxed) ? (View.VISIBLE) : (View.GONE));
            // read isJoined ? View.GONE : View.VISIBLE
            isJoinedViewGONEViewVISIBLE = ((isJoinedUnboxed) ? (View.GONE) : (View.VISIBLE));
        }
        if ((dirtyFlags & 0x48l) != 0) {
            // A null manager flag unboxes to false, which hides ivClubManager.
            boolean isShowManagerUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(isShowManager);
            if((dirtyFlags & 0x48l) != 0) {
                dirtyFlags |= ((isShowManagerUnboxed) ? (0x4000l) : (0x2000l));
            }
            // read isShowManager ? View.VISIBLE : View.GONE
            isShowManagerViewVISIBLEViewGONE = ((isShowManagerUnboxed) ? (View.VISIBLE) : (View.GONE));
        }
        // Bean group: when viewData is null, every getter is skipped and the defaults remain
        // (strings null, numbers 0, booleans false).
        if ((dirtyFlags & 0x50l) != 0) {
            boolean viewDataIsPersonClub = false;
            com.base.bean.club.ClubGamePkBean viewDataPkInfo = null;
            com.base.bean.club.ClubBean.ClubMemberInfo viewDataClubMemberInfo = null;
            java.lang.String viewDataClubLevel = null;
            int viewDataOnlineNum = 0;
            boolean viewDataPrettyIdEqualsClubId = false;
            boolean viewDataPkInfoIsOpen = false;
            int viewDataClubMemberInfoIsAttention = 0;

            if(viewData!=null) {
                viewDataPrettyId = viewData.getPrettyId();
                viewDataIsPersonClub = viewData.isPersonClub();
                viewDataPkInfo = viewData.getPkInfo();
                viewDataClubName = viewData.getClubName();
                viewDataClubLevel = viewData.getClubLevel();
                viewDataOnlineNum = viewData.getOnlineNum();
                viewDataClubMemberInfo = viewData.getClubMemberInfo();
                viewDataClubId = viewData.getClubId();
                viewDataClubLogo = viewData.getClubLogo();
                viewDataHotVal = viewData.getHotVal();
                viewDataVipNum = viewData.getVipNum();
            }
            if((dirtyFlags & 0x50l) != 0) {
                dirtyFlags |= ((viewDataIsPersonClub) ? (0x400l) : (0x200l));
            }
            // Both prettyId tests need a non-null prettyId; when it is null, it counts as neither
            // empty nor equal to clubId.
            if(viewDataPrettyId!=null) {
                // read viewData.prettyId.isEmpty()
                viewDataPrettyIdEmpty = viewDataPrettyId.isEmpty();
                // read viewData.prettyId.equals(viewData.clubId)
                viewDataPrettyIdEqualsClubId = viewDataPrettyId.equals(viewDataClubId);
            }
            if((dirtyFlags & 0x50l) != 0) {
                dirtyFlags |= ((viewDataPrettyIdEmpty) ? (0x100l) : (0x80l));
            }
            if((dirtyFlags & 0x50l) != 0) {
                dirtyFlags |= ((viewDataPrettyIdEqualsClubId) ? (0x100000l) : (0x80000l));
            }
            // read viewData.isPersonClub ? View.GONE : View.VISIBLE
            viewDataIsPersonClubViewGONEViewVISIBLE = ((viewDataIsPersonClub) ? (View.GONE) : (View.VISIBLE));
            // read "V" + viewData.clubLevel
            viewDataClubLevelV = "V" + viewDataClubLevel;
            // read "" + viewData.onlineNum
            viewDataOnlineNumString = "" + viewDataOnlineNum;
            // Without pkInfo, the progress stays 0, the PK counts as closed and both team strings
            // stay null.
            if(viewDataPkInfo!=null) {
                viewDataPkInfoProgress = viewDataPkInfo.progress();
                viewDataPkInfoIsOpen = viewDataPkInfo.isOpen();
                viewDataPkInfoFormatTeamA = viewDataPkInfo.getFormatTeamA();
                viewDataPkInfoFormatTeamB = viewDataPkInfo.getFormatTeamB();
            }
            if((dirtyFlags & 0x50l) != 0) {
                dirtyFlags |= ((viewDataPkInfoIsOpen) ? (0x410000l) : (0x208000l));
            }
            // Missing member info leaves isAttention at 0, which counts as not following.
            if(viewDataClubMemberInfo!=null) {
                viewDataClubMemberInfoIsAttention = viewDataClubMemberInfo.isAttention();
            }
            // the pretty-id icon is shown unless prettyId equals clubId
            if(!viewDataPrettyIdEqualsClubId) {
                // The icon is loaded through mboundView4's context so that it resolves against
                // that view's theme.
                viewDataPrettyIdEqualsClubIdDrawable = AppCompatResources.getDrawable(mboundView4.getContext(), R.drawable.icon_club_liang);
            }
            // read viewData.pkInfo.isOpen ? View.VISIBLE : View.INVISIBLE
            viewDataPkInfoIsOpenViewVISIBLEViewINVISIBLE = ((viewDataPkInfoIsOpen) ? (View.VISIBLE) : (View.INVISIBLE));
            // read viewData.pkInfo.isOpen ? View.VISIBLE : View.GONE
            viewDataPkInfoIsOpenViewVISIBLEViewGONE = ((viewDataPkInfoIsOpen) ? (View.VISIBLE) : (View.GONE));
            // Only the exact value 1 hides the follow button; 0 or any other value shows it.
            boolean viewDataClubMemberInfoIsAttentionInt1 = viewDataClubMemberInfoIsAttention == 1;
            if((dirtyFlags & 0x50l) != 0) {
                dirtyFlags |= ((viewDataClubMemberInfoIsAttentionInt1) ? (0x40000l) : (0x20000l));
            }
            // read viewData.clubMemberInfo.isAttention == 1 ? View.GONE : View.VISIBLE
            viewDataClubMemberInfoIsAttentionViewGONEViewVISIBLE = ((viewDataClubMemberInfoIsAttentionInt1) ? (View.GONE) : (View.VISIBLE));
        }
        // read "ID " + (viewData.prettyId.isEmpty() ? viewData.clubId : viewData.prettyId)
        java.lang.String IDViewDataPrettyIdOrClubId = ((dirtyFlags & 0x50l) != 0) ? "ID " + ((viewDataPrettyIdEmpty) ? (viewDataClubId) : (viewDataPrettyId)) : null;

        // Example: prettyId "" with clubId "1024" gives "ID 1024", while prettyId "888" gives "ID
        // 888". That text is built only when the bean or invalidate bit is set and is consumed
        // here.
        if ((dirtyFlags & 0x50l) != 0) {
            this.btnFollow.setVisibility(viewDataClubMemberInfoIsAttentionViewGONEViewVISIBLE);
            this.clPkContent.setVisibility(viewDataPkInfoIsOpenViewVISIBLEViewGONE);
            TextViewBindingAdapter.setText(this.clubHotNumber, viewDataHotVal);
            // The included panel gets the bean now, and its own pass runs at the end through
            // executeBindingsOn.
            this.layoutJoin.setClubBean(viewData);
            this.mboundView16.setVisibility(viewDataPkInfoIsOpenViewVISIBLEViewGONE);
            this.mboundView18.setVisibility(viewDataPkInfoIsOpenViewVISIBLEViewGONE);
            this.mboundView19.setVisibility(viewDataPkInfoIsOpenViewVISIBLEViewGONE);
            CustomeBindingAdapterKt.loadImage(this.mboundView2, viewDataClubLogo, null, null);
            TextViewBindingAdapter.setText(this.mboundView3, viewDataClubName);
            TextViewBindingAdapter.setText(this.mboundView4, IDViewDataPrettyIdOrClubId);
            // A null drawable here, which happens when prettyId equals clubId, removes the end
            // icon.
            TextViewBindingAdapter.setDrawableEnd(this.mboundView4, viewDataPrettyIdEqualsClubIdDrawable);
            // For a personal club, isPersonClub gives GONE, and the same value hides the notice,
            // level, online, TV and VIP views below.
            this.mboundView9.setVisibility(viewDataIsPersonClubViewGONEViewVISIBLE);
            // The progress comes from pkInfo.progress(), or 0 without pkInfo.
            SeekBarBindingAdapter.setProgress(this.pbPk, viewDataPkInfoProgress);
            // INVISIBLE rather than GONE, so the closed PK bar keeps its space while the other PK
            // views collapse.
            this.pbPk.setVisibility(viewDataPkInfoIsOpenViewVISIBLEViewINVISIBLE);
            this.tvActiveNotice.setVisibility(viewDataIsPersonClubViewGONEViewVISIBLE);
            TextViewBindingAdapter.setText(this.tvClubLevel, viewDataClubLevelV);
            this.tvClubLevel.setVisibility(viewDataIsPersonClubViewGONEViewVISIBLE);
            TextViewBindingAdapter.setText(this.tvClubOnline, viewDataOnlineNumString);
            this.tvClubOnline.setVisibility(viewDataIsPersonClubViewGONEViewVISIBLE);
            this.tvClubTv.setVisibility(viewDataIsPersonClubViewGONEViewVISIBLE);
            TextViewBindingAdapter.setText(this.tvClubVipLevel, viewDataVipNum);
            this.tvClubVipLevel.setVisibility(viewDataIsPersonClubViewGONEViewVISIBLE);
            TextViewBindingAdapter.setText(this.tvLeftNum, viewDataPkInfoFormatTeamA);
            this.tvLeftNum.setVisibility(viewDataPkInfoIsOpenViewVISIBLEViewGONE);
            TextViewBindingAdapter.setText(this.tvRightNum, viewDataPkInfoFormatTeamB);
            this.tvRightNum.setVisibility(viewDataPkInfoIsOpenViewVISIBLEViewGONE);
            this.tvTime.setVisibility(viewDataPkInfoIsOpenViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x48l) != 0) {
            this.ivClubManager.setVisibility(isShowManagerViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x44l) != 0) {
            // The two are complementary: when joined, layoutClub is VISIBLE and the join panel is
            // GONE; when not joined, the reverse.
            this.layoutClub.setVisibility(isJoinedViewVISIBLEViewGONE);
            this.layoutJoin.getRoot().setVisibility(isJoinedViewGONEViewVISIBLE);
        }
        // Runs the included panel's pending bindings in this same pass, after it received the bean
        // above.
        executeBindingsOn(layoutJoin);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffl;
}
