/*
 * Shows a four-column grid of moderation actions for one club member and runs whichever action is
 * tapped. initView chooses the entries to add from AppMemory.clubPermission, the viewer's own club
 * role, the target's relationship, blockRel and isDisable values, and the account's admin
 * authorities. The lazily built adapter maps each tapped entry to a ClubVM request, another dialog
 * or the report screen. It dismisses once the request's LiveData emits, or at once for navigation.
 * If userInfo is null, entries can still be listed but taps do nothing.
 */
package com.telrovex.karats.dialog

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.base.account.AccountUtils
import com.base.arouter.ArouterStart
import com.base.base.BaseDialog
import com.base.bean.account.UserInfoBean
import com.base.enumRes.ClubPermissionEnum
import com.base.enumRes.ClubRoleEnum
import com.base.enumRes.ReportTypeEnum
import com.base.enumRes.SystemManagerEnum
import com.telrovex.karats.AppMemory
import com.telrovex.karats.adapter.MicDialogAdapter
import com.telrovex.karats.databinding.DialogClubMicBinding
import com.telrovex.karats.dialog.gm.SystemAdminDialog
import com.telrovex.karats.ui.club.DialogItemBean
import com.telrovex.karats.viewmodel.ClubVM

class ClubUserManagerDialog(private var userInfo: UserInfoBean? = null) :
    BaseDialog<ClubVM, DialogClubMicBinding>() {

    /**
     * Created on first use in initView; the listener reads userInfo at tap time, so role changes
     * written back into the user object are seen by later taps.
     */
    private val itemAdapter by lazy {
        return@lazy MicDialogAdapter().apply {
            setOnItemClickListener { _, _, position ->
                this@ClubUserManagerDialog.userInfo?.also {user->
                    when (getItem(position)) {
                        DialogItemBean.MANAGER_UP_MIC -> {
                            // Up-mic passes -1 as the index, while the down-mic branch passes the
                            // member's current seat index; the last argument is 1 here and 0
                            // there.
                            viewModel.operatorUpperLowerMic(-1, user.memberId, 1).observe(this@ClubUserManagerDialog){
                                dismiss()
                            }
                        }
                        DialogItemBean.MANAGER_DOWN_MIC -> {
                            // If the member holds no seat any more, no request is sent and the
                            // dialog stays open.
                            viewModel.findMicByUserId(user.memberId)?.apply {
                                viewModel.operatorUpperLowerMic(
                                    this.index,
                                    user.memberId,
                                    0
                                ).observe(this@ClubUserManagerDialog){

                                    dismiss()
                                }
                            }
                        }
                        DialogItemBean.MANAGER_KICK_OUT -> {
                            // Kick-out opens ClubTickOutDialog with its default second argument
                            // and leaves this dialog open, unlike the ban-speech branch.
                            ClubTickOutDialog(user).show(mActivity.supportFragmentManager,"ClubTickOutDialog")
                        }
                        DialogItemBean.MANAGER_REPORT -> {
                            ArouterStart.startReport(ReportTypeEnum.PROFILE,user.memberId)
                            dismiss()
                        }
                        DialogItemBean.MANAGER_BLACKLIST -> {
                            viewModel.block(user.memberId).observe(this@ClubUserManagerDialog){
                                dismiss()
                            }
                        }
                        DialogItemBean.MANAGER_CANCEL_BLACKLIST -> {
                            viewModel.unBlock(user.memberId).observe(this@ClubUserManagerDialog){
                                dismiss()
                            }
                        }
                        DialogItemBean.MANAGER_SET_AS_MANAGEMENT -> {
                            viewModel.managerAdmin(user.memberId, 1).observe(this@ClubUserManagerDialog){
                                // The returned role is written both to the user object and to the
                                // in-memory member list, so other views of the member agree; a
                                // null data still dismisses without updating either.
                                it.data?.also {data->
                                    user.relationship = data
                                    viewModel.updateMemberRoleInMemory(user.memberId, data)
                                }
                                dismiss()
                            }
                        }
                        DialogItemBean.MANAGER_REMOVE_MANAGEMENT -> {
                            // Same flow as promotion, with 0 as the second argument.
                            viewModel.managerAdmin(user.memberId, 0).observe(this@ClubUserManagerDialog){
                                it.data?.also {data->
                                    user.relationship = data
                                    viewModel.updateMemberRoleInMemory(user.memberId, data)
                                }
                                dismiss()
                            }
                        }
                        DialogItemBean.MANAGER_CANCEL_SPEECH -> {
                            // Unlike the other requests, this one is observed with the activity as
                            // lifecycle owner, so the observer is not tied to this dialog's
                            // lifecycle.
                            viewModel.addOrRemoveBlack(user.memberId, 2, 0, 0).observe(mActivity){
                                dismiss()
                            }
                        }
                        DialogItemBean.MANAGER_BAN_SPEECH -> {
                            // Ban speech reuses ClubTickOutDialog with 2 as its second argument,
                            // then closes this dialog.
                            ClubTickOutDialog(user, 2)
                                .show(
                                    mActivity.supportFragmentManager,
                                    "ClubTickOutDialog"
                                )
                            dismiss()
                        }
                        DialogItemBean.MANAGER_GM_OPERATION -> {
                            SystemAdminDialog(user)
                                .show(
                                    mActivity.supportFragmentManager,
                                    "SystemAdminDialog"
                                )
                            dismiss()
                        }
                        else -> {
                            dismiss()
                        }
                    }
                }
            }
        }
    }

    override fun contentLayout(): Int = com.telrovex.karats.R.layout.dialog_club_mic

    override fun initView() {
        with(binding.micItemRv) {
            layoutManager = GridLayoutManager(this@ClubUserManagerDialog.context, 4, RecyclerView.VERTICAL, false)
            adapter = itemAdapter
        }
        // Mic, kick and ban entries each need the matching club permission and a target whose
        // relationship is below PERSONAL_ROOM_OWNER; a null relationship counts as 0, so it passes
        // this check.
        if (AppMemory.clubPermission.contains(ClubPermissionEnum.CLUB_PERMISSION_REMOVE_MIC.code) && (this.userInfo?.relationship ?: 0) < ClubRoleEnum.PERSONAL_ROOM_OWNER.code) {
            // The down or up entry is chosen by whether the member currently holds a seat,
            // matching the lookup the down-mic branch repeats at tap time.
            if (viewModel.findMicByUserId(this.userInfo?.memberId) != null) {
                itemAdapter.add(DialogItemBean.MANAGER_DOWN_MIC)
            } else {
                itemAdapter.add(DialogItemBean.MANAGER_UP_MIC)
            }
        }
        if (AppMemory.clubPermission.contains(ClubPermissionEnum.CLUB_PERMISSION_KICK.code)&&(this.userInfo?.relationship ?: 0) < ClubRoleEnum.PERSONAL_ROOM_OWNER.code) {
            itemAdapter.add(DialogItemBean.MANAGER_KICK_OUT)
        }
        // A blockRel of 0 offers unblocking; any other value, null included, offers blacklisting,
        // so exactly one of the two always appears.
        if (this.userInfo?.blockRel==0) {
            itemAdapter.add(DialogItemBean.MANAGER_CANCEL_BLACKLIST)
        } else {
            itemAdapter.add(DialogItemBean.MANAGER_BLACKLIST)
        }
        // Report is added unconditionally, so the grid is never empty.
        itemAdapter.add(DialogItemBean.MANAGER_REPORT)
        if (AppMemory.clubPermission.contains(ClubPermissionEnum.CLUB_PERMISSION_BAN_SPEECH.code) && (this.userInfo?.relationship ?: 0) < ClubRoleEnum.PERSONAL_ROOM_OWNER.code) {
            // An isDisable of 0 offers a ban; any other value, null included, offers cancelling
            // the ban.
            if (this.userInfo?.isDisable==0){
                itemAdapter.add(DialogItemBean.MANAGER_BAN_SPEECH)
            }else{
                itemAdapter.add(DialogItemBean.MANAGER_CANCEL_SPEECH)
            }
        }
        // Only club owners may promote or demote managers
        if (AppMemory.clubInfoMutable.value?.relationship == ClubRoleEnum.PERSONAL_ROOM_OWNER.code || AppMemory.clubInfoMutable.value?.relationship == ClubRoleEnum.NORMAL_HALL_OWNER.code){
            // A target who is a manager of either room type gets the remove entry; every other
            // target, including one with a null relationship, gets the promote entry.
            if (this.userInfo?.relationship==ClubRoleEnum.PERSONAL_ROOM_MANAGER.code||this.userInfo?.relationship==ClubRoleEnum.NORMAL_HALL_MANAGER.code){
                itemAdapter.add(DialogItemBean.MANAGER_REMOVE_MANAGEMENT)
            }else {
                itemAdapter.add(DialogItemBean.MANAGER_SET_AS_MANAGEMENT)
            }
        }
        // The GM entry appears when the account holds at least one authority whose type is not
        // DYNAMIC_MANAGE; holding only DYNAMIC_MANAGE, or no authority, hides it.
        if (AccountUtils.getUserAdminAuthority().find { it.authorityType != SystemManagerEnum.DYNAMIC_MANAGE }!=null){
            itemAdapter.add(DialogItemBean.MANAGER_GM_OPERATION)
        }
    }

    override fun activityModel(): Boolean = true
}
