/*
 * A confirm or cancel prompt. setData supplies the title, the hint and the two callbacks, and
 * setBtnStr can relabel the buttons. initView copies these stored values into the layout when the
 * dialog is built, so both setters must run before show. Without setData, the lateinit title is
 * never set and building the view fails.
 */
package com.telrovex.karats.dialog

import com.base.base.BaseDialog
import com.base.setOnClick
import com.telrovex.karats.R
import com.telrovex.karats.databinding.DialogClubAskBinding
import com.telrovex.karats.viewmodel.CommonVM

class ClubAskDialog(val isLeft: Boolean = false)  :
    BaseDialog<CommonVM, DialogClubAskBinding>() {

    private lateinit var mTitle: String
    private lateinit var mHint: String
    private var cancelStr: String = "取消"
    private var confirmStr: String = "确认"

    private var cancelCallBack: (() -> Unit)? = null
    private var confirmCallBack: (() -> Unit)? = null


    override fun getDimAmount(): Float {
        return 0.7f
    }

    override fun contentLayout() = R.layout.dialog_club_ask

    override fun initView() {
        with(binding) {
            tvTitle.text = mTitle
            tvHint.text = mHint
            tvCancel.text = cancelStr
            tvConfirm.text = confirmStr
            tvCancel.setOnClick {
                // Each button dismisses first and then runs its callback, so the prompt closes
                // even when no callback was given.
                dismiss()
                cancelCallBack?.invoke()
            }
            tvConfirm.setOnClick {
                dismiss()
                confirmCallBack?.invoke()
            }
            // isLeft chooses which button is drawn selected: true marks cancel, and false, the
            // default, marks confirm.
            tvConfirm.isSelected = !isLeft
            tvCancel.isSelected = isLeft
        }

    }

    override fun isShowBottom(): Boolean {
        return true
    }

    override fun showSizePercent() = -2

    fun setBtnStr(cancel: String, confirm: String) {
        confirmStr = confirm
        cancelStr = cancel
    }

    fun setData(
        title: String,
        hint: String,
        cancelBack: (() -> Unit)? = null,
        confirmBack: (() -> Unit)? = null
    ) {
        mTitle = title
        mHint = hint
        cancelCallBack = cancelBack
        confirmCallBack = confirmBack


    }

}
