/*
 * Bottom dialog that offers one action. Its label and click callback must be passed through
 * setData before the dialog builds its views, because initView reads both lateinit fields. Tapping
 * the action runs the callback and closes the dialog, while cancel only closes it.
 */
package com.telrovex.karats.dialog

import android.view.ViewGroup
import com.base.base.BaseDialog
import com.base.setOnClick
import com.telrovex.karats.R
import com.telrovex.karats.databinding.DialogFunItemBinding
import com.telrovex.karats.utils.On1ItemClick
import com.telrovex.karats.viewmodel.CommonVM

class FunItemDialog : BaseDialog<CommonVM, DialogFunItemBinding>() {

    private lateinit var mOn1ItemClick: On1ItemClick
    private lateinit var mFun: String
    override fun contentLayout(): Int {
        return R.layout.dialog_fun_item
    }

    override fun initView() {
        binding.tvFun.text = mFun
        binding.tvFun.setOnClick {
            // The callback always receives an empty string as its argument, and the dialog is
            // closed after it returns.
            mOn1ItemClick.onItemClick("")
            dismiss()
        }
        binding.tvCancel.setOnClick {
            dismiss()
        }

    }

    override fun isShowBottom(): Boolean {
        return true
    }

    fun setData(msg: String, on1ItemClick: On1ItemClick) {
        mFun = msg
        mOn1ItemClick = on1ItemClick
    }

    override fun showSizePercent(): Int {
        return ViewGroup.LayoutParams.WRAP_CONTENT
    }
}
