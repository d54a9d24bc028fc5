/*
 * Binds a bank card to the logged-in user's phone by collecting a card number and an SMS code,
 * with the account name and card number prefilled from stored user info and the card-info request.
 * Both text watchers and the card-info callback call checkStatus, which enables submit only when
 * the name, the number and a code of at least four characters are all present. Requesting a code
 * starts a 60-second timer that disables the resend control until it finishes. Submitting sends
 * the trimmed number and code with the stored phone, and the screen closes once the bind result
 * arrives.
 */
package com.telrovex.karats.ui.wallet

import android.os.Bundle
import android.os.CountDownTimer
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import com.base.account.AccountUtils
import com.base.arouter.ArouterStart
import com.base.base.BaseActivity
import com.base.extend.toast
import com.base.sensitivePhone
import com.base.setOnClick
import com.telrovex.karats.R
import com.telrovex.karats.databinding.ActivityBankCardBinding
import com.telrovex.karats.viewmodel.WalletVM

class BankCardActivity : BaseActivity<WalletVM, ActivityBankCardBinding>() {

    private var countDownTimer: CountDownTimer? = null
    /**
     * Read once when the activity is constructed, so a phone changed later in AccountUtils is not
     * picked up; both the code request and the bind call use this value.
     */
    private val rawPhone = AccountUtils.getUserInfo().phone

    override fun contentLayout(): Int = R.layout.activity_bank_card

    override fun initData() {}

    override fun initView(savedInstanceState: Bundle?) {
        with(binding) {
            included.toolbarIvBack.setOnClickListener {
                finish()
            }
            included.toolbarTitle.text = "添加银行卡账户"

            tvPhone.text = rawPhone.sensitivePhone()

            // Runs here for the initial state and again on each userinfo emission, since
            // updateRealNameUI rereads AccountUtils rather than using the emitted value.
            updateRealNameUI()

            etNumber.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
                override fun afterTextChanged(s: Editable?) {
                    checkStatus()
                }
            })

            etCode.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
                override fun afterTextChanged(s: Editable?) {
                    checkStatus()
                }
            })

            tvGetCode.setOnClick {
                // Without a phone the request is skipped and only a toast is shown.
                if (rawPhone.isEmpty()) {
                    toast(this@BankCardActivity, "手机号异常，请重新登录")
                    return@setOnClick
                }
                // The countdown starts only when the observed result arrives, not on the click
                // itself.
                viewModel.getSMSCodeBind(rawPhone).observe(this@BankCardActivity) {
                    toast(this@BankCardActivity, "验证码已发送")
                    startCountDown()
                }
            }

            btnSubmit.setOnClick {
                doNetwork()
            }

            viewModel.userinfo.observe(this@BankCardActivity) {
                updateRealNameUI()
            }
        }

        loadCardInfo()
    }

    private fun updateRealNameUI() {
        with(binding) {
            val realName = AccountUtils.getUserInfo().realName
            // With a real name, etAccount is filled and the verify link is hidden; otherwise only
            // a hint is set and the link opens real-name authentication.
            if (realName.isNotEmpty()) {
                etAccount.text = realName
                tvGoVerify.visibility = View.GONE
            } else {
                etAccount.hint = "请先进行实名认证~"
                tvGoVerify.visibility = View.VISIBLE
                tvGoVerify.setOnClick {
                    ArouterStart.startRealnameAuth()
                }
            }
        }
    }

    private fun loadCardInfo() {
        viewModel.cardInfo().observe(this) { my ->
            val data = my.data ?: return@observe
            with(binding) {
                if (data.realName.isNotEmpty()) {
                    etAccount.text = data.realName
                }
                if (data.bankCard.isNotEmpty()) {
                    etNumber.setText(data.bankCard)
                    // Puts the cursor after the prefilled number.
                    etNumber.setSelection(etNumber.text.length)
                }
                // etAccount has no watcher, so this call is what brings a prefilled name into the
                // button state.
                checkStatus()
            }
        }
    }

    private fun startCountDown() {
        binding.tvGetCode.isEnabled = false
        // 60000 ms in total with 1000 ms ticks; with 42300 ms left, integer division makes the
        // label show 42.
        countDownTimer = object : CountDownTimer(60000L, 1000L) {
            override fun onTick(millisUntilFinished: Long) {
                binding.tvGetCode.text = "${millisUntilFinished / 1000}s后重发"
            }
            override fun onFinish() {
                binding.tvGetCode.isEnabled = true
                binding.tvGetCode.text = "获取验证码"
            }
        }.start()
    }

    private fun doNetwork() {
        val number = binding.etNumber.text.toString().trim()
        val code = binding.etCode.text.toString().trim()

        viewModel.bindBank(number, "1", rawPhone, code).observe(this) {
            toast(this, "保存成功")
            finish()
        }
    }

    private fun checkStatus() {
        // For example, a name, a number and a three-character code give a length of 3, so the
        // button stays disabled at alpha 0.5.
        val complete = binding.etAccount.text.toString().trim().isNotEmpty() &&
                binding.etNumber.text.toString().trim().isNotEmpty() &&
                binding.etCode.text.toString().trim().length >= 4
        binding.btnSubmit.isEnabled = complete
        binding.btnSubmit.alpha = if (complete) 1f else 0.5f
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops the timer so its callbacks no longer update the binding after the activity is
        // destroyed.
        countDownTimer?.cancel()
    }
}
