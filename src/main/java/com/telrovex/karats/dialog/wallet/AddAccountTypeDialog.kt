/*
 * Lets the user pick one of two account types: tapping an option stores its code in selectedType
 * and refreshes both selection icons, and confirm passes the stored code to the callback from
 * setOnConfirmListener, then closes.
 */
package com.telrovex.karats.dialog.wallet

import com.base.base.BaseDialog
import com.base.base.NoValueViewModel
import com.base.setOnClick
import com.telrovex.karats.R
import com.telrovex.karats.databinding.DialogAddAccountTypeBinding

class AddAccountTypeDialog : BaseDialog<NoValueViewModel, DialogAddAccountTypeBinding>() {
    
    private var selectedType: Int = 1 // 1: 支付宝, 2: 银行卡
    /**
     * Stays null until setOnConfirmListener is called; confirming without it just closes the
     * dialog.
     */
    private var confirmCallback: ((Int) -> Unit)? = null
    
    override fun contentLayout(): Int = R.layout.dialog_add_account_type
    
    override fun initView() {
        val binding = this.binding
        
        // 初始化选中状态
        updateSelection()
        
        // 支付宝选择
        binding.clAlipay.setOnClick {
            selectedType = 1
            updateSelection()
        }
        
        // 银行卡选择
        binding.clBank.setOnClick {
            selectedType = 2
            updateSelection()
        }
        
        // 确认按钮
        binding.btnConfirm.setOnClick {
            confirmCallback?.invoke(selectedType)
            dismiss()
        }
    }
    
    /**
     * Both flags come from the single selectedType value, so exactly one icon is selected at a
     * time.
     */
    private fun updateSelection() {
        val binding = this.binding
        binding.ivSelectAlipay.isSelected = selectedType == 1
        binding.ivSelectBank.isSelected = selectedType == 2
    }
    
    /**
     * Returns this so it can be chained onto construction.
     */
    fun setOnConfirmListener(callback: (Int) -> Unit): AddAccountTypeDialog {
        confirmCallback = callback
        return this
    }
}
