/*
 * Offers two verification choices and reports the tapped one to the caller as a string code.
 */
package com.telrovex.karats.dialog

import com.base.base.BaseDialog
import com.base.setOnClick
import com.telrovex.karats.R
import com.telrovex.karats.databinding.DialogChooseVerifyModeBinding
import com.telrovex.karats.utils.On1ItemClick
import com.telrovex.karats.viewmodel.CommonVM

/**
 * 选择认证方式的dialog
 */
class RealnameAuthModeDialog: BaseDialog<CommonVM, DialogChooseVerifyModeBinding>() {
    /**
     * Must be set through setCallback before either option is tapped, or the lateinit read throws.
     */
    private lateinit var mItemCallback: On1ItemClick


    override fun contentLayout(): Int = R.layout.dialog_choose_verify_mode
    override fun initView() {
        binding.run {
            // The phone option reports "1" and the face option "2"; the dialog does not dismiss
            // itself, so closing is left to the callback.
            ivPhoneBg.setOnClick {
                mItemCallback.onItemClick("1")
            }
            ivFaceBg.setOnClick {
                mItemCallback.onItemClick("2")
            }
        }
    }

    override fun isShowBottom() = false
    override fun showSizePercent() = 9

    fun setCallback(itemCallback: On1ItemClick) {
        mItemCallback = itemCallback
    }
}
