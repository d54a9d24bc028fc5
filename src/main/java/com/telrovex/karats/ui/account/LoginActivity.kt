/*
 * Hosts the login screen, which offers SMS-code login from its own form and one-tap phone-number
 * login through the RichAuth carrier authorization page. initView wires the buttons, then
 * initializes RichAuth and pre-fetches the number. Only after pre-login succeeds does uploadNewUi
 * build a UIConfigBuild config and open the authorization page, whose root view comes from
 * getContentView. Both login paths get a user record from AccountVM, store it in AccountUtils, log
 * into IM through the view model, and navigate only from the IM success callback. The loading
 * indicator shown at the start is dismissed by whichever RichAuth callback ends the setup.
 */
package com.telrovex.karats.ui.account

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.TextView

import com.base.arouter.ArouterStart
import com.base.account.AccountUtils
import com.base.base.BaseActivity
import com.base.enumRes.SendSmsTypeEnum
import com.base.extend.hideKeyboard
import com.base.extend.startCountDown
import com.base.extend.toast
import com.base.setOnClick
import com.base.utils.ConfigUtils
import com.base.utils.LogUtils
import com.rich.oauth.callback.InitCallback
import com.rich.oauth.callback.PreLoginCallback
import com.rich.oauth.callback.TokenCallback
import com.rich.oauth.core.RichAuth
import com.rich.oauth.core.UIConfigBuild
import com.rich.oauth.util.RichLogUtil
import com.telrovex.karats.R
import com.telrovex.karats.databinding.ActivityLoginBinding
import com.telrovex.karats.dialog.LoginHintDialog
import com.telrovex.karats.utils.AgreementUtils
import com.telrovex.karats.utils.On1ItemClick
import com.telrovex.karats.viewmodel.AccountVM

import org.json.JSONObject

/**
 * viewModel is the AccountVM type argument, and every network request on this screen goes through
 * it.
 */
class LoginActivity: BaseActivity<AccountVM, ActivityLoginBinding>() {
    override fun contentLayout(): Int { return R.layout.activity_login }

    override fun initData() {
    }

    override fun initView(savedInstanceState: Bundle?) {
        // The indicator stays up until one of three RichAuth callbacks below dismisses it: init
        // failure, pre-login success or pre-login failure.
        showLoading()
        binding.loginGoPsd.setOnClick{
            ArouterStart.startLoginPwd()
        }
        binding.login.setOnClick{
            loginSms()
        }
        binding.sendSms.setOnClick{
            doSendSms()
        }
        AgreementUtils.setPrivacyArgeement(binding.agree)
        AccountUtils.loginInvalid.set(false)
        //一键登录流程
        //初始化
        RichAuth.getInstance().init(mActivity, ConfigUtils.richOauthSDKAppId, object : InitCallback {
            // Debug mode, the 15000 ms (15 second) timeout and the pre-login request are all set
            // only after init succeeds, so the one-tap path never starts without a successful
            // init.
            override fun onInitSuccess() {
                LogUtils.d("手机号一键登录初始化 成功")
                //开启调试模式
                RichAuth.getInstance().setDebugMode(true)
                //参数单位毫秒
                RichAuth.getInstance().setOverTime(15000)

                //预取号
                RichAuth.getInstance().preLogin(mActivity, object : PreLoginCallback {
                    override fun onPreLoginSuccess() {
                        dismissLoading()
                        uploadNewUi()
                        // loginGoPhone gets its handler only inside these callbacks. After success
                        // it reopens the authorization page, and after either failure it only
                        // shows a restart hint.
                        binding.loginGoPhone.setOnClick{
                            uploadNewUi()
                        }
                    }

                    override fun onPreLoginFailure(operatType: String) {
                        dismissLoading()
                        binding.loginGoPhone.setOnClick{
                            toast(this@LoginActivity, "一键登录初始化失败，请重启应用~~")
                        }
                    }
                })
            }

            override fun onInitFailure(msg: String) {
                dismissLoading()
                LogUtils.d("手机号一键登录初始化 失败")
                binding.loginGoPhone.setOnClick{
                    toast(this@LoginActivity, "一键登录初始化失败，请重启应用~")
                }
            }
        })

    }


    /**
     * Validates the SMS form and then logs in. The agreement box is checked first, so an unchecked
     * box stops the flow before any input is read.
     */
    private fun loginSms() {
        hideKeyboard(this)
        // The dialog's item click only ticks the box and does not resume login, so the user must
        // tap login again.
        if( !binding.agreeCheck.isChecked ){
            var dialog = LoginHintDialog()
            dialog.setData(object : On1ItemClick{
                override fun onItemClick(content: String) {
                    binding.agreeCheck.isChecked = true
                }
            })
            dialog.safetyShow(supportFragmentManager, "hint_dialog")
            return
        }
        val account = binding.editPhoneNumber.text.toString().trim()
        val pwd = binding.editPassword.text.toString().trim()
        // Only the trimmed length is checked: a 10-character entry such as 1380013800 is rejected,
        // while any entry of 11 or more characters passes without a digit check.
        if (account.length < 11) {
            toast(this, "请输入正确的手机号~")
            return
        }
        if (pwd.isEmpty()) {
            toast(this, "请输入短信验证码~")
            return
        }
        // The button is disabled before the request and re-enabled at the end of the observer for
        // both success and failure, which blocks repeated submissions while a request is pending.
        binding.login.isEnabled = false
        val loginPhone = viewModel.loginSms(account, pwd)
        loginPhone.observe(this@LoginActivity) {
            if (it.isSuccess) {
                it.data?.let { info ->
                    AccountUtils.userInfo = info
                    AccountUtils.setToken(info.token)
                    AccountUtils.imUserSig = info.imUserSig
                    // The token, user record and IM signature are stored before IM login starts.
                    // Navigation waits for IM success: isRegister == 1 leads to profile
                    // completion, and any other value leads to the home screen. An IM failure only
                    // shows the returned message.
                    viewModel.loginIm(info.memberId, info.imUserSig, {
                        if( info.isRegister == 1 ){
                            ArouterStart.startCompleteInfo()
                        }else{
                            ArouterStart.startHomeMain()
                        }
                    }){
                        toast(this@LoginActivity, it)
                    }
                }
            } else {
                toast(this, it.desc)
            }
            binding.login.isEnabled = true
        }

    }

    /**
     * Requests a login SMS code with the default area code, using the same 11-character minimum as
     * loginSms.
     */
    private fun doSendSms(){
        val phone = binding.editPhoneNumber.text.toString().trim()
        if (phone.length < 11) {
            toast(this, "请输入正确的手机号")
            return
        }
        val sendSms = viewModel.getSmsCode(phone, ConfigUtils.defaultAreaCode, SendSmsTypeEnum.LOGIN)
        sendSms.observe(this@LoginActivity){
            toast(this, it.desc)
            // The countdown from 60 starts on every response, success or not. It shows the current
            // value with an s suffix and restores the original prompt when it ends.
            binding.sendSms.startCountDown(this@LoginActivity,60,{ which ->
                text = "$which s"
            },{
                text = "获取验证码"
            })
        }
    }

    //自定义ui的方式
    @SuppressLint("SetTextI18n")
    fun uploadNewUi() {
        // Builds the one-tap authorization page configuration and opens the page. It runs once
        // after pre-login succeeds and again on each later loginGoPhone tap.
        val uiConfigBuild = UIConfigBuild.Builder()

        uiConfigBuild.setAuthContentView(
            getContentView(
                mActivity,
                R.layout.oauth_root_view2
            )
        )
        uiConfigBuild.setStatusBar(0, true)
        //配置授权页号码栏
        uiConfigBuild.setNumberColor(Color.parseColor("#55598E"))
        uiConfigBuild.setNumberSize(15, true)
        uiConfigBuild.setNumberOffsetX(0)
        // The number field sits at offset 316 and the login button at 365, so the button is drawn
        // 49 units below the number.
        uiConfigBuild.setNumFieldOffsetY(316)
        //配置授权页 一键登录按钮
        uiConfigBuild.setLoginBtnBg(com.base.R.drawable.shape_btn_enable)
        uiConfigBuild.setLoginBtnText("本号码一键登录")
        uiConfigBuild.setLoginBtnTextSize(15)
        uiConfigBuild.setLoginBtnTextBold(true)
        uiConfigBuild.setLoginBtnWidth(ViewGroup.LayoutParams.MATCH_PARENT)
        uiConfigBuild.setLoginBtnHight(50)
        uiConfigBuild.setLoginBtnTextColor(Color.WHITE)
        uiConfigBuild.setLogBtnOffsetY(365)
        uiConfigBuild.setLogBtnMarginLeft(30)
        uiConfigBuild.setLogBtnMarginRight(30)
        uiConfigBuild.setProtocol(
            "用户协议",
            "https://server.example/karats/user_agreement.html"
        )
        uiConfigBuild.setSecondProtocol(
            "隐私协议",
            "https://server.example/karats/personal_info_protect.html"
        )
        // The backslashes escape Kotlin string templates, so the SDK receives a literal $$ on each
        // side of the carrier clause marker.
        uiConfigBuild.setPrivacyContentText("阅读并同意 \$\$运营商条款\$\$ 用户协议、隐私协议")
        uiConfigBuild.setCheckTipText("请勾选同意服务条款")
        //运营商协议配置
        uiConfigBuild.setPrivacyBookSymbol(true)
        uiConfigBuild.setPrivacyColor(-0xff7a30, -0x99999a)
        uiConfigBuild.setPrivacyOffsetY(30)
        uiConfigBuild.setPrivacyOffsetY_B(35)
        uiConfigBuild.setPrivacyMarginLeft(20)
        uiConfigBuild.setPrivacyMarginRight(30)
        uiConfigBuild.setPrivacyTextSize(14)
        uiConfigBuild.setClauseBaseColor(-0x99999a)
        uiConfigBuild.setClauseColor(-0xff7a30)

        uiConfigBuild.setIsGravityCenter(false)
        //运营商auth页 协议复选框位置
        uiConfigBuild.setCheckBoxLocation(0)
        //运营商协议复选框宽度、高度 dp
        uiConfigBuild.setCheckBoxImageWidth(18)
        uiConfigBuild.setCheckBoxImageheight(18)

        //配置协议页导航栏
        uiConfigBuild.setPrivacyNavBgColor(Color.BLUE)
        uiConfigBuild.setPrivacyNavTextColor(Color.BLUE)
        uiConfigBuild.setPrivacyNavTextSize(15)
        uiConfigBuild.setAuthPageActIn("in_activity", "out_activity")
        uiConfigBuild.setAuthPageActOut("in_activity", "out_activity")

        //授权成功后自动关闭授权页
        uiConfigBuild.setAutoClosAuthPage(true)
        //授权页语言配置：中文
        uiConfigBuild.setAppLanguageType(0)
        val config = uiConfigBuild.build()

        // The built config is passed as the last argument. The callback object receives checkbox,
        // token, back and other-login events from the authorization page.
        RichAuth.getInstance().login(mActivity, object : TokenCallback {
            override fun onCheckboxCheckedChange(isChecked: Boolean) {
                val resourceEntryName = resources.getResourceEntryName(com.base.R.drawable.shape_btn_disable)
                RichAuth.getInstance().setLoginBtn(resourceEntryName)
            }

            override fun onTokenSuccessResult(token: String, accessCode: String) {

                // Exchanges the carrier token and access code through the view model. The observer
                // acts only on non-null data, then follows the same store, IM login and navigate
                // sequence as the SMS path.
                val phoneLogin = viewModel.phoneLogin(token, accessCode)
                phoneLogin.observe(this@LoginActivity) {
                    val info = it.data
                    info?.let {
                        AccountUtils.userInfo = it
                        AccountUtils.setToken(it.token)
                        AccountUtils.imUserSig = info.imUserSig
                        viewModel.loginIm(info.memberId, info.imUserSig, {
                            if( info.isRegister == 1 ){
                                ArouterStart.startCompleteInfo()
                            }else{
                                ArouterStart.startHomeMain()
                            }
                        }){
                            toast(this@LoginActivity, it)
                        }
                    }
                }
            }

            override fun onTokenFailureResult(error: String) {}

            override fun onCheckboxChecked(context: Context, json: JSONObject) {}
            override fun onAuthLoginListener(context: Context) {
                RichLogUtil.e("使用其他方式登录回调")
            }

            override fun onPressBackListener(context: Context) {
                RichLogUtil.e("返回按钮点击回调")
            }

            override fun onLoginClickStart(context: Context, json: JSONObject) {}
            override fun onLoginClickComplete(context: Context, json: JSONObject) {}
        }, config)
    }

    /**
     * Builds the custom root of the authorization page. The layout is inflated against a full-size
     * RelativeLayout only to resolve its layout params, and the inflated view itself, not the
     * RelativeLayout, is returned.
     */
    @SuppressLint("SetTextI18n")
    private fun getContentView(context: Context, layout: Int): View {
        //自定义UI 的根布局
        val relativeLayout = RelativeLayout(context)
        val layoutParams = RelativeLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        relativeLayout.setLayoutParams(layoutParams)
        val view = LayoutInflater.from(context).inflate(layout, relativeLayout, false)
        // Operator type codes 1, 2 and 3 each set a different provider notice, and any other value
        // leaves the layout's own text.
        val cmcc_ouath_state_text = view.findViewById<TextView>(R.id.cmcc_ouath_state_text)

        //获取当前sim运营商类型
        when (RichAuth.getInstance().getOperatorType(context)) {
            "1" -> cmcc_ouath_state_text.text = "手机认证服务由中国移动提供"
            "2" -> cmcc_ouath_state_text.text = "手机认证服务由中国联通提供"
            "3" -> cmcc_ouath_state_text.text = "手机认证服务由中国电信提供"
        }
        //关闭授权页
        val ouath_other_way = view.findViewById<View>(R.id.cmcc_ouath_other_way)
        // The other-way button only closes the authorization page and starts no other login
        // action.
        ouath_other_way.setOnClickListener {
            RichLogUtil.e("退出页面")
            RichAuth.getInstance().closeOauthPage()
        }
        return view
    }
}
