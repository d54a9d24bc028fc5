/*
 * Lists the account's third-party bindings and binds or unbinds each one from its row button. A
 * bound row is unbound and the list is reloaded. An unbound WeChat row sends a WeChat
 * authorization request, while type 2 only shows a hint. The bindWechat flag is set before the
 * request goes out. When initData later sees that flag, it binds using the code held in
 * AppMemory.wechatLoginCode, then clears both the flag and the code.
 */
package com.telrovex.karats.ui.account

import android.os.Bundle
import com.base.base.BaseActivity
import com.base.bean.account.ThirdAccountInfoBean
import com.base.extend.toast
import com.base.setOnClick
import com.base.utils.ConfigUtils
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.telrovex.karats.AppMemory
import com.telrovex.karats.R
import com.telrovex.karats.adapter.ThirdAccountInfoAdapter
import com.telrovex.karats.databinding.ActivityThirdAccountBinding
import com.telrovex.karats.viewmodel.AccountVM

class ThirdAccountActivity : BaseActivity<AccountVM, ActivityThirdAccountBinding>() {
    override fun contentLayout(): Int = R.layout.activity_third_account

    override fun initView(savedInstanceState: Bundle?) {
        with(binding){
            include.toolbarIvBack.setOnClick {
                finish()
            }
            include.toolbarTitle.text = "第三方账号绑定"
            rv.adapter = mAdapter

            getData()
        }
    }

    private fun getData(){
        viewModel.threeAccountInfo().observe(this){
            // A null data list leaves the current list unchanged.
            it.data?.let {
                mAdapter.submitList(it)
            }
        }
    }

    private val mAdapter: ThirdAccountInfoAdapter by lazy {
        ThirdAccountInfoAdapter().apply {
            // A missing item falls back to a default ThirdAccountInfoBean.
            addOnItemChildClickListener(R.id.btnAction){adapter, view, position ->
                doNetwork(getItem(position) ?: ThirdAccountInfoBean())
            }
        }
    }

    private fun doNetwork(bean: ThirdAccountInfoBean){
        // isHasInfo marks an existing binding, so the tap unbinds it.
        if (bean.isHasInfo){
            viewModel.delBindThreeAccountInfo(bean.type).observe(this){
                toast("解绑成功~")
                getData()
            }
        }else{
            doBindAccount(bean.type)
        }
    }

    private fun doBindAccount(type:Int){
        // Types other than 1 and 2 do nothing.
        when(type){
            1->{
                bindWechat()
            }
            2->{
                toast("请到苹果设备进行绑定操作~")
            }
        }
    }

    private var bindWechat = false
    private val wechatApi: IWXAPI by lazy {
        // The app id comes from ConfigUtils, and true turns on signature checking.
        WXAPIFactory.createWXAPI(this,ConfigUtils.getWxAppId(),true).apply {
            registerApp(ConfigUtils.getWxAppId())
        }
    }

    private fun bindWechat(){
        bindWechat = true
        // The current time in milliseconds is sent as the request's state string.
        val currentTime = System.currentTimeMillis().toString()
        val req = SendAuth.Req().apply {
            scope = "snsapi_userinfo"
            state = currentTime
        }
        wechatApi.sendReq(req)
    }

    override fun initData() {
        if (bindWechat){
            viewModel.bindThreeAccountInfoByWeChat(AppMemory.wechatLoginCode).observe(this){
                toast("微信绑定成功~")
                getData()
            }

            // The flag and code are cleared right after the bind call takes the code, so a later
            // initData does not bind again.
            bindWechat = false
            AppMemory.wechatLoginCode = ""
        }
    }
}
