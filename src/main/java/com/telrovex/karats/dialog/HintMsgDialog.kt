/*
 * A non-bottom two-button message dialog with the same flow as the bottom variant. setData stores
 * the title, content and button texts for initView to copy into the views, and setClick stores the
 * callback that the buttons use. The left button reports "left" via onFirstClick and the right
 * reports "right" via onSecondClick. Tapping a button before setClick has been called throws,
 * because the callback field is lateinit.
 */
package com.telrovex.karats.dialog

import com.base.base.BaseDialog
import com.base.setOnClick
import com.telrovex.karats.R
import com.telrovex.karats.databinding.DialogHintMsgBinding
import com.telrovex.karats.utils.On2ItemClick
import com.telrovex.karats.viewmodel.CommonVM

class HintMsgDialog : BaseDialog<CommonVM, DialogHintMsgBinding>() {


    override fun contentLayout(): Int {
        return R.layout.dialog_hint_msg
    }

    override fun initView() {

        binding.tvTitle.text = mTitle
        binding.tvContent.text = mContent
        binding.tvLeft.text = mLeftHint
        binding.tvRight.text = mRightHint

        binding.tvLeft.setOnClick {
            mOn2ItemClick.onFirstClick("left")
        }

        binding.tvRight.setOnClick {
            mOn2ItemClick.onSecondClick("right")

        }

    }

    override fun isShowBottom(): Boolean {
        return false
    }

    override fun showSizePercent(): Int {
        return 9
    }


    private var mTitle = ""
    private var mContent = ""
    private var mLeftHint = ""
    private var mRightHint = ""

    /**
     * All four texts default to empty here, so the buttons show no label unless the caller passes
     * one. Call this before initView runs.
     */
    fun setData(title:String="",content:String="",leftHint:String="",rightHint:String="") {
        mTitle = title
        mContent = content
        mLeftHint = leftHint
        mRightHint = rightHint
    }



    private lateinit var mOn2ItemClick:On2ItemClick
    fun setClick(on2ItemClick: On2ItemClick) {
        mOn2ItemClick = on2ItemClick
    }
}
