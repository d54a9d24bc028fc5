/*
 * Shows the real-name verification prompt, greying out the done action when the account is already
 * verified and otherwise letting it open the verification screen.
 */
package com.telrovex.karats.dialog

import com.base.account.AccountUtils
import com.base.arouter.ArouterStart
import com.base.base.BaseDialog
import com.base.extend.getColorRes
import com.base.setOnClick
import com.telrovex.karats.R
import com.telrovex.karats.databinding.DialogRealnameHintBinding
import com.telrovex.karats.viewmodel.CommonVM

class RealNameHintDialog: BaseDialog<CommonVM, DialogRealnameHintBinding>() {

    override fun contentLayout(): Int = R.layout.dialog_realname_hint
    override fun initView() {
        binding.run {
            // A realNameAuth value of 1 counts as verified; this branch attaches no click handler,
            // so the greyed done text does nothing when tapped.
            if (AccountUtils.getUserInfo().realNameAuth == 1) {
                tvDone.text = "已完成"
                tvDone.setTextColor(getColorRes( R.color.hint_color))
                ivDone.setColorFilter(getColorRes( R.color.hint_color))
            } else {
                // The dialog stays open while the verification screen starts; only cancel
                // dismisses it.
                tvDone.setOnClick {
                    //进入实名认证界面
                    ArouterStart.startRealnameAuth()
                }
            }
            tvCancel.setOnClick {
                dismiss()
            }
        }
    }

    override fun isShowBottom() = false
    override fun showSizePercent() = 9
}
