/*
 * Lets the user bind an account by entering an account string and an SMS code sent to the
 * logged-in phone, then submits both through viewModel.bindBank. The account field is prefilled
 * from the alipay value that ARouter injects at the start of initView. Both text watchers and the
 * end of initView call checkStatus, which is the only place the submit button's enabled state and
 * opacity are set. After a code request succeeds, a 60-second CountDownTimer disables the resend
 * button, and onDestroy cancels that timer.
 */
package com.telrovex.karats.ui.wallet

import android.os.Bundle
import android.os.CountDownTimer
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import com.alibaba.android.arouter.launcher.ARouter
import com.base.account.AccountUtils
import com.base.arouter.ArouterStart
import com.base.base.BaseActivity
import com.base.extend.toast
import com.base.sensitivePhone
import com.base.setOnClick
import com.telrovex.karats.R
import com.telrovex.karats.databinding.ActivityBindAlipayBinding
import com.telrovex.karats.viewmodel.WalletVM

class BindAlipayActivity : BaseActivity<WalletVM, ActivityBindAlipayBinding>() {

    @JvmField
    var alipay = ""

    /**
     * Read once when the activity is constructed; if the phone is empty, the get-code click shows
     * a toast and sends no request.
     */
    private val rawPhone = AccountUtils.userInfo.phone

    override fun contentLayout(): Int {
        return R.layout.activity_bind_alipay
    }

    override fun initView(savedInstanceState: Bundle?) {
        // Must run before etAccount.setText(alipay) below, or the field would show the default
        // empty string instead of the passed account.
        ARouter.getInstance().inject(this@BindAlipayActivity)
        val include = binding.included
        include.toolbarIvBack.setOnClick {
            finish()
        }
        include.toolbarTitle.text = "添加支付宝账户"
        binding.tvName.text = AccountUtils.userInfo.realName
        // When there is no real name, a hint and a link to real-name auth are shown, but the rest
        // of the form stays usable.
        if (AccountUtils.userInfo.realName.isEmpty()) {
            binding.tvName.hint = "请先进行实名认证~"
            binding.tvGoVerify.visibility = View.VISIBLE
            binding.tvGoVerify.setOnClick {
                ArouterStart.startRealnameAuth()
            }
        }
        binding.etAccount.setText(alipay)
        // Moves the cursor to the end of the prefilled account text.
        binding.etAccount.setSelection(binding.etAccount.text.length)
        binding.tvPhone.text = rawPhone.sensitivePhone()

        binding.etAccount.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                checkStatus()
            }

        })

        binding.etCode.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                checkStatus()
            }

        })

        binding.tvGetCode.setOnClick {
            if (rawPhone.isEmpty()) {
                this.toast("手机号异常，请重新登录")
                return@setOnClick
            }
            // The toast and countdown start only when the returned LiveData emits, not at the
            // moment of the click.
            viewModel.getSMSCodeBind(rawPhone).observe(this) {
                this.toast("验证码已发送")
                startCountDown()
            }
        }

        binding.btnSubmit.setOnClick {
            doSubmit()
        }

        // Sets the initial button state, so a prefilled account with an empty code still leaves
        // submit disabled.
        checkStatus()

    }

    /**
     * Keeps the running timer so onDestroy can cancel it; each call to startCountDown replaces
     * this reference.
     */
    private var countDownTimer: CountDownTimer? = null
    fun startCountDown() {
        binding.tvGetCode.isEnabled = false

        // The timer runs 60_000 ms in 1_000 ms ticks, and integer division shows whole seconds, so
        // 59_400 ms left is displayed as 59.
        countDownTimer = object : CountDownTimer(60_000, 1_000) {
            override fun onTick(millisUntilFinished: Long) {
                binding.tvGetCode.text =
                    (millisUntilFinished / 1000).toString() + "s后重发"
            }

            override fun onFinish() {
                binding.tvGetCode.isEnabled = true
                binding.tvGetCode.text = "获取验证码"
            }
        }.start()
    }

    override fun initData() {
    }

    /**
     * Sends the trimmed account and code, then toasts and closes the screen once the bind
     * request's LiveData emits.
     */
    private fun doSubmit() {
        val account = binding.etAccount.text.toString().trim()
        val code = binding.etCode.text.toString().trim()
        viewModel.bindBank(
            account,
            "2",
            rawPhone,
            code
        ).observe(this) {
            this.toast("保存成功")
            finish()
        }
    }

    /**
     * Submit is enabled only when the trimmed account is non-empty and the trimmed code has at
     * least 4 characters; for example, "123" keeps it disabled at 0.5 alpha, while "1234" enables
     * it at full alpha.
     */
    private fun checkStatus() {
        var isok = false
        if (binding.etAccount.text.toString().trim().isNotEmpty() &&
            binding.etCode.text.toString().trim().length >= 4
        ) {
            isok = true
        }
        binding.btnSubmit.isEnabled = isok
        binding.btnSubmit.alpha = if (isok) {
            1f
        } else {
            0.5f
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops pending ticks so they cannot write to the views after the activity is destroyed.
        countDownTimer?.cancel()
    }

}
