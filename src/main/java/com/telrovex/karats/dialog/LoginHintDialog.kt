/*
 * Privacy-consent dialog whose hint text is filled by AgreementUtils. Confirm invokes the callback
 * passed to setData with an empty string and then closes, while cancel closes without calling it.
 */
package com.telrovex.karats.dialog

import com.base.base.BaseDialog
import com.base.setOnClick
import com.telrovex.karats.R
import com.telrovex.karats.databinding.DialogLoginHintBinding
import com.telrovex.karats.utils.AgreementUtils
import com.telrovex.karats.utils.On1ItemClick
import com.telrovex.karats.viewmodel.CommonVM

/**
 * Description：登录隐私弹窗
 */
class LoginHintDialog : BaseDialog<CommonVM, DialogLoginHintBinding>() {
    /**
     * Declared lateinit, so setData must be called before confirm is tapped, or reading it throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var mOn1ItemClick: On1ItemClick
    override fun contentLayout(): Int {
        return R.layout.dialog_login_hint
    }

    override fun initView() {
        binding.btnCancel.setOnClick {
            dismiss()
        }

        binding.btnConfirm.setOnClick {
            mOn1ItemClick.onItemClick("")
            dismiss()
        }

        AgreementUtils.setPrivacyArgeement(binding.tvHint)
    }

    override fun showSizePercent(): Int {
        return 8
    }

    override fun isShowBottom(): Boolean {
        return false
    }

    fun setData(on1ItemClick: On1ItemClick){
        this.mOn1ItemClick = on1ItemClick
    }
}
