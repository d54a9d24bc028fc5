/*
 * A centered dialog that asks the user to complete real-name verification. Cancel only closes it.
 * Submit first opens the verification screen through ArouterStart and then closes the dialog, so
 * the new screen is already on its way when the dialog goes.
 */
package com.telrovex.karats.dialog

import com.base.arouter.ArouterStart
import com.base.base.BaseDialog
import com.base.setOnClick
import com.telrovex.karats.R
import com.telrovex.karats.databinding.DialogHintRealnameBinding
import com.telrovex.karats.viewmodel.CommonVM

/**
 * 提示用户进行实名认证的弹窗
 */
class HintRealNameDialog : BaseDialog<CommonVM, DialogHintRealnameBinding>() {

    override fun isShowBottom(): Boolean {
        return false
    }

    override fun showSizePercent(): Int {
        return 8
    }

    override fun contentLayout(): Int {
        return R.layout.dialog_hint_realname
    }

    override fun initView() {
        binding.btnCancel.setOnClick {
            dismiss()
        }
        binding.btnSubmit.setOnClick {
            ArouterStart.startRealnameAuth()
            dismiss()
        }
    }

}
