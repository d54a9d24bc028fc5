/*
 * Shows a grid of club management actions and runs the one the user picks. Which actions appear
 * depends on the user's club role, the club permissions, whether the user holds a mic seat, and
 * the current club state. initView reads AppMemory club info and permissions, uses ClubVM to find
 * the user's mic seat, fills the adapter, and attaches it to a four-column grid. A click either
 * opens another screen or dialog or sends a ClubVM request, and the dialog then dismisses itself.
 */
package com.telrovex.karats.dialog

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.base.account.AccountUtils
import com.base.arouter.ArouterStart
import com.base.base.BaseDialog
import com.base.enumRes.ClubPermissionEnum
import com.base.enumRes.ClubRoleEnum
import com.telrovex.karats.AppMemory
import com.telrovex.karats.R
import com.telrovex.karats.adapter.MicDialogAdapter
import com.telrovex.karats.databinding.DialogClubMoreBinding
import com.telrovex.karats.dialog.music.ClubMusicDialog
import com.telrovex.karats.dialog.play.ClubDialogGoPlayDetail
import com.telrovex.karats.dialog.play.ClubGoPlayCreateDialog
import com.telrovex.karats.ui.club.DialogItemBean
import com.telrovex.karats.viewmodel.ClubVM

class ClubMoreManagerDialog() :
    BaseDialog<ClubVM, DialogClubMoreBinding>() {

    /**
     * Created on first use, so the click handler can reach viewModel and the fragment managers.
     * The handler branches on the DialogItemBean constant at the clicked position.
     */
    private val itemAdapter:MicDialogAdapter by lazy {
        MicDialogAdapter().apply{
            setOnItemClickListener { adapter, view, position ->
                when(getItem(position)){
                    DialogItemBean.MANAGER_CLUB -> {
                        // Falls back to an empty club id when no club info is loaded.
                        val clubId = AppMemory.clubInfoMutable.value?.clubId?:""
                        ArouterStart.startManagerPerson(clubId)
                    }
                    DialogItemBean.MANAGER_CLUB_CLOSE_SCREEN->{
                        // The close and open items call screenSwitch with opposite flags. initView
                        // shows only one of them, based on the current screen value.
                        viewModel.screenSwitch(false).observe(this@ClubMoreManagerDialog){

                        }
                    }
                    DialogItemBean.MANAGER_CLUB_OPEN_SCREEN->{
                        viewModel.screenSwitch(true).observe(this@ClubMoreManagerDialog){

                        }
                    }
                    DialogItemBean.MANAGER_CLEAN_ALL_MIC_HEART->{
                        viewModel.clearCardiacValue().observe(this@ClubMoreManagerDialog){

                        }
                    }
                    DialogItemBean.MANAGER_CLEAN_ONLY_HEART->{
                        // arr stays null when the user has no mic seat. If the user sits at index
                        // 3, clearCardiacValue receives [3].
                        var arr:ArrayList<Int>? = null
                       val bean = viewModel.findMicByUserId(AccountUtils.getMemberId())
                        bean?.let {
                            arr = ArrayList()
                            arr!!.add(it.index)
                        }
                        viewModel.clearCardiacValue(arr).observe(this@ClubMoreManagerDialog){}
                    }
                    DialogItemBean.MANAGER_MUSIC_START->{ //音乐
                        ClubMusicDialog().show(parentFragmentManager,"clubMusicDialog")
                    }
                    DialogItemBean.MANAGER_PLAY_START->{ //GoPlay
                        val res = viewModel.mGoPlayBean.value?.playlistId
                        // Opens the create dialog when there is no GoPlay bean or its playlistId
                        // is null or empty. Otherwise it opens the detail dialog.
                        if (viewModel.mGoPlayBean.value == null || res.isNullOrEmpty()) {
                            ClubGoPlayCreateDialog().show(parentFragmentManager,"clubGoPlayDialog")
                        } else {
                            ClubDialogGoPlayDetail().show(parentFragmentManager,"goPlayDetail")
                        }
                    }
                    DialogItemBean.MANAGER_GAME_START_PK->{ //开始PK
                        // The PK request is observed on mActivity, not on this dialog, because
                        // this dialog is dismissed right after the click.
                        StartPkOptionDialog(onItemSelect = {
                            viewModel.startPk(it).observe(mActivity){

                            }
                        }).show(mActivity.supportFragmentManager,"startPkDialog")
                    }
                    DialogItemBean.MANAGER_GAME_STOP_PK->{ //结束PK
                        val confirmDialog = ClubAskDialog().apply {
                            setData("结束PK",
                                "是否结束PK",
                                cancelBack = {
                                    dismiss()
                                },
                                confirmBack = {
                                    this@ClubMoreManagerDialog.viewModel.stopPk().observe(this){
                                        dismiss()
                                    }
                                }
                            )
                        }
                        confirmDialog.show(mActivity.supportFragmentManager,"askDialogPk")
                    }
                    else -> {}
                }
                // Runs after every branch, including the ones that only start an asynchronous
                // request.
                dismiss()
            }
        }
    }

    override fun contentLayout(): Int {
       return R.layout.dialog_club_more
    }

    override fun initView() {
        // A missing club info or relationship becomes 0 before it is compared with the role codes.
        val relationship = AppMemory.clubInfoMutable.value?.relationship?:0
        val haveMic = viewModel.findMicByUserId(AccountUtils.getMemberId()) != null
        if (haveMic){ //自己有麦位时才能清除自己的爱心
            itemAdapter.add(DialogItemBean.MANAGER_CLEAN_ONLY_HEART)
        }
        // A NORMAL_USER can get at most the clear-own-heart item.
        if (relationship!=ClubRoleEnum.NORMAL_USER.code){
            if (haveMic){ //自己有麦位时才能放音乐
                itemAdapter.add(DialogItemBean.MANAGER_MUSIC_START)
            }
            if (AppMemory.clubPermission.contains(ClubPermissionEnum.CLUB_PERMISSION_PUBLIC_SCREEN_MANAGEMENT.code)) {
                // A screen value of 0 offers the close action. Any other value, or missing club
                // info, offers the open action.
                if (AppMemory.clubInfoMutable.value?.screen == 0){
                    itemAdapter.add(DialogItemBean.MANAGER_CLUB_CLOSE_SCREEN)
                }else{
                    itemAdapter.add(DialogItemBean.MANAGER_CLUB_OPEN_SCREEN)
                }
            }
            if (AppMemory.clubPermission.contains(ClubPermissionEnum.CLUB_PERMISSION_CLEAR_HEART_VALUE.code)){
                itemAdapter.add(DialogItemBean.MANAGER_CLEAN_ALL_MIC_HEART)
            }
            // Only hall or personal room owners and managers get the member management entry and a
            // PK entry.
            if (relationship == ClubRoleEnum.NORMAL_HALL_OWNER.code
                || relationship == ClubRoleEnum.PERSONAL_ROOM_OWNER.code
                || relationship == ClubRoleEnum.NORMAL_HALL_MANAGER.code
                || relationship == ClubRoleEnum.PERSONAL_ROOM_MANAGER.code
            ) {
                itemAdapter.add(DialogItemBean.MANAGER_CLUB)
                // Exactly one PK item is added. The stop item appears while pkInfo reports open,
                // and the start item appears otherwise.
                itemAdapter.add(if (AppMemory.clubInfoMutable.value?.pkInfo?.isOpen() == true) DialogItemBean.MANAGER_GAME_STOP_PK else DialogItemBean.MANAGER_GAME_START_PK)
            }

            // Only the user on mic index 0 is checked for GoPlay permission.
            if (viewModel.findMicByUserId(AccountUtils.getMemberId())?.index == 0) {
                // 判断权限
                viewModel.checkGoPlayPer().observe(this) {
                    val res = it.data
                    // The item is added when the response arrives, so it can appear after the grid
                    // is shown, at the end of the list.
                    if (res != null && res == 1) {
                        itemAdapter.add(DialogItemBean.MANAGER_PLAY_START)
                    }
                }
            }
        }
        // Four columns, laid out top to bottom.
        binding.micItemRv.layoutManager = GridLayoutManager(context,4,LinearLayoutManager.VERTICAL,false)
        binding.micItemRv.adapter = itemAdapter
    }

    override fun activityModel(): Boolean {
       return true
    }
}
