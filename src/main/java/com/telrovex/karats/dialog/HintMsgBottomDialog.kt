/*
 * A bottom-anchored message dialog with a title, content text and two buttons. setData and
 * setClick store the strings and the callback in fields, and initView copies the strings into the
 * views, so setData must run before the view is initialized. mOn2ItemClick is lateinit, and
 * tapping either button before setClick has been called throws
 * UninitializedPropertyAccessException.
 */
package com.telrovex.karats.dialog

import android.view.ViewGroup
import com.base.base.BaseDialog
import com.base.setOnClick
import com.telrovex.karats.R
import com.telrovex.karats.databinding.DialogHintMsgBottomBinding
import com.telrovex.karats.utils.On2ItemClick
import com.telrovex.karats.viewmodel.CommonVM

class HintMsgBottomDialog : BaseDialog<CommonVM, DialogHintMsgBottomBinding>() {


    override fun contentLayout(): Int {
        return R.layout.dialog_hint_msg_bottom
    }

    override fun initView() {

        binding.tvTitle.text = mTitle
        binding.tvContent.text = mContent
        binding.tvLeft.text = mLeftHint
        binding.tvRight.text = mRightHint

        // The left button reports "left" through onFirstClick and the right button reports "right"
        // through onSecondClick.
        binding.tvLeft.setOnClick {
            mOn2ItemClick.onFirstClick("left")
        }

        binding.tvRight.setOnClick {
            mOn2ItemClick.onSecondClick("right")
        }
    }

    override fun isShowBottom(): Boolean {
        return true
    }

    override fun showSizePercent(): Int {
        return ViewGroup.LayoutParams.WRAP_CONTENT
    }


    private var mTitle = ""
    private var mContent = ""
    private var mLeftHint = ""
    private var mRightHint = ""

    /**
     * Title and content default to empty, and the two button texts have defaults. Values only
     * reach the views if this runs before initView.
     */
    fun setData(
        title: String = "",
        content: String = "",
        leftHint: String = "我再想想",
        rightHint: String = "确定"
    ) {
        mTitle = title
        mContent = content
        mLeftHint = leftHint
        mRightHint = rightHint
    }


    private lateinit var mOn2ItemClick: On2ItemClick

    fun setClick(on2ItemClick: On2ItemClick) {
        mOn2ItemClick = on2ItemClick
    }
}
