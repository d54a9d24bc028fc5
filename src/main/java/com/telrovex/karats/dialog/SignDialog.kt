/*
 * Shows the daily sign-in dialog from a SignListResBean given through setData, which must run
 * before initView, because initView renders whatever data holds at that point. The summary line
 * highlights the continuous and cumulative day counts, and the sign button is enabled only while
 * today is unsigned. Up to seven reward slots are filled from memberSignInListVo. Tapping the
 * button calls AccountVM.doSign; on a non-null result this dialog closes and a SignInResDialog
 * shows that result. If setData was given needSendDismiss true, onDestroy posts true on the
 * EVENT_KEY_NEXT_LAUNCH_DIALOG bus key.
 */
package com.telrovex.karats.dialog

import android.view.View
import com.base.base.BaseDialog
import com.base.bean.sys.SignListResBean
import com.base.extend.toast
import com.base.loadImg
import com.base.realImgUrl
import com.base.utils.AppUtils
import com.jeremyliao.liveeventbus.LiveEventBus
import com.telrovex.karats.R
import com.telrovex.karats.databinding.DialogSigninBinding
import com.telrovex.karats.viewmodel.AccountVM

class SignDialog : BaseDialog<AccountVM, DialogSigninBinding>() {
    /**
     * Set only by setData, and false by default, so a dialog shown without that flag posts no
     * event from onDestroy.
     */
    private var mNeedSendDismiss = false
    /**
     * Starts as a default bean, so if setData is never called the view is drawn from that bean's
     * default values.
     */
    private var data = SignListResBean()


    override fun contentLayout() = R.layout.dialog_signin


    override fun initView() {
        with(getBinding()) {
            ivClose.setOnClickListener {
                dismiss()
            }

            // loadSignDay disables this button once today is signed, so a disabled button does not
            // deliver clicks to doSignIn.
            tvSign.setOnClickListener {
                doSignIn()
            }

            loadSignDay(data)
        }
    }

    private fun doSignIn() {
        // Observed with this dialog as lifecycle owner; a response whose data is null leaves the
        // dialog open, and this observer shows nothing for it.
        getViewModel().doSign().observe(this) {
            val resData = it.data
            if (resData != null) {
                dismiss()
                // The result dialog is shown through the same parentFragmentManager that hosts
                // this dialog, under the tag sign_res_dialog.
                SignInResDialog().apply {
                    setData(resData)
                }.safetyShow(parentFragmentManager, "sign_res_dialog")
            }
        }
    }


    private fun loadSignDay(bean: SignListResBean) {
        with(getBinding()) {
            // The same strings are used in the sentence and as highlight targets, so they match
            // exactly; for example, continuousDay 3 makes "3天", and that substring is highlighted.
            val highLightDay = "${bean.continuousDay}天"
            val highLightCumulativeDay = "${bean.cumulativeDay}天"
            tvResult.text = AppUtils.setHighLightText(
                "已连续签到${highLightDay} ,已累计签到${highLightCumulativeDay}",
                highLightDay,
                highLightCumulativeDay
            )

            tvSign.isEnabled = !bean.isTodaySigned

            if (!bean.isTodaySigned) {
                tvSign.text = "立即签到"
            } else {
                tvSign.text = "已签到"
            }

            // The rule link becomes visible only for a non-null, non-empty rule; otherwise tvRule
            // keeps the visibility set in the layout.
            if (!bean.memberSignInRule.isNullOrEmpty()) {
                tvRule.visibility = View.VISIBLE
                tvRule.setOnClickListener {
                    toast("进入规则~")
                }
            }

            // Positions 0 to 5 fill slots 1 to 6, and every later position falls into slot 7, so
            // the last of several extra entries wins there. Slots without an entry keep their
            // layout state. optIndex picks the highlighted slot; for example, optIndex 2 shows
            // choose3 and selects tvReward3.
            bean.memberSignInListVo.forEachIndexed { position, value ->
                when (position) {
                    0 -> {
                        ivAlready1.visibility = if (value.isInSign) View.VISIBLE else View.GONE
                        choose1.visibility = if (bean.optIndex == 0) View.VISIBLE else View.GONE
                        ivReward1.loadImg(value.icon.realImgUrl())
                        tvReward1.text = value.award
                        tvReward1.isSelected = bean.optIndex == 0
                    }
                    1 -> {
                        ivAlready2.visibility = if (value.isInSign) View.VISIBLE else View.GONE
                        choose2.visibility = if (bean.optIndex == 1) View.VISIBLE else View.GONE
                        ivReward2.loadImg(value.icon.realImgUrl())
                        tvReward2.text = value.award
                        tvReward2.isSelected = bean.optIndex == 1
                    }
                    2 -> {
                        ivAlready3.visibility = if (value.isInSign) View.VISIBLE else View.GONE
                        choose3.visibility = if (bean.optIndex == 2) View.VISIBLE else View.GONE
                        ivReward3.loadImg(value.icon.realImgUrl())
                        tvReward3.text = value.award
                        tvReward3.isSelected = bean.optIndex == 2
                    }
                    3 -> {
                        ivAlready4.visibility = if (value.isInSign) View.VISIBLE else View.GONE
                        choose4.visibility = if (bean.optIndex == 3) View.VISIBLE else View.GONE
                        ivReward4.loadImg(value.icon.realImgUrl())
                        tvReward4.text = value.award
                        tvReward4.isSelected = bean.optIndex == 3
                    }
                    4 -> {
                        ivAlready5.visibility = if (value.isInSign) View.VISIBLE else View.GONE
                        choose5.visibility = if (bean.optIndex == 4) View.VISIBLE else View.GONE
                        ivReward5.loadImg(value.icon.realImgUrl())
                        tvReward5.text = value.award
                        tvReward5.isSelected = bean.optIndex == 4
                    }
                    5 -> {
                        ivAlready6.visibility = if (value.isInSign) View.VISIBLE else View.GONE
                        choose6.visibility = if (bean.optIndex == 5) View.VISIBLE else View.GONE
                        ivReward6.loadImg(value.icon.realImgUrl())
                        tvReward6.text = value.award
                        tvReward6.isSelected = bean.optIndex == 5
                    }
                    else -> {
                        // Slot 7 is marked chosen only by optIndex 6, whatever the actual position
                        // of this entry.
                        ivAlready7.visibility = if (value.isInSign) View.VISIBLE else View.GONE
                        choose7.visibility = if (bean.optIndex == 6) View.VISIBLE else View.GONE
                        ivReward7.loadImg(value.icon.realImgUrl())
                        tvReward7.text = value.award
                        tvReward7.isSelected = bean.optIndex == 6
                    }
                }
            }
        }
    }


    override fun onDestroy() {
        super.onDestroy()
        // Posted after super.onDestroy, and only when setData asked for it, so it fires once for
        // each destruction of such a dialog.
        if (mNeedSendDismiss) {
            LiveEventBus.get<Boolean>("EVENT_KEY_NEXT_LAUNCH_DIALOG").post(true)
        }
    }

    fun setData(resData: SignListResBean, needSendDismiss: Boolean = false) {
        data = resData
        mNeedSendDismiss = needSendDismiss
    }


    override fun showSizePercent() = 8
    override fun isShowBottom() = false
}
