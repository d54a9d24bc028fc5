/*
 * Bottom confirmation dialog that forwards its buttons to the On2ItemClick given through setData.
 * Cancel always calls onFirstClick, while confirm calls onSecondClick only when agreeCheck is
 * checked. The dialog never dismisses itself.
 */
package com.telrovex.karats.ui.account

import com.base.base.BaseDialog
import com.base.setOnClick
import com.telrovex.karats.R
import com.telrovex.karats.databinding.DialogAskDeleteAccountBinding
import com.telrovex.karats.utils.On2ItemClick
import com.telrovex.karats.viewmodel.CommonVM

class DeleteAccountAskDialog : BaseDialog<CommonVM, DialogAskDeleteAccountBinding>()  {
    /**
     * setData must run before either button is tapped, because reading this lateinit field earlier
     * throws UninitializedPropertyAccessException.
     */
    lateinit var mOnItemClick : On2ItemClick
    override fun contentLayout(): Int {
        return R.layout.dialog_ask_delete_account
    }

    override fun initView() {
        binding.apply {
            tvCancel.setOnClick {
                mOnItemClick.onFirstClick("xxx")
            }
            tvConfirm.setOnClick {
                if (agreeCheck.isChecked){
                    mOnItemClick.onSecondClick("xxx")
                }
            }

        }


    }

    override fun isShowBottom(): Boolean {
        return true
    }

    override fun showSizePercent(): Int {
        return -2
    }
    fun setData(itemClick: On2ItemClick){
        this.mOnItemClick = itemClick
    }
}
