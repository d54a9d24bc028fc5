/*
 * Shows a bottom dialog where the user types a whole number of diamonds to exchange, caps that
 * number at the available total, and enables submit only for amounts from 100 up to the total
 * minus the rate share. setTotalDiamond should run before the view is built, because initView
 * shows totalDiamond only once. Submitting calls WalletVM.accountExchange, then runs refreshData
 * and closes the dialog.
 */
package com.telrovex.karats.dialog

import android.annotation.SuppressLint
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.view.WindowManager
import com.base.base.BaseDialog
import com.base.extend.toast
import com.base.setOnClick
import com.telrovex.karats.R
import com.telrovex.karats.databinding.DialogDiamondExchangeBinding
import com.telrovex.karats.viewmodel.WalletVM

//钻石兑换
class DiamondExchangeDialog(val refreshData: () -> Unit) :
    BaseDialog<WalletVM, DialogDiamondExchangeBinding>() {
    private var totalDiamond = 0.0 //总钻石
    /**
     * Rate stored as a fraction: a rate of 5 becomes 0.05.
     */
    private var rateNum = 0.0

    override fun contentLayout(): Int = R.layout.dialog_diamond_exchange

    @SuppressLint("SetTextI18n")
    override fun initView() {
        binding.run {
            tvAvailable.text = "当前钻石个数可兑换："
            tvNum.text = totalDiamond.toLong().toString()
            tvNum.setCompoundDrawablesWithIntrinsicBounds(
                0, 0, R.mipmap.ic_kela_jinbi, 0
            )
            tvAll.setOnClick { updateAll() }
            etNumber.inputType = InputType.TYPE_CLASS_NUMBER
            etNumber.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                }

                override fun afterTextChanged(s: Editable?) {
                    // A decimal is cut to its integer part; setText fires this watcher again, and
                    // the integer text then takes the else branch.
                    if (s?.toString()?.contains(".") == true) {
                        val startNumber = s.toString().substringBefore(".")
                        etNumber.setText(startNumber)
                        etNumber.setSelection(startNumber.length)
                        return
                    } else {
                        // Empty or non-numeric text counts as 0, so the cost line shows 0 and
                        // submit stays disabled.
                        val number = s?.toString()?.toLongOrNull() ?: 0.toLong()
                        val realNumber = totalDiamond.toLong()
                        if (number > realNumber) {
                            // The capped text re-enters the watcher, where it passes the cap and
                            // reaches calculateRate.
                            etNumber.setText(realNumber.toString())
                            etNumber.setSelection(realNumber.toString().length)
                            toast("可用钻石不足")
                        } else {
                            tvCosumerNum.text = "兑换所需消耗钻石：${number.toInt()} 个"
                            calculateRate(number.toInt())
                        }
                    }
                }
            })

            etNumber.setOnFocusChangeListener { _, _ -> }

            btnSubmit.setOnClick { doNetwork() }
            ivClose.setOnClick { dismiss() }
        }
    }

    @SuppressLint("SetTextI18n")
    private fun doNetwork() {
        // Sends the whole total and the typed amount as strings; success actions run only when the
        // returned result is observed.
        viewModel.accountExchange("1", totalDiamond.toString(), binding.etNumber.text.toString().trim()).observe(this) {
            toast("兑换成功~")
            refreshData()
            dismiss()
        }
    }

    //设置总钻石
    fun setTotalDiamond(totalDiamond: Double, rate: Int) {
        this.totalDiamond = totalDiamond
        rateNum = rate * 0.01
    }

    //计算利率
    fun calculateRate(number: Int) {
        // With a total of 1000 and a rate of 5, realTotal is 950, so 960 passes the input cap of
        // 1000 but leaves submit disabled.
        val realTotal = totalDiamond - totalDiamond * rateNum
        binding.btnSubmit.isEnabled = number >= 100 && number <= realTotal
    }

    //填充全部
    @SuppressLint("SetTextI18n")
    private fun updateAll() {
        // Fractional diamonds are dropped; the new text goes through the watcher, which updates
        // the cost line and the button.
        val kefu = totalDiamond.toLong()
        binding.etNumber.setText(kefu.toString())
        binding.etNumber.setSelection(binding.etNumber.text.length)
    }

    override fun isShowBottom(): Boolean = true
    override fun showSizePercent(): Int = WindowManager.LayoutParams.WRAP_CONTENT
}
