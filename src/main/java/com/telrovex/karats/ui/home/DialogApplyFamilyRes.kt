/*
 * Shows a one-button result dialog that closes when the button is pressed. Its text is read only
 * in initView, so setMsg must be called before the dialog is shown.
 */
package com.telrovex.karats.ui.home

import com.base.base.BaseDialog
import com.base.base.NoValueViewModel
import com.base.setOnClick
import com.telrovex.karats.R
import com.telrovex.karats.databinding.DialogSearchFamilyApplyResBinding

class DialogApplyFamilyRes : BaseDialog<NoValueViewModel, DialogSearchFamilyApplyResBinding>() {

    private var mMsg: String = ""

    override fun contentLayout(): Int {
        return R.layout.dialog_search_family_apply_res
    }

    override fun initView() {
        binding.apply {
            tvName.text = mMsg
            btnApply.setOnClick {
                dismiss()
            }
        }
    }

    override fun isShowBottom(): Boolean {
        return false
    }

    fun setMsg(msg: String) {
        this.mMsg = msg
    }
}
