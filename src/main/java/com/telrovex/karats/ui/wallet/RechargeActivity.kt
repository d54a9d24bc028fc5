/*
 * Runs the coin recharge screen: the user picks a package from the list or types a coin count,
 * picks WeChat or Alipay, and the recharge button asks WalletVM for an order. The order reply
 * either starts a payment SDK or, for codes 202 and 203, routes to real-name or face verification.
 * A passed face check asks for the order again. Alipay returns its result inline on an IO
 * coroutine, while WeChat success arrives as a LiveEventBus event, and both end in
 * payResultCallBack. mAdapter.selectorIndex, where -1 means no package, is shared state read by
 * the text watcher, checkStatus and getOrderNumber.
 */
package com.telrovex.karats.ui.wallet

import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.alipay.sdk.app.PayTask
import com.base.account.AccountUtils
import com.base.arouter.ArouterStart
import com.base.base.BaseActivity
import com.base.bean.account.FaceVerifyParamsResBean
import com.base.bean.wallet.CommodityBean
import com.base.bean.wallet.OrderNoBean
import com.base.bean.wallet.PayTypeEnum
import com.base.extend.toast
import com.base.setOnClick
import com.base.submitMyList
import com.base.utils.ConfigUtils
import com.base.utils.LogUtils
import com.jeremyliao.liveeventbus.LiveEventBus
import com.tencent.cloud.huiyansdkface.facelight.api.WbCloudFaceVerifySdk
import com.tencent.cloud.huiyansdkface.facelight.api.listeners.WbCloudFaceVerifyLoginListener
import com.tencent.cloud.huiyansdkface.facelight.api.result.WbFaceError
import com.tencent.cloud.huiyansdkface.facelight.process.FaceVerifyStatus
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.telrovex.karats.R
import com.telrovex.karats.adapter.RechargeCoinAdapter
import com.telrovex.karats.databinding.ActivityRechargeBinding
import com.telrovex.karats.dialog.HintMsgDialog
import com.telrovex.karats.dialog.PaySuccessDialog
import com.telrovex.karats.utils.On2ItemClick
import com.telrovex.karats.viewmodel.WalletVM
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONObject

class RechargeActivity : BaseActivity<WalletVM, ActivityRechargeBinding>() {
    /**
     * Built on the first WeChat payment, so registration with the configured app id happens once,
     * before the first sendReq.
     */
    private val wechatApi: IWXAPI by lazy {
        val wxapi = WXAPIFactory.createWXAPI(this, ConfigUtils.getWxAppId(), true)
        wxapi.registerApp(ConfigUtils.getWxAppId())
        wxapi
    }

    override fun contentLayout() = R.layout.activity_recharge

    /**
     * Picks the SDK branch in openSdkPay and is sent to the server as payType.type. Only the two
     * payment row click handlers change it.
     */
    private var payType = PayTypeEnum.WECHAT

    private val mAdapter by lazy {
        val adapter = RechargeCoinAdapter()
        // Selecting a package hides the input hint and redraws the list so the highlight moves.
        // The typed text is not cleared, but getOrderNumber ignores it while a package is
        // selected.
        adapter.setOnItemClickListener { _, _, position ->
            adapter.selectorIndex = position

            binding.tvInputHint.visibility = View.INVISIBLE

            adapter.notifyDataSetChanged()

            checkStatus()
        }
        adapter
    }

    override fun initView(savedInstanceState: Bundle?) {


        binding.included.toolbarIvBack.setOnClick { finish() }
        binding.included.toolbarTitle.text = "金币充值"

        binding.rv.adapter = mAdapter

        binding.etNumber.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            // Any non-empty text drops the package selection to -1. Emptying the field does not
            // restore the selection, so checkStatus then disables the button.
            override fun afterTextChanged(s: Editable?) {
                val string = s?.toString() ?: ""
                if (string.isNotEmpty()) {
                    mAdapter.selectorIndex = -1
                    binding.tvInputHint.visibility = View.VISIBLE
                }
                checkStatus()
            }
        })

        binding.tvRecharge.setOnClick {
            getOrderNumber()
        }

        binding.conWechat.setOnClick {
            payType = PayTypeEnum.WECHAT
            binding.cbWechat.isChecked = true
            binding.cbAlipay.isChecked = false
        }

        binding.conAlipay.setOnClick {
            payType = PayTypeEnum.ALIPAY
            binding.cbWechat.isChecked = false
            binding.cbAlipay.isChecked = true
        }

        // Any package whose price string contains 0.1 is left out before the list reaches the
        // adapter. A null payload leaves the current list as it is.
        viewModel.getCommodity(1).observe(this) {
            val data = it.data
            if (null != data) {
                val sublist = data.toMutableList()
                //遍历移除0.1元选项
                val newList = ArrayList<CommodityBean>()
                sublist.forEach { itBean ->
                    if (!itBean.price.contains("0.1")) {
                        newList.add(itBean)
                    }
                }
                mAdapter.submitMyList(mActivity, binding.rv, newList)
            }
        }

        // WeChat reports success only through this event, not through sendReq, so the balance
        // refresh for WeChat starts here.
        LiveEventBus.get<Any>("EVENT_KEY_WXPAY_SUCCESS").observe(this) {
            payResultCallBack()
        }

        loadProtocolClick()
    }

    override fun initData() {
    }

    private fun loadProtocolClick() {
        val spanString = SpannableString("温馨提示：\n" +
                "1.确认充值即代表您已阅读并同意《用户充值协议》；\n" +
                "2.未成年人请勿充值，合理打赏消费。")
        val clickableSpan: ClickableSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                ArouterStart.startWebview("https://server.example/app/recharge.html", "用户充值协议")
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.color = Color.parseColor("#9080FE")
                ds.isUnderlineText = false //去掉下划线
            }
        }
        // Offsets 23 to 29 cover the six characters of the agreement title inside the 《》 brackets.
        // The six-character heading plus "1.确认充值即代表您已阅读并同意" plus the opening bracket take indexes
        // 0 to 22. Editing the text before the title shifts the link.
        spanString.setSpan(clickableSpan, 23, 29, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

        binding.tvHint.text = spanString
        //设置部分文字高亮 点击时背景色变为透明色
        binding.tvHint.highlightColor = Color.TRANSPARENT
        //设置点击事件生效
        binding.tvHint.movementMethod = LinkMovementMethod.getInstance()
    }

    private fun getOrderNumber() {
        val number = binding.etNumber.text.toString().trim()

        // When a package is selected or the field is empty, the coin count defaults to 1.
        val coinNumber = if (mAdapter.selectorIndex != -1 || number.isEmpty()) 1 else number.toInt()
        // With no package selected, the fixed id 110111121 is sent with the typed count. For
        // example, typing 50 sends count 50 and that id. A selected package sends its own id with
        // count 1, and a null item falls back to the fixed id.
        val commodityId = if (mAdapter.selectorIndex == -1) 110111121 else mAdapter.getItem(mAdapter.selectorIndex)?.id ?: 110111121

        viewModel.getOrderNo(
            coinNumber,
            commodityId.toString(),
            payType.type,
            1
        ).observe(this) {
            // Code 202 leads to the real-name page and code 203 to face verification. In both
            // cases no order is paid, and any other failure shows the server's desc.
            if (it.code == 202) {
                //提示实名
                showRealName()
            } else if (it.code == 203) {
                showFaceVerify()
            } else if (it.isSuccess) {
                it.data?.let { bean ->
                    orderNo = bean.order_sn
                    openSdkPay(bean)
                }
            } else {
                toast(it.desc)
            }
        }
    }

    private fun showRealName() {
        val dialog = HintMsgDialog()
        dialog.setData("充值失败", "充值限额，请实名后进行充值", "取消", "去认证")
        dialog.setClick(object : On2ItemClick {
            override fun onFirstClick(msg: String) {
                dialog.dismiss()
            }

            override fun onSecondClick(msg: String) {
                dialog.dismiss()
                ArouterStart.startRealnameAuth()
            }
        })

        // Both verification dialogs use the same tag.
        dialog.safetyShow(supportFragmentManager, "verify_dialog")
    }

    private fun showFaceVerify() {
        val dialog = HintMsgDialog()
        dialog.setData("温馨提示", "本次充值需要进行人脸核验~", "取消", "去认证")
        dialog.setClick(object : On2ItemClick {
            override fun onFirstClick(msg: String) {
                dialog.dismiss()
            }

            override fun onSecondClick(msg: String) {
                dialog.dismiss()
                getFaceVerify()
            }
        })

        dialog.safetyShow(supportFragmentManager, "verify_dialog")
    }

    private fun getFaceVerify() {
        // A null payload is ignored, so the user sees nothing further.
        viewModel.faceRecheck().observe(this) {
            it.data.apply {
                this?.let { it1 -> doFaceVerify(it1) }
            }
        }
    }

    /**
     * Holds order_sn of the latest successful order reply.
     */
    private var orderNo = ""

    private fun openSdkPay(bean: OrderNoBean) {
        if (payType == PayTypeEnum.ALIPAY) {
            lifecycleScope.launch(Dispatchers.IO) {
                // payV2 blocks until the Alipay flow ends, so it runs on Dispatchers.IO, and the
                // UI work below is switched back to Main.
                val result = PayTask(mActivity).payV2(bean.result, true)
                val payResult = PayResult(result)
                withContext(Dispatchers.Main) {
                    // Only status 9000 counts as success. Every other status shows the cancel
                    // toast.
                    if (payResult.resultStatus == "9000") {
                        payResultCallBack()
                    } else {
                        toast("用户取消支付~")
                    }
                    LogUtils.e("支付宝支付结果：" + result)
                }
            }
        } else {
            // The server's result string must be JSON with these keys. getString throws
            // JSONException when a key is missing.
            val jsonObject = JSONObject(bean.result)
            val req = PayReq()
            req.appId = ConfigUtils.getWxAppId()
            req.partnerId = jsonObject.getString("partnerid")
            req.prepayId = jsonObject.getString("prepayid")
            req.packageValue = jsonObject.getString("package")
            req.nonceStr = jsonObject.getString("nonceStr")
            req.timeStamp = jsonObject.getString("timeStamp")
            req.sign = jsonObject.getString("paySign")
            req.signType = jsonObject.getString("signType")

            // The returned boolean only says whether the request was handed to WeChat, so it is
            // just logged.
            val reqResult = wechatApi.sendReq(req)
            LogUtils.e("拉起微信支付结果： " + reqResult)
        }
    }

    /**
     * Shared end point for both payment types. It reloads assets and shows the new coin balance.
     * Closing the dialog toasts and finishes the activity, and null assets show nothing.
     */
    private fun payResultCallBack() {
        //查询余额
        viewModel.getUserAssets().observe(this) {
            val assetsBean = it.data
            if (null != assetsBean) {
                val dialog = PaySuccessDialog(assetsBean.coin) {
                    toast("充值成功~")
                    finish()
                }

                dialog.safetyShow(supportFragmentManager, "pay_dialog")
            }
        }
    }

    /**
     * Enabled when a package is selected, or when no package is selected and the trimmed input is
     * non-empty.
     */
    private fun checkStatus() {
        binding.tvRecharge.isEnabled =
            if (mAdapter.selectorIndex == -1) {
                binding.etNumber.text.toString().trim().isNotEmpty()
            } else true
    }

    /**
     * Stores HfaceID and orderFaceNo in fields before starting the SDK, because
     * postFaceVerifySuccessResult reads them after the asynchronous check finishes.
     */
    private fun doFaceVerify(bean: FaceVerifyParamsResBean) {
        val token = bean.faceId
        HfaceID = bean.HfaceID
        orderFaceNo = bean.orderNo
        val appId = ConfigUtils.getFaceVerifyAppId()
        val version = "1.0.0"
        val userId = bean.openApiNonce
        val memberId = AccountUtils.getUserInfo().memberId

        val sign = bean.openApiSign
        //认证的方式
        val compareType = FaceVerifyStatus.Mode.GRADE
        val licence = ConfigUtils.getFaceVerifyLicence()

        //初始化sdk
        val inputData = WbCloudFaceVerifySdk.InputData(
            token, bean.orderNo,
            appId, version, userId, memberId, sign, compareType, licence
        )
        val bundle = Bundle()
        bundle.putSerializable("inputData", inputData)
        //语言设置
        bundle.putString("WBFaceVerifyLanguage", "WBFaceVerifyLanguage_zh_cn")
        bundle.putString("colorMode", "white")
        //上传结果界面显示的提示语
        bundle.putString("customerTipsInUpload", "已提交审核，请等待结果")
        bundle.putInt("uiType", 1)
        //比对模式
        bundle.putString("compareType", "idCard")

        //SDK 视频上传
        bundle.putBoolean("videoUpload", false)
        //SDK 视频验证
        bundle.putBoolean("videoCheck", false)
        //语音播放
        bundle.putBoolean("playVoice", false)
        // The SDK must log in before startWbFaceVerifySdk can run. release is called after
        // success, after a failed check and after a failed login.
        WbCloudFaceVerifySdk.getInstance().initSdk(mActivity, bundle,
            object : WbCloudFaceVerifyLoginListener {
                override fun onLoginSuccess() {
                    WbCloudFaceVerifySdk.getInstance().startWbFaceVerifySdk(mActivity) {
                        if (it.isSuccess) {
                            postFaceVerifySuccessResult()
                            LogUtils.e("刷脸成功！")
                        } else {
                            toast(it.error.desc)
                            LogUtils.e("刷脸失败！")
                        }

                        WbCloudFaceVerifySdk.getInstance().release()
                    }
                }

                override fun onLoginFailed(error: WbFaceError) {
                    LogUtils.e("登录失败！")
                    toast(error.desc)
                    WbCloudFaceVerifySdk.getInstance().release()
                }
            }
        )
    }

    /**
     * Written by doFaceVerify and sent back by postFaceVerifySuccessResult.
     */
    private var HfaceID = ""
    private var orderFaceNo = ""

    /**
     * After the server accepts the face result, a new order is requested with the current
     * selection and pay type. A rejected result does nothing.
     */
    private fun postFaceVerifySuccessResult() {
        viewModel.faceRecheckSuccess(HfaceID, orderFaceNo).observe(this) {
            if (it.isSuccess) {
                //获取订单号
                getOrderNumber()
            }
        }
    }
}
