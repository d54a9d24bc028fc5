/*
 * Lets the logged-in user prove ownership of their phone by SMS code before resetting the
 * password. The phone field is filled from stored user info and locked, so both flows use the
 * account's own number. doSendSms asks AccountVM for a RESET-type code with the default area code
 * and throttles the button with a countdown. doCheck sends the typed code back, and only a
 * successful check opens the reset screen and closes this one.
 */
package com.telrovex.karats.ui.account

import android.os.Bundle
import com.base.account.AccountUtils
import com.base.arouter.ArouterStart
import com.base.base.BaseActivity
import com.base.enumRes.SendSmsTypeEnum
import com.base.extend.hideKeyboard
import com.base.extend.startCountDown
import com.base.extend.toast
import com.base.setOnClick
import com.base.utils.ConfigUtils
import com.telrovex.karats.R
import com.telrovex.karats.databinding.ActivityChangePwdBinding
import com.telrovex.karats.viewmodel.AccountVM

class ChangePwdActivity : BaseActivity<AccountVM, ActivityChangePwdBinding>() {
    override fun contentLayout(): Int {
        return R.layout.activity_change_pwd
    }

    /**
     * The phone field is filled and then disabled, so the number that gets a code is the same one
     * that gets checked; the cursor is put at the end of the text.
     */
    override fun initView(savedInstanceState: Bundle?) {
        val binding = getBinding()
        binding.login.setOnClick {
            doCheck()
        }
        binding.sendSms.setOnClick {
            doSendSms()
        }
        binding.editPhoneNumber.apply {
            setText(AccountUtils.getUserInfo().phone)
            setSelection(text.length)
        }
        binding.editPhoneNumber.isEnabled = false
    }

    private fun doCheck() {
        hideKeyboard(this)
        val phone = getBinding().editPhoneNumber.text.toString().trim()
        val smsCode = getBinding().editPassword.text.toString().trim()
        // An empty code stops here with a toast and no request; the phone is not checked again
        // because the user cannot edit it.
        if (smsCode.isEmpty()) {
            toast(this, "请输入短信验证码~")
        } else {
            val data = getViewModel().checkSmsCode(phone, smsCode)
            // Only a successful result moves on, and finishing removes this screen from the back
            // stack; a failed result leaves the user here to try again.
            data.observe(this) {
                if (it.isSuccess) {
                    ArouterStart.startResetPwd(0)
                    finish()
                }
            }
        }
    }


    private fun doSendSms() {
        val binding = getBinding()
        val phone = binding.editPhoneNumber.text.toString().trim()
        // This checks length only: fewer than 11 characters is rejected, and 11 or more passes.
        if (phone.length < 11) {
            toast(this, "请输入正确的手机号")
            return
        }
        val smsCode = getViewModel().getSmsCode(phone, ConfigUtils.getDefaultAreaCode(), SendSmsTypeEnum.RESET)
        // Each emitted result shows its desc and restarts a 60-second countdown that sets the
        // button text to the seconds left, such as "59 s", then restores the label when it ends.
        smsCode.observe(this) {
            toast(this, it.desc)
            binding.sendSms.startCountDown(this, 60, { last ->
                text = "${last} s"
            }) {
                text = "获取验证码"
            }
        }
    }


    /**
     * No data is loaded; all setup happens in initView.
     */
    override fun initData() {

    }
}
