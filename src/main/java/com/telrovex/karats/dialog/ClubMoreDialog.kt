/*
 * Shows a grid menu of room actions and runs the one the user taps. initView rebuilds the item
 * list each time it runs: a mute or unmute entry chosen from the current remote-audio state,
 * share, close or exit depending on the user's club role, and minimize. The click handler handles
 * sound and share itself, passes close, exit and minimize to the caller's clubAction callback, and
 * then dismisses the dialog.
 */
package com.telrovex.karats.dialog

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.base.base.BaseDialog
import com.base.enumRes.ClubRoleEnum
import com.base.submitMyList
import com.telrovex.karats.AppMemory
import com.telrovex.karats.R
import com.telrovex.karats.adapter.MicDialogAdapter
import com.telrovex.karats.databinding.DialogClubMoreBinding
import com.telrovex.karats.service.TRTCManager
import com.telrovex.karats.ui.club.DialogItemBean
import com.telrovex.karats.viewmodel.ClubVM

class ClubMoreDialog(
    private val clubAction: (DialogItemBean) -> Unit
) : BaseDialog<ClubVM, DialogClubMoreBinding>() {

    override fun contentLayout(): Int {
        return R.layout.dialog_club_more
    }

    /**
     * The handler matches the tapped item by its code. Every tap ends in dismiss(), including one
     * whose code matches no branch.
     */
    private val itemAdapter by lazy {
        MicDialogAdapter().apply {
            setOnItemClickListener { adapter, _, position ->
                val selfAction: DialogItemBean =
                    adapter.getItem(position) as DialogItemBean
                when (selfAction.code) {
                    DialogItemBean.MANAGER_CLOSE_SOUND.code -> {
                        TRTCManager.muteClub(true)
                    }

                    DialogItemBean.MANAGER_OPEN_SOUND.code -> {
                        TRTCManager.muteClub(false)
                    }

                    DialogItemBean.MANAGER_SHARE.code -> {
                        ShareClubDialog().show(mActivity.supportFragmentManager, "shareDialog")
                    }

                    DialogItemBean.MANAGER_CLOSE_ROOM.code -> { //关闭俱乐部
                        clubAction.invoke(DialogItemBean.MANAGER_CLOSE_ROOM)
                    }

                    DialogItemBean.MANAGER_EXIT_ROOM.code -> { //退出俱乐部
                        clubAction.invoke(DialogItemBean.MANAGER_EXIT_ROOM)
                    }

                    DialogItemBean.MANAGER_MINIMIZE.code -> { //转为后台运行
                        clubAction.invoke(DialogItemBean.MANAGER_MINIMIZE)
                    }
                }
                dismiss()
            }
        }
    }
    private var itemList = arrayListOf<DialogItemBean>()

    override fun initView() {
        // Clearing first stops a repeated initView from adding a second copy of every item.
        itemList.clear()

        // The test is against false, so a null status goes to the else branch and shows
        // MANAGER_OPEN_SOUND.
        if(TRTCManager.muteAllRemoteAudioStatus.value == false){
            itemList.add(DialogItemBean.MANAGER_CLOSE_SOUND)
        }else{
            itemList.add(DialogItemBean.MANAGER_OPEN_SOUND)
        }
        itemList.add(DialogItemBean.MANAGER_SHARE)

        //判断是否是麦主，如果是，添加关闭房间按钮，否则添加退出房间按钮
        if (AppMemory.clubInfoMutable.value?.relationship == ClubRoleEnum.PERSONAL_ROOM_OWNER.code) {
            // Only the personal-room-owner relationship gets the close option; any other role, or
            // null club info, gets exit.
            itemList.add(DialogItemBean.MANAGER_CLOSE_ROOM)
        } else {
            itemList.add(DialogItemBean.MANAGER_EXIT_ROOM)
        }
        itemList.add(DialogItemBean.MANAGER_MINIMIZE)

        // The list always holds four items (sound, share, close or exit, minimize), so four
        // columns fit them in one row.
        val gridLayoutManager = GridLayoutManager(context, 4)
        gridLayoutManager.orientation = LinearLayoutManager.VERTICAL
        binding.micItemRv.layoutManager = gridLayoutManager
        binding.micItemRv.adapter = itemAdapter
        itemAdapter.submitMyList(mActivity, binding.micItemRv, itemList)
    }


}
