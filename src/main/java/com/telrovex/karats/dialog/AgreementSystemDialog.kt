/*
 * Shows a non-cancellable agreement dialog whose content text is filled by AgreementUtils.
 * Agreeing reports back through the callback given to setData and then closes the dialog.
 */
package com.telrovex.karats.dialog

import com.base.setOnClick
import com.base.base.BaseDialog
import com.base.base.NoValueViewModel
import com.telrovex.karats.R
import com.telrovex.karats.databinding.DialogSystemAgreementBinding
import com.telrovex.karats.utils.AgreementUtils
import com.telrovex.karats.utils.On1ItemClick

class AgreementSystemDialog : BaseDialog<NoValueViewModel, DialogSystemAgreementBinding>() {
    /**
     * Must be set through setData before the agree button is clicked, otherwise reading this
     * lateinit field throws.
     */
    private lateinit var mOn1ItemClick: On1ItemClick
    fun setData(on1ItemClick: On1ItemClick) {
        mOn1ItemClick = on1ItemClick
    }

    override fun showSizePercent(): Int {
        return 8
    }

    override fun isShowBottom(): Boolean {
        return false
    }

    override fun contentLayout(): Int {
        return R.layout.dialog_system_agreement
    }

    override fun initView() {
        // Back presses and outside taps cannot close the dialog, so the user has to pick one of
        // the two buttons.
        setCancelable(false)
        binding.btnAgree.setOnClick {
            mOn1ItemClick.onItemClick("")
            dismiss()
        }
        // Declining the agreement terminates the app process.
        binding.btnCancel.setOnClick {
            android.os.Process.killProcess(android.os.Process.myPid())
        }
        AgreementUtils.setPrivacyArgeement(binding.tvContent, true)
    }

}
