/*
 * Receives the WeChat SDK's response to a login authorization and stores the returned code in
 * AppMemory. Each intent that reaches the activity, the launching one in initView and later ones
 * in onNewIntent, goes to the lazily built API object, and the SDK reports the result through
 * onResp. onResp chooses a toast message from the error code, then closes the activity.
 */
package com.telrovex.karats.wxapi

import android.content.Intent
import android.os.Bundle
import com.base.base.BaseActivity
import com.base.extend.toast
import com.base.utils.ConfigUtils
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.telrovex.karats.AppMemory
import com.telrovex.karats.R
import com.telrovex.karats.databinding.ActivityWxentryBinding
import com.telrovex.karats.viewmodel.CommonVM

/**
 *  微信登录回调
 */
class WXEntryActivity : BaseActivity<CommonVM, ActivityWxentryBinding>(), IWXAPIEventHandler {

    //注册微信
    private val wechatApi: IWXAPI by lazy {
        // Built on first use of wechatApi, which is the first handleIntent call, and registered
        // under the same configured app id.
        WXAPIFactory.createWXAPI(this, ConfigUtils.getWxAppId(), true).apply {
            registerApp(ConfigUtils.getWxAppId())
        }
    }

    override fun contentLayout(): Int {
        return R.layout.activity_wxentry
    }

    override fun initView(savedInstanceState: Bundle?) {
        wechatApi.handleIntent(intent, this)
    }

    override fun initData() {
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Replaces the stored intent so later getIntent calls see this delivery rather than the
        // launching one.
        setIntent(intent)
        wechatApi.handleIntent(intent, this)
    }

    override fun onReq(req: BaseReq?) {
    }

    override fun onResp(resp: BaseResp) {
        var msg = ""
        when (resp.errCode) {
            BaseResp.ErrCode.ERR_OK -> {
                // A successful response here is treated as a login authorization, so its code is
                // stored for other screens to read.
                val code = (resp as SendAuth.Resp).code
                AppMemory.wechatLoginCode = code!!
                finish()
            }
            BaseResp.ErrCode.ERR_USER_CANCEL -> {
                msg = "操作取消"
            }
            BaseResp.ErrCode.ERR_AUTH_DENIED -> {
                msg = "请求被拒绝"
            }
            else -> {

            }
        }
        // Success and unlisted codes leave msg empty, so only cancel ("操作取消") and denial ("请求被拒绝")
        // show a toast.
        if (msg.isNotEmpty()) toast(this, msg)
        finish()
    }
}
