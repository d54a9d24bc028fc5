/*
 * Lets the user pick a gold or silver coin recharge item, choose Alipay or WeChat, and pay for it.
 * initView fills RechargeAdapter and wires the buttons, and getOrderNum asks the server for an
 * order. The reply either starts the SDK payment in openSdkPay or leads to a real-name prompt or a
 * face check, and a passed face check calls getOrderNum again. Every payment outcome ends in
 * payResultCallBack or userCancelPay, and WeChat outcomes arrive later as LiveEventBus events,
 * which is why the order number is kept in currentOrderNo.
 */
package com.telrovex.karats.ui.wallet

import android.graphics.Color
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.alipay.sdk.app.PayTask
import com.base.account.AccountUtils
import com.base.base.BaseDialog
import com.base.arouter.ArouterStart
import com.base.bean.account.FaceVerifyParamsResBean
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
import com.telrovex.karats.adapter.wallet.RechargeAdapter
import com.telrovex.karats.databinding.DialogRechargeBinding
import com.telrovex.karats.dialog.HintMsgDialog
import com.telrovex.karats.dialog.PaySuccessDialog
import com.telrovex.karats.utils.On2ItemClick
import com.telrovex.karats.viewmodel.WalletVM
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONObject

/**
 * isCoin picks gold (true) or silver (false) for titles, the item list and which balance is shown
 * after payment; onSuccess runs only from the PaySuccessDialog callback, just before this dialog
 * dismisses itself.
 */
class RechargeDialog(private val isCoin: Boolean = true, val onSuccess: (() -> Unit)? = null) : BaseDialog<WalletVM, DialogRechargeBinding>() {

    override fun contentLayout(): Int {
        return R.layout.dialog_recharge
    }

    /**
     * 1 for gold, 2 for silver; it is set in initView before getCommodity reads it.
     */
    private var rechargeType = 1
    /**
     * Set in openSdkPay before either SDK starts; the WeChat cancel event reads it, and it stays
     * empty until an order has reached openSdkPay.
     */
    private var currentOrderNo = ""
    var payType = PayTypeEnum.ALIPAY                //支付方式
    /**
     * Lazy, so the WeChat API is created and registered with the app id only on the first WeChat
     * payment.
     */
    private val wechatApi: IWXAPI by lazy {         //微信sdk api
        val wxApi = WXAPIFactory.createWXAPI(mActivity, ConfigUtils.wxAppId, true)
        wxApi.registerApp(ConfigUtils.wxAppId)
        wxApi
    }


    /**
     * A tap only records the position in chooseIndex and redraws the list; getOrderNum later reads
     * chooseIndex to find the item to buy.
     */
    private val mAdapter: RechargeAdapter by lazy {
        val adapter = RechargeAdapter()
        adapter.setOnItemClickListener { _, _, position ->
            adapter.chooseIndex = position
            adapter.notifyDataSetChanged()
        }
        adapter
    }


    override fun initView() {

        // This must run before getCommodity below, since rechargeType decides which item list is
        // requested.
        if (isCoin) {
            binding.tvTitle.text = "充值金币"
            binding.tvTitle1.text = "请选择要充值的金币数量"
            rechargeType = 1
        } else {
            binding.tvTitle.text = "充值银币"
            binding.tvTitle1.text = "请选择要充值的银币数量"
            rechargeType = 2
        }

        binding.ivClose.setOnClick {
            dismiss()
        }

        // The two row clicks keep exactly one check icon visible and keep payType in step with it.
        binding.conWechat.setOnClick {
            binding.ivWechat.visibility = View.VISIBLE
            binding.ivAlipay.visibility = View.GONE
            payType = PayTypeEnum.WECHAT
        }
        binding.conAlipay.setOnClick {
            binding.ivWechat.visibility = View.GONE
            binding.ivAlipay.visibility = View.VISIBLE
            payType = PayTypeEnum.ALIPAY
        }

        binding.rv.adapter = mAdapter

        // No order is requested until the agreement box is ticked.
        binding.btnApply.setOnClick {
            if (!binding.agreeCheck.isChecked) {
                toast("请先阅读并同意用户充值协议~")
                return@setOnClick
            }
            getOrderNum()
        }

        val commodityResult = viewModel.getCommodity(rechargeType)
        commodityResult.observe(this) {
            // A null data list leaves the adapter unchanged; otherwise items whose price text
            // contains "0.1" are dropped before display.
            it.data?.let { list ->
                //过滤掉充值0.1 的商品
                val cList = list.filter { bean ->
                    !bean.price.contains("0.1")
                }
                mAdapter.submitMyList(mActivity, binding.rv, cList)
            }
        }
        //微信回调
        LiveEventBus.get<Any>("EVENT_KEY_WXPAY_SUCCESS").observe(this) {
            payResultCallBack()
        }
        LiveEventBus.get<Any>("EVENT_KEY_WXPAY_CANCEL").observe(this) {
            userCancelPay(currentOrderNo)
        }

        loadProtocolClick()
    }

    /**
     * 下单
     */
    private fun getOrderNum() {
        // If getItem returns null for chooseIndex, the click does nothing.
        val order = mAdapter.getItem(mAdapter.chooseIndex) ?: return
        // Each click creates and observes a new LiveData, so every tap sends a fresh order
        // request.
        val orderRes = viewModel.getOrderNo(1, order.id.toString(), payType.type, 1)
        orderRes.observe(this) {
            // Codes 202 and 203 are checked before isSuccess and open the real-name or face-check
            // prompt instead of paying; any other failure shows the server's desc.
            if (it.code == 202) {
                showRealName()
            } else if (it.code == 203) {
                showFaceVerify()
            } else if (it.isSuccess) {
                it.data?.let { it1 -> openSdkPay(it1) }
            } else {
                toast(it.desc)
            }
        }
    }

    /**
     * 发起SDK支付
     */
    private fun openSdkPay(bean: OrderNoBean) {
        currentOrderNo = bean.order_sn
        if (payType == PayTypeEnum.ALIPAY) {        //支付宝
            // payV2 blocks until the Alipay flow ends, so it runs on IO, and the result is handled
            // on Main where toasts and dialogs are allowed.
            lifecycleScope.launch(Dispatchers.IO) {
                val task = PayTask(mActivity)
                val result = task.payV2(bean.result, true)
                val payResult = PayResult(result)
                withContext(Dispatchers.Main) {
                    val resultStatus = payResult.resultStatus
                    when (resultStatus) {
                        "9000" -> {         //支付成功
                            payResultCallBack()
                        }
                        "6001" -> {         //用户取消支付
                            toast("用户取消支付~")
                            userCancelPay(bean.order_sn)
                        }
                        else -> {           //支付失败
                            val mOutTradeNo = bean.order_sn
                            // With an empty memo and a null status the toast reads "支付失败 (未知)";
                            // otherwise it shows the memo and the status code.
                            toast("${if (payResult.memo.isNullOrEmpty()) "支付失败" else payResult.memo} (${resultStatus ?: "未知"})")
                            userCancelPay(mOutTradeNo)
                        }
                    }
                    LogUtils.e("支付宝支付结果：$result")
                }
            }
        } else {                                    //微信sdk
            // For WeChat, bean.result is a JSON string; getString throws if any of these exact
            // keys is missing.
            val bodyData = JSONObject(bean.result)
            val payReq = PayReq()
            payReq.appId = ConfigUtils.wxAppId
            payReq.partnerId = bodyData.getString("partnerid")
            payReq.prepayId = bodyData.getString("prepayid")
            payReq.packageValue = bodyData.getString("package")
            payReq.nonceStr = bodyData.getString("nonceStr")
            payReq.timeStamp = bodyData.getString("timeStamp")
            payReq.sign = bodyData.getString("paySign")
            payReq.signType = bodyData.getString("signType")
            // sendReq only reports whether the request was handed over; the payment outcome comes
            // back through the LiveEventBus events.
            val reqResult = wechatApi.sendReq(payReq)                       //拉起微信支付
            LogUtils.e("拉起微信支付结果： $reqResult")
        }
    }

    /**
     * 用户取消支付，反馈给服务器
     */
    private fun userCancelPay(orderNo: String) {
        // The server reply is only logged, so a failed report has no effect on the dialog.
        val result = viewModel.userCancelPay(orderNo)
        result.observe(this) {
            LogUtils.e("用户取消支付回传服务器结果 == " + it.desc)
        }
    }

    /**
     * 支付结果回调
     */
    private fun payResultCallBack() {
        // The new balance is read from the server rather than computed here: coin for gold,
        // diamond for silver.
        viewModel.getUserAssets().observe(this) { result ->
            result.data?.let { user ->
                val num = if (isCoin) user.coin else user.diamond
                val paySuccessDialog = PaySuccessDialog(num, isCoin) {
                    toast("充值成功~")
                    onSuccess?.invoke()
                    dismiss()
                }
                // toast, onSuccess and dismiss are inside the callback given to PaySuccessDialog,
                // so they run only when that dialog invokes it.
                paySuccessDialog.safetyShow(parentFragmentManager, "pay_dialog")
            }
        }

    }

    private fun showRealName() {
        val hintMsgDialog = HintMsgDialog()
        hintMsgDialog.setData("充值失败", "充值限额，请实名后进行充值", "取消", "去认证")
        hintMsgDialog.setClick(object : On2ItemClick {
            override fun onFirstClick(msg: String) {
                hintMsgDialog.dismiss()
            }

            override fun onSecondClick(msg: String) {
                hintMsgDialog.dismiss()
                // Real-name auth opens as a separate screen; nothing here retries the order
                // afterwards.
                ArouterStart.startRealnameAuth()
            }
        })
        hintMsgDialog.safetyShow(parentFragmentManager, "verify_dialog")
    }


    private fun showFaceVerify() {
        val hintMsgDialog = HintMsgDialog()
        hintMsgDialog.setData("温馨提示", "本次充值需要进行人脸核验~", "取消", "去认证")
        hintMsgDialog.setClick(object : On2ItemClick {
            override fun onFirstClick(msg: String) {
                hintMsgDialog.dismiss()
            }

            override fun onSecondClick(msg: String) {
                hintMsgDialog.dismiss()
                getFaceVerify()
            }
        })
        // Both prompts use the tag "verify_dialog".
        hintMsgDialog.safetyShow(parentFragmentManager, "verify_dialog")
    }

    /**
     * Both are filled from the faceRecheck reply in doFaceVerify and sent back in
     * postFaceVerifySuccessResult, so the reply must arrive before the check can be reported.
     */
    private var hfaceID = ""
    private var orderFaceNo = ""
    private fun getFaceVerify() {
        val faceData = viewModel.faceRecheck()
        // A null data field ends the flow with no message.
        faceData.observe(this) { it.data?.let { it1 -> doFaceVerify(it1) } }
    }

    private fun doFaceVerify(bean: FaceVerifyParamsResBean) {
        //刷脸参数
        this.hfaceID = bean.HfaceID
        this.orderFaceNo = bean.orderNo

        // Combines the server-issued face id, order number, nonce and sign with the app's config
        // values and the signed-in user's memberId.
        val inputData = WbCloudFaceVerifySdk.InputData(
            bean.faceId, bean.orderNo, ConfigUtils.faceVerifyAppId,
            "1.0.0", bean.openApiNonce, AccountUtils.getUserInfo().memberId, bean.openApiSign,
            FaceVerifyStatus.Mode.GRADE, ConfigUtils.faceVerifyLicence
        )

        val bundle = Bundle()
        bundle.putSerializable("inputData", inputData)
        bundle.putString(
            "WBFaceVerifyLanguage",
            "WBFaceVerifyLanguage_zh_cn"
        )
        bundle.putString("colorMode", "white")
        bundle.putString("customerTipsInUpload", "已提交审核，请等待结果")
        bundle.putInt(
            "uiType", 1
        )
        bundle.putString("compareType", "idCard")
        bundle.putBoolean("videoUpload", false)
        bundle.putBoolean("videoCheck", false)
        bundle.putBoolean("playVoice", false)
        // startWbFaceVerifySdk runs only after initSdk reports a login; release is called after
        // the verify result and on login failure.
        WbCloudFaceVerifySdk.getInstance().initSdk(mActivity, bundle, object :
            WbCloudFaceVerifyLoginListener {
            override fun onLoginSuccess() {
                //登录成功
                WbCloudFaceVerifySdk.getInstance().startWbFaceVerifySdk(
                    mActivity
                ) { wbFaceVerifyResult ->
                    if (wbFaceVerifyResult.isSuccess) {//刷脸完成
                        postFaceVerifySuccessResult()
                    } else {//刷脸失败
                        toast(wbFaceVerifyResult.error.desc)
                    }
                    WbCloudFaceVerifySdk.getInstance().release()
                }
            }

            override fun onLoginFailed(error: WbFaceError) {//登录失败
                toast(error.desc)
                WbCloudFaceVerifySdk.getInstance().release()
            }
        })
    }

    /**
     * 提交刷脸结果
     */
    private fun postFaceVerifySuccessResult() {
        // A successful report calls getOrderNum again, which re-reads chooseIndex and payType to
        // place the order once more; a failed report does nothing.
        val result = viewModel.faceRecheckSuccess(hfaceID, orderFaceNo)
        result.observe(this) {
            if (it.isSuccess) {
                //刷脸成功
                getOrderNum()
            }
        }
    }

    private fun loadProtocolClick() {
        val agreeText = SpannableString("我已阅读并同意《用户充值协议》")
        // Characters 8 to 13 (end 14 is exclusive) cover the agreement name between the book-title
        // marks, so the marks stay plain text.
        agreeText.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                ArouterStart.startWebview("https://terms.example/karats/recharge.html", "用户充值协议")
            }

            override fun updateDrawState(ds: TextPaint) {
                // The parent sets link colour and underline first, so the two lines after it
                // override them.
                super.updateDrawState(ds)
                ds.color = Color.parseColor("#9080FE")
                ds.isUnderlineText = false
            }
        }, 8, 14, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

        binding.agree.text = agreeText
        //去掉点击时的背景
        binding.agree.highlightColor = Color.TRANSPARENT
        binding.agree.movementMethod = LinkMovementMethod.getInstance()
    }
}
