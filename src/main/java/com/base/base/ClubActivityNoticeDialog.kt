/*
 * Shows a dialog listing club activity notices that callers append one by one with addMsg. Tapping
 * a row's hera_apply view opens that club through ArouterStart and closes the dialog, and the OK
 * button only closes it.
 */
package com.base.base

import androidx.recyclerview.widget.LinearLayoutManager
import com.base.R
import com.base.arouter.ArouterStart
import com.base.bean.club.ClubActivityMsgBean
import com.base.databinding.DialogClubActivityNoticeBinding

class ClubActivityNoticeDialog : BaseDialog<BaseViewModel, DialogClubActivityNoticeBinding>() {

    /**
     * Created on first use, so addMsg and initView share the same adapter whichever runs first.
     */
    private val adapter: ClubActivityNoticeAdapter by lazy {
        ClubActivityNoticeAdapter().apply {
            addOnItemChildClickListener(R.id.hera_apply){ _, _, position ->
                getItem(position)?.let {
                    // A missing clubId is passed as an empty string.
                    ArouterStart.startClub(it.clubId?:"","","")
                }
                // The dialog closes even when no item exists at that position.
                dismiss()
            }
        }
    }

    override fun contentLayout() = R.layout.dialog_club_activity_notice

    override fun initView() {
        binding.hearRv.layoutManager = LinearLayoutManager(context)
        binding.hearRv.adapter = adapter
        binding.btnOk.setOnClickListener {
            dismiss()
        }
    }

    fun addMsg(noticeMsg: ClubActivityMsgBean){
        adapter.add(noticeMsg)
    }

}
