/*
 * Asks for a PK length in minutes and passes it to onItemSelect in seconds. PkMinuteFilter refuses
 * inserted text that would make the field a number outside 1 to 180. On commit, non-empty text is
 * parsed and multiplied by 60, so 30 becomes 1800. An empty field shows only a toast and keeps the
 * dialog open.
 */
package com.telrovex.karats.dialog

import android.text.InputFilter
import com.base.base.BaseDialog
import com.base.extend.toast
import com.tencent.cos.xml.utils.StringUtils
import com.telrovex.karats.R
import com.telrovex.karats.databinding.DialogStartPkOptionBinding
import com.telrovex.karats.viewmodel.ClubVM

class StartPkOptionDialog(private val onItemSelect: (Int) -> Unit) :
    BaseDialog<ClubVM, DialogStartPkOptionBinding>() {

    override fun contentLayout(): Int = R.layout.dialog_start_pk_option

    override fun initView() {
        getBinding().tvCancel.setOnClickListener {
            dismiss()
        }
        getBinding().etInput.filters = arrayOf<InputFilter>(PkMinuteFilter())
        getBinding().tvCommit.setOnClickListener {
            if (!StringUtils.isEmpty(getBinding().etInput.text.toString())) {
                val minute = Integer.parseInt(getBinding().etInput.text.toString())
                onItemSelect.invoke(minute * 60)
                dismiss()
            } else {
                toast("请输入PK时间")
            }
        }
    }
}
