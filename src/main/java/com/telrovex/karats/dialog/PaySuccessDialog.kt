/*
 * Confirms a payment and shows the resulting balance, labelled as gold or silver coins by isCoin,
 * then runs onDismiss when the user confirms.
 */
package com.telrovex.karats.dialog

import com.base.base.BaseDialog
import com.base.setOnClick
import com.telrovex.karats.R
import com.telrovex.karats.databinding.DialogPaySuccessBinding
import com.telrovex.karats.viewmodel.CommonVM

class PaySuccessDialog(val num:String, val isCoin:Boolean=true, val onDismiss:()->Unit) :
    BaseDialog<CommonVM, DialogPaySuccessBinding>() {

    override fun initView() {
        binding.apply {
            btnConfirm.setOnClick {
                // dismiss is called before onDismiss, so the callback runs after the dialog has
                // started closing.
                dismiss()
                onDismiss()
            }
            tvHint.text =if (isCoin) "当前金币余额$num" else "当前银币余额$num"
        }
    }
    override fun contentLayout(): Int {
        return R.layout.dialog_pay_success
    }

    override fun isShowBottom(): Boolean {
        return false
    }

    override fun showSizePercent(): Int {
        return 8
    }
}
