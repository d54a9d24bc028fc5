/*
 * Shows the pre-login screen, which offers phone login or WeChat login and gates both behind the
 * agreement checkbox. Tapping WeChat only sends an SDK authorization request. The login itself
 * happens in initData, which reads any code held in AppMemory.wechatLoginCode, exchanges it
 * through AccountVM and branches on the result code. That shared code is cleared after a response
 * and again in onDestroy, so a later instance does not resend it.
 */
package com.telrovex.karats.ui.account

import android.os.Bundle
import com.base.setOnClick
import com.base.account.AccountUtils
import com.base.arouter.ArouterStart
import com.base.base.BaseActivity
import com.base.extend.toast
import com.base.utils.ConfigUtils
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.telrovex.karats.AppMemory
import com.telrovex.karats.R
import com.telrovex.karats.databinding.ActivityLoginPreBinding
import com.telrovex.karats.dialog.LoginHintDialog
import com.telrovex.karats.utils.AgreementUtils
import com.telrovex.karats.utils.On1ItemClick
import com.telrovex.karats.viewmodel.AccountVM

class LoginPreActivity : BaseActivity<AccountVM, ActivityLoginPreBinding>() {

    override fun contentLayout() = R.layout.activity_login_pre

    /**
     * Created lazily, so the SDK instance is built and registered with the configured app id only
     * once per activity, on the first WeChat tap that passes the agreement check.
     */
    private val wechatApi: IWXAPI by lazy {
        WXAPIFactory.createWXAPI(this, ConfigUtils.getWxAppId(), true).apply {
            registerApp(
                ConfigUtils.getWxAppId()
            )
        }
    }
    /**
     * Copied from AppMemory in initData; an empty string means no WeChat login is pending.
     */
    private var code = "" //微信登录凭证

    override fun initView(savedInstanceState: Bundle?) {
        binding.btnPhone.setOnClick { doLogin() }
        binding.btnWechat.setOnClick { doWechatLogin() }

        AgreementUtils.setPrivacyArgeement(binding.agree)
        //重置登录失效标记
        AccountUtils.loginInvalid.set(false)
    }

    /*登录*/
    private fun doLogin() {
        // The dialog's callback only ticks the checkbox and does not resume the login, so the user
        // must tap the button again.
        if (!binding.agreeCheck.isChecked) {
            val dialog = LoginHintDialog()
            dialog.setData(object:On1ItemClick{
                override fun onItemClick(content: String) {
                    binding.agreeCheck.isChecked = true
                }
            })
            dialog.safetyShow(supportFragmentManager, "hint_dialog")
            return
        }
        ArouterStart.startLogin()
    }

    /*微信登录*/
    private fun doWechatLogin() {
        // This is the same agreement gate as doLogin, so it runs before the install check and the
        // SDK request.
        if (!binding.agreeCheck.isChecked) {
            val dialog = LoginHintDialog()
            dialog.setData(object:On1ItemClick{
                override fun onItemClick(content: String) {
                    binding.agreeCheck.isChecked = true
                }
            })
            dialog.safetyShow(supportFragmentManager, "hint_dialog")
            return
        }
        //若没有安装微信
        if (wechatApi.isWXAppInstalled == false) {
            toast( "您还未安装微信客户端~")
            return
        }

        // The current time in milliseconds as a string becomes the request's state value.
        val state: String = System.currentTimeMillis().toString()
        val req = SendAuth.Req()
        req.scope = "snsapi_userinfo" //用于授权登录
        req.state = state
        wechatApi.sendReq(req)  //进行微信授权
    }

    override fun initData() {
        //微信登录
        this.code = AppMemory.wechatLoginCode
        // An empty code means the screen was opened without a pending WeChat authorization, so no
        // request is made.
        if (code.isNotEmpty()) {
            viewModel.weChatLogin(code).observe(this) {
                // Cleared on any response, successful or not, so the same code is never exchanged
                // twice.
                AppMemory.wechatLoginCode = ""
                when (it.code) {
                    // The token and IM signature are stored before loginIm. Navigation waits for
                    // IM login to succeed: isRegister 1 goes to complete-info, any other value
                    // goes home.
                    200 -> {
                        it.data?.let { bean ->
                            AccountUtils.setUserInfo(bean)
                            AccountUtils.token = bean.token
                            AccountUtils.imUserSig = bean.imUserSig
                            viewModel.loginIm(bean.memberId, bean.imUserSig, {
                                if (bean.isRegister == 1) {
                                    ArouterStart.startCompleteInfo()
                                } else {
                                    ArouterStart.startHomeMain()
                                }
                            }, {msg->
                                toast(msg)
                            })
                        }
                    }
                    // On this code only the user info is saved, with no token, before opening the
                    // phone-binding screen.
                    400001 -> {
                        it.data?.let { bean ->
                            AccountUtils.setUserInfo(bean)
                            ArouterStart.startWechatBindPhone()
                        }
                    }
                    else -> toast( it.desc)
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clears a code left unconsumed, for example when the activity closes before a response
        // arrives.
        AppMemory.wechatLoginCode = ""
    }

}
