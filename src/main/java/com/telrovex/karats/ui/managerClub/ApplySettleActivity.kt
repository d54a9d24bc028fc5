/*
 * Lets the user request a settlement of their blue-diamond balance to a bound Alipay account or
 * bank card. initData fetches wallet info, and updateWalletInfo then labels both payout rows,
 * picks a default target and, via updateChooseStatus, enables only the bound rows. The amount
 * field gates the submit button as the user types. doNetwork checks the amount range again and
 * sends it to the endpoint chosen by currentType.
 */
package com.telrovex.karats.ui.managerClub

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import com.base.account.AccountUtils
import com.base.arouter.ArouterStart
import com.base.base.BaseActivity
import com.base.extend.toast
import com.base.setOnClick
import com.base.utils.ConfigUtils
import com.telrovex.karats.R
import com.telrovex.karats.databinding.ActivityApplySettleBinding
import com.telrovex.karats.viewmodel.ManagerClubVM

/**
 * 申请结算
 */
class ApplySettleActivity : BaseActivity<ManagerClubVM, ActivityApplySettleBinding>() {
    private var isAvailableAlipay = false
    private var isAvailableBank = false
    private var alipayInfo = ""
    /**
     * Stays -1 until updateWalletInfo finds a bound account; doNetwork sends only 1 to cashSubmit
     * and any other value to withdrawAlipay.
     */
    private var currentType: Int = -1// 0-支付宝  1-银行卡
    /**
     * Read once from the system config on first use, which is the first tap on tvAll.
     */
    private val diamondMultiple: Int by lazy { ConfigUtils.sysConfig.diamondMultiple }
    override fun contentLayout() = R.layout.activity_apply_settle
    override fun initView(savedInstanceState: Bundle?) {
        binding.included.toolbarIvBack.setOnClick { finish() }
        binding.included.toolbarTitle.text = "蓝钻结算"
        binding.included.toolbarRightTv.visibility = View.VISIBLE
        binding.included.toolbarRightTv.text = "结算记录"
        binding.included.toolbarRightTv.setOnClick { ArouterStart.startSettleRecord() }
        binding.etAmount.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // Only update the button when the input parses as a number
                binding.etAmount.text.toString().trim().toIntOrNull()?.let {
                    // Same lower bound as doNetwork; non-numeric or empty text leaves the button's
                    // previous state unchanged.
                    binding.btnSubmit.isEnabled = it >= 10000
                }
            }
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) { }
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) { }
        })
        binding.btnSubmit.setOnClick { doNetwork()}
        binding.tvGoAlipay.setOnClick { ArouterStart.startBindAlipay(alipayInfo) }
        binding.tvGoBank.setOnClick { ArouterStart.startBindBank() }
        binding.tvBalance.text = "蓝钻余额：${AccountUtils.userInfo.diamond.toInt()}"

        binding.tvAll.setOnClick {
            // Rounds the balance down to a multiple of diamondMultiple, e.g. balance 12345 with
            // multiple 100 gives 12345/100 = 123, then 123*100 = 12300.
            binding.etAmount.setText("${(AccountUtils.userInfo.diamond.toInt()/diamondMultiple)*diamondMultiple}")
            binding.etAmount.setSelection(binding.etAmount.text.length)
        }
    }

    override fun initData() { getNetworkData() }

    /**
     * The flags and the selection are reset first, so a reply without an account leaves nothing
     * selected from earlier state.
     */
    private fun getNetworkData() {
        isAvailableAlipay = false
        isAvailableBank = false
        currentType = -1
        viewModel.getWalletInfo().observe(this) {
            it.data?.let { it1 -> updateWalletInfo(it1.alipay, it1.bankCard) }
        }
    }

    /**
     * When both accounts are bound, Alipay becomes the default, since the bank branch is only
     * reached if Alipay is unavailable.
     */
    private fun updateWalletInfo(alipay: String?, bankCard: String?) {
        binding.conAlipay.isSelected = false
        binding.conBank.isSelected = false
        if (!alipay.isNullOrEmpty()) {
            isAvailableAlipay = true
            alipayInfo = alipay
            // Shows only the first three characters of the account in the label.
            val alipayLeft = alipay.substring(0,3)
            binding.tvAlipay.text = "结算至支付宝($alipayLeft...)"
            binding.tvGoAlipay.text = "支付宝换绑"
        } else {
            binding.tvAlipay.text = "支付宝"
            binding.tvGoAlipay.text = "绑定支付宝"
        }
        if (!bankCard.isNullOrEmpty()) {
            isAvailableBank = true
            binding.tvBank.text = "结算至银行卡(${bankCard.takeLast(4)})"
            binding.tvGoBank.text = "银行卡换绑"
        } else {
            binding.tvBank.text = "银行卡"
            binding.tvGoBank.text = "绑定银行卡"
        }
        if (isAvailableAlipay) {
            binding.conAlipay.isSelected = true
            currentType = 0
        } else if (isAvailableBank) {
            binding.conBank.isSelected = true
            currentType = 1
        }
        updateChooseStatus()
    }

    /**
     * Disabled views do not deliver clicks, so these listeners only let the user switch between
     * bound accounts.
     */
    private fun updateChooseStatus() {
        binding.conAlipay.isEnabled = isAvailableAlipay
        binding.conBank.isEnabled = isAvailableBank
        binding.conAlipay.setOnClickListener {
            binding.conAlipay.isSelected = true
            binding.conBank.isSelected = false
            currentType = 0
        }
        binding.conBank.setOnClickListener {
            binding.conAlipay.isSelected = false
            binding.conBank.isSelected = true
            currentType = 1
        }
    }

    private fun doNetwork() {
        // Text that is not a number becomes 0 and is rejected by the lower bound, e.g. "abc" gives
        // 0, which shows the "不能低于10000" toast.
        val money = binding.etAmount.text.toString().trim().toIntOrNull() ?: 0
        if (money > 9000000) { toast("结算金额不能高于9000000") ; return }
        if (money < 10000) { toast("结算金额不能低于10000") ; return }
        if (currentType == 1) {
            // The screen closes as soon as the request's LiveData emits, with no check of the
            // result's content.
            viewModel.cashSubmit(money).observe(this) { toast("申请成功，请耐心等待审核~"); finish() }
        } else {
            viewModel.withdrawAlipay(money).observe(this) { toast("申请成功，请耐心等待审核~"); finish() }
        }
    }


}
