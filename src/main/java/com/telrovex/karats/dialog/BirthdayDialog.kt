/*
 * Shows the birthday reward dialog. The award list goes into a recycler view, the claim button
 * reflects whether the reward was already received, and tapping the button asks the view model to
 * claim it. When setData was called with needShowDismiss true, destroying the dialog posts an
 * event so the next launch dialog can follow.
 */
package com.telrovex.karats.dialog

import android.graphics.Color
import com.base.setOnClick
import com.base.setTextviewGradient
import com.base.base.BaseDialog
import com.base.bean.account.BirthdayResBean
import com.jeremyliao.liveeventbus.LiveEventBus
import com.telrovex.karats.R
import com.telrovex.karats.adapter.ClaimRewardAdapter
import com.telrovex.karats.databinding.DialogBirthdayBinding
import com.telrovex.karats.viewmodel.HomeVM

class BirthdayDialog : BaseDialog<HomeVM, DialogBirthdayBinding>() {
    private val mAdapter by lazy { ClaimRewardAdapter() }
    /**
     * Read in initView, so setData must be called before the dialog is shown, or this lateinit
     * access throws.
     */
    private lateinit var mBean: BirthdayResBean
    private var mNeedShowDismiss = false

    fun setData(bean: BirthdayResBean, needShowDismiss: Boolean = false) {
        mBean = bean
        mNeedShowDismiss = needShowDismiss
    }

    override fun showSizePercent(): Int {
        return 9
    }

    override fun isShowBottom(): Boolean {
        return false
    }

    override fun contentLayout(): Int {
        return R.layout.dialog_birthday
    }

    override fun initView() {
        binding.run {
            rv.adapter = mAdapter
            mAdapter.submitList(mBean.awardList)
            ivClose.setOnClick {
                dismiss()
            }
            tvTitle.setTextviewGradient(
                Color.parseColor("#4781FF"), Color.parseColor("#E25FFF")
            )
            loadBtnStatus(mBean.isReceived)
            tvBtn.setOnClick {
                claimReward()
            }
        }
    }

    private fun claimReward() {
        // Any value emitted by the returned LiveData marks the button as claimed; the emitted
        // value itself is not inspected.
        viewModel.claimBirthday().observe(this) {
            loadBtnStatus(true)
        }
    }

    private fun loadBtnStatus(isClaim: Boolean) {
        binding.tvBtn.run {
            // A claimed reward disables the button so it cannot be tapped again.
            isEnabled = !isClaim
            text = if (isClaim) "已领取"
            else "领取生日礼物"
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        if (mNeedShowDismiss) {
            LiveEventBus.get<Boolean>("EVENT_KEY_NEXT_LAUNCH_DIALOG").post(true)
        }
    }
}
