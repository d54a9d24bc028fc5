/*
 * Drives the password-reset step where the user enters a phone number, requests an SMS code and
 * then submits that code for checking. Both actions trim the phone field and reject it when it is
 * shorter than 11 characters. Sending uses the default area code with the RESET SMS type, and
 * results come back as observed streams from the view model. A successful check hands the phone
 * number and code to the reset-password screen.
 */
package com.telrovex.karats.ui.account

import android.os.Bundle
import androidx.lifecycle.Observer
import com.base.arouter.ArouterStart
import com.base.base.BaseActivity
import com.base.enumRes.SendSmsTypeEnum
import com.base.extend.hideKeyboard
import com.base.extend.startCountDown
import com.base.extend.toast
import com.base.setOnClick
import com.base.utils.ConfigUtils
import com.telrovex.karats.R
import com.telrovex.karats.databinding.ActivityForgetPwdBinding
import com.telrovex.karats.viewmodel.AccountVM

class ForgetPwdActivity : BaseActivity<AccountVM, ActivityForgetPwdBinding>() {
    override fun contentLayout(): Int = R.layout.activity_forget_pwd

    override fun initView(savedInstanceState: Bundle?) {
        binding.login.setOnClick {
            doCheck()
        }

        binding.sendSms.setOnClick {
            doSendSms()
        }
    }

    private fun doCheck() {
        hideKeyboard()
        val mPhoneNumber = binding.editPhoneNumber.text.toString().trim()
        val mSmsCode = binding.editPassword.text.toString().trim()
        // Only the length is checked: ten characters are rejected, while eleven or more pass
        // whatever they contain.
        if (mPhoneNumber.length < 11) {
            toast("请输入正确的手机号~")
            return
        }

        if (mSmsCode.isEmpty()) {
            toast("请输入短信验证码~")
            return
        }

        // Each tap registers a new observer; a failed check does nothing here.
        viewModel.checkSmsCode(mPhoneNumber, mSmsCode).observe(this) {
            if (it.isSuccess) {
                // Opens the reset screen with mode 1 and closes this one.
                ArouterStart.startResetPwd(1, mPhoneNumber, mSmsCode)
                finish()
            }
        }
    }

    private fun doSendSms() {
        val mPhoneNumber = binding.editPhoneNumber.text.toString().trim()
        if (mPhoneNumber.length < 11) {
            toast("请输入正确的手机号")
            return
        }
        viewModel.getSmsCode(
            mPhoneNumber,
            ConfigUtils.getDefaultAreaCode(),
            SendSmsTypeEnum.RESET
        ).observe(
            this,
            Observer {
                // Runs for any result, success or not, showing its description and restarting the
                // 60-second countdown.
                toast(it.desc)
                // Each tick shows the remaining seconds, for example "59 s", and the button's
                // label returns when the countdown ends.
                binding.sendSms.startCountDown(this, 60, { timer ->
                    text = "$timer s"
                }, {
                    text = "获取验证码"
                })
            }
        )
    }

    override fun initData() {
    }
}
