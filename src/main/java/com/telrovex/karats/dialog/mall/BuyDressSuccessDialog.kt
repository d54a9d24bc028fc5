/*
 * Tells the user that a bought item was delivered to their dress center, using text that setMsg
 * supplies before initView builds the message. OK closes the dialog, and the other button opens
 * the dress screen and then closes it.
 */
package com.telrovex.karats.dialog.mall

import com.base.arouter.ArouterStart
import com.base.base.BaseDialog
import com.base.setOnClick
import com.telrovex.karats.R
import com.telrovex.karats.databinding.DialogBuyDressSuccessBinding
import com.telrovex.karats.viewmodel.MallVM

/**
 *
 * 购买成功弹窗
 */
class BuyDressSuccessDialog : BaseDialog<MallVM, DialogBuyDressSuccessBinding>() {
    private var hintContent = ""

    override fun contentLayout() = R.layout.dialog_buy_dress_success

    override fun initView() {
        binding.tvContent.text = "您购买的${hintContent}已发放到您的装扮中心，现在去装扮吧"
        binding.btnOk.setOnClick { dismiss() }
        binding.btnGo.setOnClick {
            ArouterStart.startDress()
            dismiss()
        }
    }

    override fun isShowBottom() = false

    override fun showSizePercent() = 9

    /**
     * Call before initView; a later call does not change the text already shown.
     */
    fun setMsg(msg: String) {
        hintContent = msg
    }

}
