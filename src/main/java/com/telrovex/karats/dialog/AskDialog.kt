/*
 * Shows a two-button question dialog with a title and a hint. setData stores the texts and the
 * callback, initView writes them into the layout, and each button reports to the matching callback
 * method.
 */
package com.telrovex.karats.dialog

import com.base.setOnClick
import com.base.base.BaseDialog
import com.telrovex.karats.R
import com.telrovex.karats.databinding.DialogAskBinding
import com.telrovex.karats.utils.On2ItemClick
import com.telrovex.karats.viewmodel.CommonVM

class AskDialog(private val isLeftEnable: Boolean = true) : BaseDialog<CommonVM, DialogAskBinding>() {
    private lateinit var mTitle: String
    private lateinit var mHint: String
    private var rightBtnText: String? = "确定"
    private var leftBtnText: String? = "取消"
    private lateinit var mOnItemClick: On2ItemClick
    /**
     * Must run before initView reads the lateinit fields. Button texts that are left out become
     * null and overwrite the field defaults, and initView then restores those defaults.
     */
    fun setData(
        title: String, hint: String, itemClick: On2ItemClick, leftBtnText: String? = null, rightBtnText: String? = null
    ) {
        mTitle = title
        mHint = hint
        mOnItemClick = itemClick
        this.leftBtnText = leftBtnText
        this.rightBtnText = rightBtnText
    }

    override fun showSizePercent(): Int {
        return -2
    }

    override fun isShowBottom(): Boolean {
        return true
    }

    override fun contentLayout(): Int {
        return R.layout.dialog_ask
    }

    override fun initView() {
        binding.run {
            tvTitle.text = mTitle
            tvHint.text = mHint
            if (rightBtnText.isNullOrEmpty()) tvConfirm.text = "确定"
            else tvConfirm.text = rightBtnText
            if (leftBtnText.isNullOrEmpty()) tvCancel.text = "取消"
            else tvCancel.text = leftBtnText
            // Neither click handler dismisses the dialog here; closing it is left to the callback.
            tvCancel.setOnClick {
                mOnItemClick.onFirstClick("xxx")
            }
            tvConfirm.setOnClick {
                mOnItemClick.onSecondClick("xxx")
            }
            // With the default true the cancel button is drawn selected, otherwise the confirm
            // button is.
            if (isLeftEnable) tvCancel.isSelected = true
            else tvConfirm.isSelected = true
        }
    }
}
