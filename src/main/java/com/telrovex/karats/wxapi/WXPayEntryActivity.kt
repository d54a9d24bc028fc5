/*
 * Receives WeChat payment results and broadcasts them over LiveEventBus. Intents reach the lazily
 * built API object the same way as in the login entry: the launching intent in initView and later
 * ones in onNewIntent. The SDK then calls onResp, which posts true to one of two keys. ERR_OK
 * posts to the success key and every other code posts to the cancel key, so subscribers tell the
 * outcome apart by which key fires, since the value is always true. Afterwards it shows a toast
 * for every outcome except success and closes the activity.
 */
package com.telrovex.karats.wxapi

import android.content.Intent
import android.os.Bundle
import com.base.base.BaseActivity
import com.base.extend.toast
import com.base.utils.ConfigUtils
import com.jeremyliao.liveeventbus.LiveEventBus
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.telrovex.karats.R
import com.telrovex.karats.databinding.ActivityWxpayEntryBinding
import com.telrovex.karats.viewmodel.CommonVM

/**
 *  支付插件回调
 */
class WXPayEntryActivity : BaseActivity<CommonVM, ActivityWxpayEntryBinding>(), IWXAPIEventHandler {

    //注册支付
    private val wechatApi: IWXAPI by lazy {
        // Created on the first handleIntent call and registered with the configured app id before
        // use.
        WXAPIFactory.createWXAPI(this, ConfigUtils.getWxAppId(), true).apply {
            registerApp(ConfigUtils.getWxAppId())
        }
    }

    override fun contentLayout(): Int {
        return R.layout.activity_wxpay_entry
    }

    override fun initView(savedInstanceState: Bundle?) {
        wechatApi.handleIntent(intent, this)
    }

    override fun initData() {
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Keeps getIntent in step with the newest payment result delivered to an already running
        // instance.
        setIntent(intent)
        wechatApi.handleIntent(intent, this)
    }

    override fun onReq(req: BaseReq?) {
    }

    override fun onResp(resp: BaseResp) {
        var msg = ""
        // Example: ERR_USER_CANCEL posts to the cancel key and sets "取消充值".
        when (resp.errCode) {
            BaseResp.ErrCode.ERR_OK -> {
                //充值成功
                LiveEventBus.get<Boolean>("EVENT_KEY_WXPAY_SUCCESS").post(true)
            }
            BaseResp.ErrCode.ERR_USER_CANCEL -> {
                LiveEventBus.get<Boolean>("EVENT_KEY_WXPAY_CANCEL").post(true)
                msg = "取消充值"
            }
            BaseResp.ErrCode.ERR_AUTH_DENIED -> {
                LiveEventBus.get<Boolean>("EVENT_KEY_WXPAY_CANCEL").post(true)
                msg = "请求被拒绝"
            }
            else ->{
                // Any code not matched above falls through here, shows "支付失败" and still uses the
                // cancel key, not a separate failure key.
                msg = "支付失败"
                LiveEventBus.get<Boolean>("EVENT_KEY_WXPAY_CANCEL").post(true)
            }
        }
        // Only success leaves msg empty, so a successful payment closes without a toast.
        if (msg.isNotEmpty()) toast(this, msg)
        finish()
    }
}
