/*
 * Lets the user enter a coin amount to exchange, enables submit only for valid amounts, and after
 * the WalletVM call shows a toast, runs refreshData and closes. setTotalCoin must be called before
 * initView runs, because initView reads totalCoin for the available label and for validation.
 */
package com.telrovex.karats.dialog

import android.text.Editable
import android.text.TextWatcher
import com.base.base.BaseDialog
import com.base.extend.toast
import com.base.setOnClick
import com.telrovex.karats.R
import com.telrovex.karats.databinding.DialogCoinExchangeBinding
import com.telrovex.karats.viewmodel.WalletVM

class CoinExchangeDialog(val refreshData: () -> Unit) :
    BaseDialog<WalletVM, DialogCoinExchangeBinding>() {
    private var totalCoin = 0
    override fun contentLayout(): Int = R.layout.dialog_coin_exchange
    override fun isShowBottom(): Boolean  = true
    override fun showSizePercent(): Int  = -2

    fun setTotalCoin(totalCoin: Int) {
        this.totalCoin = totalCoin
    }

    override fun initView() {
        binding.etNumber.addTextChangedListener(object: TextWatcher{
            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {

            }
            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {

            }
            override fun afterTextChanged(s: Editable?) {
                // Empty or non-numeric input counts as 0; the label shows the amount divided by
                // 100 with integer division, e.g. 300 shows 3.
                val deduct = s.toString().toIntOrNull() ?: 0
                binding.tvDeduct.text = "兑换扣除：${deduct/100}"

                // 数量须为100的整数倍且小于可用金币
                if (deduct % 100 == 0 && deduct < totalCoin){
                    // With totalCoin 500, 400 enables submit while 450 or 500 do not; 0 also
                    // passes both checks whenever totalCoin is above 0.
                    binding.btnSubmit.isEnabled = true
                }else{
                    binding.btnSubmit.isEnabled = false
                }
            }
        })
        binding.tvAvailable.text = "可用金币：${totalCoin}"
        binding.btnSubmit.setOnClick {
            doNetwork()
        }
    }

    private fun doNetwork() {
        // Sends the full available balance and the trimmed typed amount; the success steps run
        // each time the returned observable emits.
        viewModel.accountExchange("1", totalCoin.toString(), binding.etNumber.text.toString().trim()).observe(this){
            toast("兑换成功~")
            refreshData.invoke()
            dismiss()
        }
    }
}
