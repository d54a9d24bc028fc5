/*
 * Centered reward dialog that lists ActiveClaimResBean entries and styles its header by a
 * TaskDialogTitleEnum. setData copies the given list into mList and stores the type. initView then
 * applies a gradient to the title, fills the adapter, and picks the title text, background and
 * icon for that type. The OK button only dismisses the dialog.
 */
package com.telrovex.karats.dialog

import android.graphics.Color
import com.base.base.BaseDialog
import com.base.bean.task.ActiveClaimResBean
import com.base.enumRes.TaskDialogTitleEnum
import com.base.loadImg
import com.base.setOnClick
import com.base.setTextviewGradient
import com.telrovex.karats.R
import com.telrovex.karats.adapter.ClaimTaskAdapter
import com.telrovex.karats.databinding.DialogCliamTaskBinding
import com.telrovex.karats.viewmodel.TaskVM

class ClaimTaskDialog : BaseDialog<TaskVM, DialogCliamTaskBinding>() {
    private val mAdapter: ClaimTaskAdapter by lazy { ClaimTaskAdapter() }
    private var mTitleType = TaskDialogTitleEnum.NODE1
    private val mList: MutableList<ActiveClaimResBean> = mutableListOf()

    override fun contentLayout() = R.layout.dialog_cliam_task
    fun setData(titleType: TaskDialogTitleEnum, list: List<ActiveClaimResBean>) {
        this.mTitleType = titleType
        // The list is cleared first, so a second setData replaces the entries instead of adding to
        // them. Later changes to the caller's list do not reach the dialog.
        this.mList.clear()
        mList.addAll(list)
    }

    override fun initView() {
        binding.apply {
            tvTitle.setTextviewGradient(
                Color.parseColor("#FFFF725C"),
                Color.parseColor("#A9FF5C85")
            )
            rv.adapter = mAdapter
            mAdapter.submitList(mList)
            tvOk.isSelected = true
            tvOk.setOnClick { dismiss() }
            // NODE1, NODE2 and NODE3 share the treasure-chest reward title and the card background
            // and differ only in icon. RESULT shows the claim-success title with its own
            // background and icon. Any other value leaves the layout's defaults.
            when (mTitleType) {
                TaskDialogTitleEnum.NODE1 -> {
                    tvTitle.text = "宝箱奖励"
                    ivBg.loadImg(R.drawable.shape_card_bg)
                    ivIcon.loadImg(R.mipmap.ic_claim_dialog_60)
                }
                TaskDialogTitleEnum.NODE2 -> {
                    tvTitle.text = "宝箱奖励"
                    ivBg.loadImg(R.drawable.shape_card_bg)
                    ivIcon.loadImg(R.mipmap.ic_claim_dialog_100)
                }
                TaskDialogTitleEnum.NODE3 -> {
                    tvTitle.text = "宝箱奖励"
                    ivBg.loadImg(R.drawable.shape_card_bg)
                    ivIcon.loadImg(R.mipmap.ic_claim_dialog_200)
                }
                TaskDialogTitleEnum.RESULT -> {
                    tvTitle.text = "领取成功"
                    ivBg.loadImg(R.mipmap.ic_claim_dialog_bg)
                    ivIcon.loadImg(R.mipmap.ic_claim_dialog_title)
                }
                else -> {}
            }
        }
    }

    override fun isShowBottom(): Boolean {
        return false
    }

    override fun showSizePercent() = 8


}
