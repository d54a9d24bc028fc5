package com.telrovex.karats.ui.managerClub

import android.net.Uri
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import com.base.account.AccountUtils
import com.base.base.BaseActivity
import com.base.bean.account.FaceVerifyParamsResBean
import com.base.bean.club.ChooseTvBean
import com.base.enumRes.GameOrTalentEnum
import com.base.extend.MediaUriResultLauncher
import com.base.extend.launchForImage
import com.base.extend.pickContentLauncher
import com.base.extend.toast
import com.base.loadImg
import com.base.setOnClick
import com.base.utils.ConfigUtils
import com.base.utils.LogUtils
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.jeremyliao.liveeventbus.LiveEventBus
import com.tencent.cloud.huiyansdkface.facelight.api.WbCloudFaceVerifySdk
import com.tencent.cloud.huiyansdkface.facelight.api.listeners.WbCloudFaceVerifyLoginListener
import com.tencent.cloud.huiyansdkface.facelight.api.result.WbFaceError
import com.tencent.cloud.huiyansdkface.facelight.process.FaceVerifyStatus
import com.telrovex.karats.R
import com.telrovex.karats.databinding.ActivityApplyAnchorBinding
import com.telrovex.karats.dialog.HintMsgDialog
import com.telrovex.karats.dialog.OnlineGameDialog
import com.telrovex.karats.utils.On2ItemClick
import com.telrovex.karats.viewmodel.ManagerClubVM
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

/**
 * Collects an anchor application (name, phone, age, WeChat, online time, three yes/no switches,
 * game and talent ids, an uploaded picture path) and submits it through ManagerClubVM. When the
 * server answers 203, it runs face verification and then submits the same form again.
 */
class ApplyAnchorActivity : BaseActivity<ManagerClubVM, ActivityApplyAnchorBinding>() {
    /**
     * Holds 1 while switchFulltime is checked, otherwise 0; doNetwork sends it as the string "1"
     * or "0". The two fields below work the same way for their switches.
     */
    private var fullTime = 0
    private var experience = 0
    private var equipment = 0
    /**
     * Tells the shared selection event which list it belongs to. showGameList sets it to true and
     * showTalent sets it to false before opening the dialog, so a result is stored under whichever
     * dialog was opened last.
     */
    private var isGame = false
    /**
     * Server path of the uploaded picture; it stays empty until the upload returns data, and
     * doNetwork sends whatever it holds at that moment.
     */
    private var avatar = ""

    override fun contentLayout(): Int {
        return R.layout.activity_apply_anchor
    }

    /**
     * Ids of the selected games and talents, rebuilt from scratch on each selection event.
     * checkStatus needs both lists to be non-empty.
     */
    private val gameList = mutableListOf<Int>()
    private val talentList = mutableListOf<Int>()

    /**
     * Uri.EMPTY is treated as no choice and ignored, and a null uri skips the let. Otherwise the
     * picture is shown in ivIcon right away and uploaded at the same time.
     */
    private val pickImg: MediaUriResultLauncher = pickContentLauncher { uri ->
        if (uri == Uri.EMPTY) return@pickContentLauncher
        uri?.let {
            binding.ivIcon.loadImg(it)
            doUploadPic(it)
        }
    }

    private fun doUploadPic(oriUri: Uri) {
        // Only the returned path is kept. A result with null data leaves avatar unchanged, so a
        // failed upload keeps the previous path or the empty string.
        viewModel.uploadFile(oriUri, "/audit/image/user/club/").observe(this) { result ->
            result.data?.let {
                avatar = it.path
            }
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        binding.apply {
            included.toolbarTitle.text = "主播认证"
            included.toolbarIvBack.setOnClick {
                finish()
            }

            // The three switch listeners only record state; they do not call checkStatus, so the
            // switches never affect whether the apply button is enabled.
            switchFulltime.setOnCheckedChangeListener { buttonView, isChecked ->
                fullTime = if (isChecked) 1 else 0
            }

            switchExperience.setOnCheckedChangeListener { buttonView, isChecked ->
                experience = if (isChecked) 1 else 0
            }
            switchDevices.setOnCheckedChangeListener { buttonView, isChecked ->
                equipment = if (isChecked) 1 else 0
            }

            // Each of the five text watchers re-runs checkStatus after every edit, which keeps
            // btnApply's enabled state in step with the fields.
            etName.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

                }

                override fun afterTextChanged(s: Editable?) {
                    checkStatus()
                }
            })

            etPhone.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

                }

                override fun afterTextChanged(s: Editable?) {
                    checkStatus()
                }
            })

            etAge.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

                }

                override fun afterTextChanged(s: Editable?) {
                    checkStatus()
                }
            })
            etWechat.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

                }

                override fun afterTextChanged(s: Editable?) {
                    checkStatus()
                }
            })

            etOnlineTime.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

                }

                override fun afterTextChanged(s: Editable?) {
                    checkStatus()
                }
            })

            conArt.setOnClick {
                showTalent()
            }
            conGame.setOnClick {
                showGameList()
            }
            conPic.setOnClick {
                pickImg.launchForImage()
            }
            // btnApply is only usable once checkStatus has enabled it.
            btnApply.setOnClick {
                doNetwork()
            }
        }

        // One event key serves both the game and talent dialogs; isGame decides which list this
        // result replaces.
        LiveEventBus.get<List<ChooseTvBean>>("EVENT_KEY_GAME_TALENY_RES")
            .observe(this) { list ->
                if (isGame) {
                    gameList.clear()
                    // Only entries marked isSelect are kept. For example, three selected entries
                    // out of ten give a list of three ids and the label "3个".
                    list.forEach {
                        if (it.isSelect) gameList.add(it.id)
                    }
                    binding.tvGame.text = "${gameList.size}个"
                } else {
                    talentList.clear()
                    list.forEach {
                        if (it.isSelect) talentList.add(it.id)
                    }
                    binding.tvArt.text = "${talentList.size}个"
                }
                // Selections can change whether the form is complete, so the button state is
                // re-checked here as well as on text edits.
                checkStatus()
            }
    }

    /**
     * Shown when the submission gets code 203. The second button ("去认证") starts getFaceVerify, and
     * the first one only closes the dialog.
     */
    private fun showFaceVerify() {
        val dialog = HintMsgDialog()
        dialog.setData("温馨提示", "申请主播需要进行人脸核验~", "取消", "去认证")
        dialog.setClick(object :On2ItemClick{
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

    /**
     * Sends the trimmed text fields, the switch values as "0"/"1", both id lists as int arrays and
     * avatar. It runs on button press and again after face verification succeeds, and each call
     * adds a new observer for its own result.
     */
    private fun doNetwork() {
        binding.apply {
            viewModel.anchorCommitApply(
                etAge.text.trim().toString(),
                equipment.toString(),
                experience.toString(),
                fullTime.toString(),
                gameList.toIntArray(),
                etName.text.trim().toString(),
                etOnlineTime.text.trim().toString(),
                etPhone.text.trim().toString(),
                talentList.toIntArray(),
                etWechat.text.trim().toString(),
                avatar
            ).observe(this@ApplyAnchorActivity) {
                // Code 203 is checked before isSuccess, so that code always leads to the
                // face-verification prompt rather than to the success or error toast.
                if (it.code == 203) {
                    showFaceVerify()
                } else if (it.isSuccess) {
                    toast("申请成功，请耐心等待审核~")
                    finish()
                } else {
                    toast(it.desc)
                }
            }
        }
    }

    private fun showGameList() {
        isGame = true
        val dialog = OnlineGameDialog()
        dialog.setData(GameOrTalentEnum.GAME)
        dialog.safetyShow(supportFragmentManager, "game_dialog")
    }

    private fun showTalent() {
        isGame = false
        val dialog = OnlineGameDialog()
        dialog.setData(GameOrTalentEnum.TALENT)
        dialog.safetyShow(supportFragmentManager, "talent_dialog")
    }

    /**
     * Limits the date to between 100 and 18 years before today and opens the picker at the 18-year
     * limit. The three true flags show the year, month and day columns only.
     */
    private fun showBirthday() {
        val startDate = Calendar.getInstance()
        startDate.time = Date()
        startDate.add(Calendar.YEAR, -100)
        val endDate = Calendar.getInstance()
        endDate.time = Date()
        endDate.add(Calendar.YEAR, -18)
        TimePickerBuilder(mActivity) { date, v ->
            val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd")
            val format = simpleDateFormat.format(date)
            // Writes the date as yyyy-MM-dd into etAge. This fires etAge's watcher, so checkStatus
            // runs, and the cursor is moved to the end of the text.
            binding.etAge.setText(format)
            binding.etAge.setSelection(binding.etAge.text.length)
        }.setType(booleanArrayOf(true, true, true, false, false, false))
            .setRangDate(startDate, endDate)
            .setDate(endDate)
            .build().show()
    }

    /**
     * Enables the apply button only when all five text fields are non-blank after trimming and at
     * least one game and one talent are selected. The switches and avatar are not checked.
     */
    private fun checkStatus() {
        binding.apply {
            btnApply.isEnabled = etName.text.trim()
                .isNotEmpty() && etPhone.text.trim()
                .isNotEmpty() && etAge.text.trim()
                .isNotEmpty() && etWechat.text.trim()
                .isNotEmpty() && etOnlineTime.text.trim()
                .isNotEmpty() && gameList.isNotEmpty() && talentList.isNotEmpty()
        }
    }

    /**
     * Set by doFaceVerify and read by postFaceVerifySuccessResult, so they carry the verification
     * identifiers from the SDK launch to the success report.
     */
    private var HfaceID: String = ""
    private var orderFaceNo: String = ""

    override fun initData() {
    }

    internal fun getFaceVerify() {
        // Fetches the verification parameters; when the result has null data nothing more happens
        // and the SDK is not started.
        viewModel.faceRecheck().observe(this) {
            it.data?.let { data -> doFaceVerify(bean = data) }
        }
    }

    /**
     * Stores the identifiers first, then packs the parameters and display options into the bundle
     * the SDK reads. It logs in to the SDK, and only after a successful login does it open the
     * face-scan page.
     */
    private fun doFaceVerify(bean: FaceVerifyParamsResBean) {
        HfaceID = bean.HfaceID
        orderFaceNo = bean.orderNo
        val bundle = Bundle()
        // Passes the server-supplied faceId, orderNo, nonce and sign together with the configured
        // app id and licence and the current user's memberId, in GRADE mode.
        bundle.putSerializable(
            "inputData", WbCloudFaceVerifySdk.InputData(
                bean.faceId,
                bean.orderNo,
                ConfigUtils.faceVerifyAppId,
                "1.0.0",
                bean.openApiNonce,
                AccountUtils.userInfo.memberId,
                bean.openApiSign,
                FaceVerifyStatus.Mode.GRADE,
                ConfigUtils.faceVerifyLicence
            )
        )
        bundle.putString(
            "WBFaceVerifyLanguage",
            "WBFaceVerifyLanguage_zh_cn"
        ) //1.支持语言类型：设置App语言和刷脸语言一致。
        bundle.putString(
            "colorMode",
            "white"
        )   //白色主题
        bundle.putString(
            "customerTipsInUpload",
            "已提交审核，请等待结果"
        ) //2.提示页面自定义：自定义“正在上传”环节展示其他文案。
        bundle.putInt("uiType", 1) //3.刷脸页面主题样式设置
        bundle.putString("compareType", "idCard")
        bundle.putBoolean("videoUpload", false) //是否开启视频秒传
        bundle.putBoolean("videoCheck", false) //是否开启视频无秒传失败补扫
        bundle.putBoolean("playVoice", false) //语音播报
        // Both callbacks end with release(), whether the scan fails or the login fails.
        WbCloudFaceVerifySdk.getInstance()
            .initSdk(mActivity, bundle, object : WbCloudFaceVerifyLoginListener {
                override fun onLoginSuccess() {
                    WbCloudFaceVerifySdk.getInstance()
                        .startWbFaceVerifySdk(
                            mActivity
                        ) { result ->
                            if (result.isSuccess) {
                                // On success the result is reported to the server, which in turn
                                // resubmits the form.
                                postFaceVerifySuccessResult()
                                LogUtils.e("刷脸成功！")
                            } else {
                                // On failure the SDK's error description is shown and the form is
                                // not resubmitted.
                                toast(result.error.desc)
                                LogUtils.e("刷脸失败！")
                            }
                            //该函数为【刷脸页面关闭】时的回调
                            WbCloudFaceVerifySdk.getInstance().release()
                        }
                }

                override fun onLoginFailed(error: WbFaceError) {
                    LogUtils.e("登录失败！")
                    toast(error.desc)
                    //该函数为【授权登录】失败时的回调
                    WbCloudFaceVerifySdk.getInstance().release()
                }
            })

    }

    /**
     * Reports the stored HfaceID and orderFaceNo. Only a successful response triggers doNetwork
     * again, which resubmits the current field values. A failed report shows nothing.
     */
    private fun postFaceVerifySuccessResult() {
        viewModel.faceRecheckSuccess(HfaceID, orderFaceNo).observe(this) {
            if (it.isSuccess) {
                doNetwork()
            }
        }
    }
}
