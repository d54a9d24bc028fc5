/*
 * Runs real-name verification for the signed-in user: it shows their stored phone, ID card number
 * and name, and locks the form once they are verified. Confirming the form opens a mode dialog
 * whose choice leads either to a direct real-name request or to a face verification SDK flow. The
 * face flow first fetches signed parameters from the view model and starts the SDK. It then posts
 * the success or failure back, using the HfaceID and orderNo kept in fields. Each path that
 * succeeds ends by reloading user info and closing the activity.
 */
package com.telrovex.karats.ui.account

import android.os.Bundle
import com.base.account.AccountUtils
import com.base.base.BaseActivity
import com.base.bean.account.FaceVerifyParamsResBean
import com.base.extend.toast
import com.base.sensitivePhone
import com.base.setOnClick
import com.base.utils.ConfigUtils
import com.base.utils.LogUtils
import com.tencent.cloud.huiyansdkface.facelight.api.WbCloudFaceVerifySdk
import com.tencent.cloud.huiyansdkface.facelight.api.listeners.WbCloudFaceVerifyLoginListener
import com.tencent.cloud.huiyansdkface.facelight.api.result.WbFaceError
import com.tencent.cloud.huiyansdkface.facelight.process.FaceVerifyStatus
import com.telrovex.karats.R
import com.telrovex.karats.databinding.ActivityRealAuthBinding
import com.telrovex.karats.dialog.RealnameAuthModeDialog
import com.telrovex.karats.utils.On1ItemClick
import com.telrovex.karats.viewmodel.AccountVM

class RealAuthActivity : BaseActivity<AccountVM, ActivityRealAuthBinding>() {

    /**
     * The dialog is built once, on first use. Choice "1" calls phoneVerify, "2" calls faceVerify,
     * and any other value does nothing.
     */
    private val dialogMode: RealnameAuthModeDialog by lazy {
        val mode = RealnameAuthModeDialog()
        mode.setCallback(object : On1ItemClick {
            override fun onItemClick(type: String) {
                if (type == "1") {
                    phoneVerify()
                } else if (type == "2") {
                    faceVerify()
                }
            }
        })
        mode
    }

    /**
     * These are set by doVerify and doFaceVerify and read later by asynchronous callbacks. The
     * post-result calls therefore depend on doVerify having passed first.
     */
    private var phone = ""
    private var cardId = ""
    private var name = ""
    private var HfaceID = ""
    private var orderNo = ""

    override fun contentLayout() = R.layout.activity_real_auth

    override fun initView(savedInstanceState: Bundle?) {
        binding.included.run {
            toolbarTitle.text = "实名认证"
            toolbarIvBack.setOnClick {
                finish()
            }
        }

        binding.tvConfirm.setOnClick {
            doVerify()
        }

        val userInfo = AccountUtils.getUserInfo()
        binding.etPhone.run {
            isEnabled = false
            // The field is disabled, so doVerify reads back this formatted value. It only checks
            // that value for emptiness; phone is never passed to any view model call here.
            setText(userInfo.phone.sensitivePhone())
            setSelection(text.length)
        }

        // A value of 1 marks the account as verified. Confirm is disabled and shows the auth time,
        // and both inputs are filled from the stored profile and locked.
        if (userInfo.realNameAuth == 1) {
            binding.tvConfirm.isEnabled = false
            binding.tvConfirm.text = "已认证  认证时间 " + userInfo.realNameAuthTime
            binding.etCard.run {
                setText(userInfo.idCard)
                setSelection(text.length)
            }
            binding.etName.run {
                setText(userInfo.realName)
                setSelection(text.length)
            }
            binding.etName.isEnabled = false
            binding.etCard.isEnabled = false
        }
    }

    override fun initData() {

    }

    /**
     * Fields are trimmed, and the first empty one raises a toast and stops. The mode dialog opens
     * only when all three are non-empty.
     */
    private fun doVerify() {
        phone = binding.etPhone.text.toString().trim()
        cardId = binding.etCard.text.toString().trim()
        name = binding.etName.text.toString().trim()
        if (phone.isEmpty()) {
            toast("手机号不能为空~")
            return
        }
        if (cardId.isEmpty()) {
            toast("身份证号码不能为空~")
            return
        }
        if (name.isEmpty()) {
            toast("姓名不能为空~")
            return
        }
        dialogMode.safetyShow(supportFragmentManager, "mode_dialog")
    }

    /**
     * The flow continues only when the response carries non-null data. A null data field ends it
     * with no message.
     */
    fun faceVerify() {
        viewModel.getFaceVerifyParam(
            name,
            cardId
        ).observe(this) { my ->
            my.data?.let { bean ->
                doFaceVerify(bean)
            }
        }
    }

    /**
     * The observer ignores the emitted value, so any emission leads to the user-info refresh and
     * finish.
     */
    fun phoneVerify() {
        viewModel.realNameAuth(
            name,
            cardId
        ).observe(this) {
            verifySuccessRes()
        }
    }

    private fun doFaceVerify(bean: FaceVerifyParamsResBean) {
        // These are stored before the SDK starts so the result callbacks can post them.
        HfaceID = bean.HfaceID
        orderNo = bean.orderNo
        val bundle = Bundle()
        bundle.putSerializable(
            "inputData", WbCloudFaceVerifySdk.InputData(
                bean.faceId,
                bean.orderNo,
                ConfigUtils.faceVerifyAppId,
                "1.0.0",
                bean.openApiNonce,
                AccountUtils.getUserInfo().memberId,
                bean.openApiSign,
                FaceVerifyStatus.Mode.GRADE,
                ConfigUtils.faceVerifyLicence
            )
        )
        bundle.putString("WBFaceVerifyLanguage", "WBFaceVerifyLanguage_zh_cn")
        bundle.putString("colorMode", "white")
        bundle.putString("customerTipsInUpload", "已提交审核，请等待结果")
        bundle.putInt("uiType", 1)
        bundle.putString("compareType", "idCard")
        bundle.putBoolean("videoUpload", false)
        bundle.putBoolean("videoCheck", false)
        bundle.putBoolean("playVoice", false)
        // Login to the SDK must succeed before startWbFaceVerifySdk is called. Each outcome,
        // including a failed login, ends with release().
        WbCloudFaceVerifySdk.getInstance().initSdk(mActivity, bundle, object : WbCloudFaceVerifyLoginListener {
            override fun onLoginSuccess() {
                WbCloudFaceVerifySdk.getInstance().startWbFaceVerifySdk(mActivity) { result ->
                    if (result.isSuccess) {
                        postFaceVerifySuccessResult()
                        LogUtils.e("刷脸成功！")
                    } else {
                        val error = result.error
                        // The SDK error description is sent to the server and also shown in the
                        // error hint.
                        postFaceVerifyFailResult(error.desc)
                        binding.tvErrorHint.text = result.error.desc
                        LogUtils.e("刷脸失败！")
                    }
                    WbCloudFaceVerifySdk.getInstance().release()
                }
            }

            override fun onLoginFailed(error: WbFaceError) {
                LogUtils.e("登录失败！")
                binding.tvErrorHint.text = error.desc
                WbCloudFaceVerifySdk.getInstance().release()
            }
        })
    }

    private fun postFaceVerifyFailResult(desc: String) {
        viewModel.faceVerifyResFail(
            desc, HfaceID
        ).observe(this){
            LogUtils.e("人脸失败结果回传成功~")
        }
    }

    private fun postFaceVerifySuccessResult(){
        viewModel.faceVerifyResSuccess(
            name,
            cardId,
            HfaceID,
            orderNo
        ).observe(this) {
            verifySuccessRes()
        }
    }

    /**
     * This reloads the profile before closing, so initView shows the verified state the next time
     * the screen opens.
     */
    private fun verifySuccessRes(){
        viewModel.getUserinfo().observe(this){
            finish()
        }
    }
}
