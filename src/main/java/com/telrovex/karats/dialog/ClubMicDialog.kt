/*
 * Builds a grid of moderator actions for one club mic seat and runs the one that is tapped.
 * initView compares the viewer's member id with the seat holder, checks the shared AppMemory
 * permission codes and the viewer's role, and adds matching items to the lazily built adapter
 * before attaching it. The adapter's click listener maps each item code to a ClubVM request or to
 * ClubTickOutDialog, and most branches dismiss once the returned LiveData emits. Role changes are
 * written back into the seat bean passed in, so the caller's copy stays current.
 */
package com.telrovex.karats.dialog

import androidx.recyclerview.widget.GridLayoutManager

import com.base.account.AccountUtils
import com.base.base.BaseDialog
import com.base.bean.account.UserInfoBean
import com.base.bean.club.ClubMicBean
import com.base.enumRes.ClubPermissionEnum
import com.base.enumRes.ClubRoleEnum
import com.telrovex.karats.AppMemory
import com.telrovex.karats.R
import com.telrovex.karats.adapter.MicDialogAdapter
import com.telrovex.karats.databinding.DialogClubMicBinding
import com.telrovex.karats.ui.club.DialogItemBean
import com.telrovex.karats.viewmodel.ClubVM

/**
 * data.index identifies the seat in every seat request, and a null micUserInfo means nobody is
 * sitting there.
 */
class ClubMicDialog(
    val data: ClubMicBean,
) : BaseDialog<ClubVM, DialogClubMicBinding>() {
    override fun contentLayout() = R.layout.dialog_club_mic

    override fun initView() {
        val uid = AccountUtils.userInfo.memberId
        // The viewer is on this seat, so the only action offered is clearing the heart value;
        // lock, mute and member actions never appear for one's own seat.
        if (uid == data.micUserInfo?.memberId) {
            if (AppMemory.clubPermission.contains(ClubPermissionEnum.CLUB_PERMISSION_CLEAR_HEART_VALUE.code)) {
                itemAdapter.add(DialogItemBean.MANAGER_CLEAN_HEART)
            }
        } else {
            if (AppMemory.clubPermission.contains(ClubPermissionEnum.CLUB_PERMISSION_LOCK_MIC.code)) {
                // Only 0 counts as unlocked; any other lock value offers unlocking instead.
                if (data.lock == 0) {
                    itemAdapter.add(DialogItemBean.MANAGER_LOCK_MIC)
                } else {
                    itemAdapter.add(DialogItemBean.MANAGER_UNLOCK_MIC)
                }
            }
            if (AppMemory.clubPermission.contains(ClubPermissionEnum.CLUB_PERMISSION_CLEAR_HEART_VALUE.code)) {
                itemAdapter.add(DialogItemBean.MANAGER_CLEAN_HEART)
            }
            // Member actions need an occupant, so an empty seat can show at most lock/unlock and
            // heart clearing.
            data.micUserInfo?.let { micUser ->
                if (AppMemory.clubPermission.contains(ClubPermissionEnum.CLUB_PERMISSION_REMOVE_MIC.code)) {
                    itemAdapter.add(DialogItemBean.MANAGER_DOWN_MIC)
                }
                if (AppMemory.clubPermission.contains(ClubPermissionEnum.CLUB_PERMISSION_CLEAR_HEART_VALUE.code)) {
                    itemAdapter.add(DialogItemBean.MANAGER_CLOSE_MIC)
                }
                if (AppMemory.clubPermission.contains(ClubPermissionEnum.CLUB_PERMISSION_KICK.code)) {
                    itemAdapter.add(DialogItemBean.MANAGER_KICK_OUT)
                }
                if (AppMemory.clubPermission.contains(ClubPermissionEnum.CLUB_PERMISSION_BAN_SPEECH.code)) {
                    // isDisable equal to 1 means the occupant is already banned, so unbanning is
                    // offered; any other value offers a ban.
                    if (micUser.isDisable == 1) {
                        itemAdapter.add(DialogItemBean.MANAGER_CANCEL_SPEECH)
                    } else {
                        itemAdapter.add(DialogItemBean.MANAGER_BAN_SPEECH)
                    }
                }
                // Only the room owner may grant or revoke manager rights
                if (AppMemory.clubInfoMutable.value?.relationship == ClubRoleEnum.PERSONAL_ROOM_OWNER.code) {
                    // A manager occupant gets a removal item; any other relationship value,
                    // including an ordinary member, gets a promotion item.
                    if (micUser.relationship == ClubRoleEnum.PERSONAL_ROOM_MANAGER.code) {
                        itemAdapter.add(DialogItemBean.MANAGER_REMOVE_MANAGEMENT)
                    } else {
                        itemAdapter.add(DialogItemBean.MANAGER_SET_AS_MANAGEMENT)
                    }
                }
            }
        }
        // Four columns laid out vertically, so a fifth action starts a second row.
        binding.micItemRv.layoutManager = GridLayoutManager(context, 4, GridLayoutManager.VERTICAL, false)
        binding.micItemRv.adapter = itemAdapter
    }

    /**
     * Created on first access inside initView, where items are added before the adapter is
     * attached to the list.
     */
    private val itemAdapter by lazy {
        MicDialogAdapter().apply {
            setOnItemClickListener { _, _, position ->
                when (getItem(position)?.code) {
                    DialogItemBean.MANAGER_KICK_OUT.code -> {
                        data.micUserInfo?.let {
                            val userInfoBean = UserInfoBean().apply {
                                memberId = it.memberId
                                nickname = it.nickname
                                avatar = it.avatar ?: ""
                            }
                            // This dialog is left open while the kick dialog shows, unlike the ban
                            // branch below.
                            ClubTickOutDialog(userInfoBean, 1).show(mActivity.supportFragmentManager, "tickDialog")
                        }
                    }

                    DialogItemBean.MANAGER_CANCEL_SPEECH.code -> {
                        data.micUserInfo?.let {
                            // Observed with the activity as owner, so the result still arrives
                            // after this dialog goes away; dismiss runs on the first emission.
                            viewModel.addOrRemoveBlack(it.memberId, 2, 0, 0).observe(mActivity) { dismiss() }
                        }
                    }

                    DialogItemBean.MANAGER_BAN_SPEECH.code -> {
                        data.micUserInfo?.let {
                            val userInfoBean = UserInfoBean().apply {
                                memberId = it.memberId
                                nickname = it.nickname
                                avatar = it.avatar ?: ""
                            }
                            ClubTickOutDialog(userInfoBean, 2, 1).show(mActivity.supportFragmentManager, "tickDialog")
                        }
                        // Dismisses right away instead of waiting for a result, since the
                        // follow-up happens in the opened dialog.
                        dismiss()
                    }

                    DialogItemBean.MANAGER_CLOSE_MIC.code -> {
                        viewModel.clubMicDisableSwitch(data.index, 1).observe(this@ClubMicDialog) {
                            dismiss()
                        }
                    }

                    DialogItemBean.MANAGER_DOWN_MIC.code -> {
                        // The empty-string fallback only matters if the seat were empty, and this
                        // item is added only for an occupied seat.
                        viewModel.operatorUpperLowerMic(data.index, data.micUserInfo?.memberId ?: "", 0).observe(this@ClubMicDialog) {
                            dismiss()
                        }
                    }

                    DialogItemBean.MANAGER_LOCK_MIC.code -> {
                        // Locking sends 1 for the seat index; the unlock branch sends 0 for the
                        // same call.
                        viewModel.micLokSwitch(data.index, 1).observe(this@ClubMicDialog) {
                            dismiss()
                        }
                    }

                    DialogItemBean.MANAGER_UNLOCK_MIC.code -> {
                        viewModel.micLokSwitch(data.index, 0).observe(this@ClubMicDialog) {
                            dismiss()
                        }
                    }

                    DialogItemBean.MANAGER_REMOVE_MANAGEMENT.code -> {
                        // Flag 0 removes manager rights and 1 in the next branch grants them; the
                        // response's data holds the new relationship code.
                        viewModel.managerAdmin(data.micUserInfo?.memberId ?: "", 0).observe(this@ClubMicDialog) { res ->
                            res.data?.let { newRole ->
                                data.micUserInfo?.relationship = newRole
                                // Mirrors the new role into the view model's member data so other
                                // screens see it. If data is null, neither copy changes but the
                                // dialog still closes.
                                viewModel.updateMemberRoleInMemory(data.micUserInfo?.memberId ?: "", newRole)
                            }
                            dismiss()
                        }
                    }

                    DialogItemBean.MANAGER_SET_AS_MANAGEMENT.code -> {
                        viewModel.managerAdmin(data.micUserInfo?.memberId ?: "", 1).observe(this@ClubMicDialog) { res ->
                            res.data?.let { newRole ->
                                data.micUserInfo?.relationship = newRole
                                viewModel.updateMemberRoleInMemory(data.micUserInfo?.memberId ?: "", newRole)
                            }
                            dismiss()
                        }
                    }

                    DialogItemBean.MANAGER_CLEAN_HEART.code -> {
                        // The request takes a list of seat indexes; here it holds only this seat.
                        viewModel.clearCardiacValue(arrayListOf(data.index)).observe(this@ClubMicDialog) {
                            dismiss()
                        }
                    }
                }
            }
        }
    }
}
