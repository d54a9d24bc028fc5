/*
 * Lets a user bind a phone number, confirmed by an SMS code, to the account identified by the
 * openId and unionId in stored user info. The send button requests a login-type code and starts a
 * countdown on the button. The login button checks the inputs, disables itself and calls
 * weChatBindingMobile. On code 200 or 400003 with data, it stores the user info, token and IM
 * signature, then logs into IM, and only after that picks the next screen.
 */
package com.telrovex.karats.ui.account

import android.os.Bundle
import com.base.arouter.ArouterStart
import com.base.account.AccountUtils
import com.base.base.BaseActivity
import com.base.enumRes.SendSmsTypeEnum
import com.base.extend.hideKeyboard
import com.base.setOnClick
import com.base.extend.startCountDown
import com.base.extend.toast
import com.base.utils.ConfigUtils
import com.telrovex.karats.R
import com.telrovex.karats.databinding.ActivityBindWechatPhoneBinding
import com.telrovex.karats.viewmodel.AccountVM

class BindWechatPhoneActivity : BaseActivity<AccountVM, ActivityBindWechatPhoneBinding>() {

    override fun contentLayout() = R.layout.activity_bind_wechat_phone

    override fun initView(savedInstanceState: Bundle?) {
        binding.login.setOnClick {
            loginSms()
        }
        binding.sendSms.setOnClick {
            doSendSms()
        }
    }

    override fun initData() {
    }

    private fun loginSms() {
        hideKeyboard()
        val phoneNum = binding.editPhoneNumber.text.toString().trim()
        val password = binding.editPassword.text.toString().trim()
        // Only the length is checked: a 10-character entry is rejected, while any 11 or more
        // characters pass, digits or not.
        if (phoneNum.length < 11) {
            toast("请输入正确的手机号~")
            return
        }
        if (password.isEmpty()) {
            toast("请输入短信验证码~")
            return
        }
        // Disabled so repeat taps cannot send the request again while it is pending.
        binding.login.isEnabled = false
        // openId and unionId must already be in the stored user info before this screen is used.
        val userInfo = AccountUtils.getUserInfo()
        val loginData = viewModel.weChatBindingMobile(userInfo.openId, userInfo.unionId, phoneNum, password)
        loginData.observe(this) {
            // On 200, isRegister equal to 1 opens the complete-info screen and any other value
            // opens home; 400003 always opens complete-info; if data is null, nothing is stored.
            when (it.code) {
                200 -> {
                    val data = it.data
                    if (data != null) {
                        com.base.account.AccountUtils.setUserInfo(data)
                        com.base.account.AccountUtils.setToken(data.token)
                        com.base.account.AccountUtils.setImUserSig(data.imUserSig)
                        // The screen changes only if IM login succeeds; on failure the message is
                        // toasted and the user stays here.
                        viewModel.loginIm(data.memberId, data.imUserSig,
                            success = {
                                if (data.isRegister == 1) {
                                    ArouterStart.startCompleteInfo()
                                } else {
                                    ArouterStart.startHomeMain()
                                }

                            },
                            fail = {
                                toast(it)
                            })
                    }
                }
                400003 -> {
                    val data = it.data
                    if (data != null) {
                        com.base.account.AccountUtils.setUserInfo(data)
                        com.base.account.AccountUtils.setToken(data.token)
                        com.base.account.AccountUtils.setImUserSig(data.imUserSig)
                        viewModel.loginIm(data.memberId, data.imUserSig,
                            success = {
                                ArouterStart.startCompleteInfo()
                            },
                            fail = {
                                toast(it)
                            })
                    }
                }
                else -> {
                    toast(it.desc)
                }
            }
            // Runs after every response, whatever its code, without waiting for the IM login to
            // finish.
            binding.login.isEnabled = true
        }

    }


    private fun doSendSms() {
        val phoneNumber = binding.editPhoneNumber.text.toString().trim()
        if (phoneNumber.length < 11) {
            toast("请输入正确的手机号")
            return
        }
        // Uses the default area code for every number.
        val data = viewModel.getSmsCode(phoneNumber, ConfigUtils.defaultAreaCode, SendSmsTypeEnum.LOGIN)
        data.observe(this) {
            // The countdown starts after any response, including error codes, with each tick shown
            // as "<n> s".
            toast(it.desc)
            binding.sendSms.startCountDown(this, 60, {
                this@startCountDown.text = "$it s"
            }, {
                this@startCountDown.text = "获取验证码"
            })
        }
    }
}
