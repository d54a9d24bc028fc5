/*
 * Runs the launch screen: it records the app channel, holds all setup behind a protocol-agreement
 * dialog, then applies store flags, registers push, captures the OAID and fetches the system
 * config. When the config request answers, configFinish becomes true and the flow either moves on
 * at once or shows a cached splash image with a countdown. doNext auto-logs in and logs in to IM
 * when an account exists, then opens teenager mode or the home screen, and logs out otherwise.
 * Taps on the timer or the splash image do nothing until configFinish is set.
 */
package com.telrovex.karats

import android.content.pm.ApplicationInfo
import android.os.Build
import android.os.Bundle
import android.view.View
import com.base.account.AccountUtils
import com.base.arouter.ArouterStart
import com.base.base.BaseActivity
import com.base.bean.sys.SplashPageBean
import com.base.base.application as baseApplication
import com.base.loadImg
import com.base.setOnClick
import com.base.utils.ConfigUtils
import com.base.utils.LogUtils
import com.base.utils.SPUtils
import com.meituan.android.walle.WalleChannelReader
import com.tencent.android.tpush.XGIOperateCallback
import com.tencent.android.tpush.XGPushConfig
import com.tencent.android.tpush.XGPushManager
import com.tencent.bugly.crashreport.CrashReport
import com.tencent.imsdk.v2.V2TIMManager
import com.umeng.commonsdk.UMConfigure
import com.telrovex.karats.databinding.ActivityWelcomeBinding
import com.telrovex.karats.dialog.AgreementSystemDialog
import com.telrovex.karats.utils.On1ItemClick
import com.telrovex.karats.viewmodel.SysVM
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

class WelcomeActivity : BaseActivity<SysVM, ActivityWelcomeBinding>() {
    /**
     * Set only by the config observer; the skip and splash taps check it so navigation cannot
     * start before the config is handled.
     */
    private var configFinish = false
    private var countdownJob: Job? = null
    private val coroutineScope = CoroutineScope(Dispatchers.Main)
    /**
     * Countdown length in seconds; stays 1 unless initSplashScreen replaces it with the cached
     * standingTime.
     */
    private var count = 1
    override fun contentLayout(): Int =
        R.layout.activity_welcome

    override fun initView(savedInstanceState: Bundle?) {
        // Falls back to "kela" when no channel can be read.
        val channelName = WalleChannelReader.getChannel(this, "kela") ?: "kela"
        ConfigUtils.setChannelInfo(channelName)
        // The dialog callback saves the agreement before calling initAppData, so later launches go
        // straight to initAppData.
        if (!ConfigUtils.isAgreeProtocol()) {
            AgreementSystemDialog().run {
                setData(object : On1ItemClick {
                    override fun onItemClick(content: String) {
                        ConfigUtils.setAgreeProtocol(true)
                        initAppData()
                    }
                })
                safetyShow(supportFragmentManager, "agreement_dialog")
            }
        } else {
            initAppData()
        }

        // Cancelling the countdown first keeps its own doNext call from running after the manual
        // skip.
        binding.tvTime.setOnClick {
            if (configFinish) {
                countdownJob?.cancel()
                doNext()
            }
        }
    }


    private fun initPushConfig() {
        // Push debug mode follows the FLAG_DEBUGGABLE bit of the installed app.
        XGPushConfig.enableDebug(
            this,
            (baseApplication.packageManager.getApplicationInfo(
                baseApplication.packageName,
                0
            ).flags and ApplicationInfo.FLAG_DEBUGGABLE) != 0
        )
        XGPushConfig.setOppoPushAppId(applicationContext, ConfigUtils.getOppoPushId())
        XGPushConfig.setOppoPushAppKey(applicationContext, ConfigUtils.getOppoPushKey())
        XGPushConfig.setMiPushAppId(applicationContext, ConfigUtils.getMiPushId())
        XGPushConfig.setMiPushAppKey(applicationContext, ConfigUtils.getMiPushKey())
        XGPushConfig.enableOtherPush(application, true)
        XGPushManager.registerPush(this, object : XGIOperateCallback {
            override fun onSuccess(data: Any, flag: Int) {
                LogUtils.d("TPush=注册成功，设备token为：$data")
            }

            override fun onFail(data: Any, errCode: Int, msg: String) {
                LogUtils.d("TPush=注册失败，错误码：$errCode,错误信息：$msg")
            }
        })
        // Exceptions from getOaid are swallowed; an empty or null OAID is stored as a marker
        // string built from the device brand and fingerprint.
        runCatching {
            UMConfigure.getOaid(this) { oaid ->
                if (oaid.isNullOrEmpty()) {
                    LogUtils.d("WelcomeActivity === 获取oaid失败")
                    ConfigUtils.setOaidInfo("getOaidFail=" + Build.BRAND + "=" + Build.FINGERPRINT)
                } else {
                    ConfigUtils.setOaidInfo(oaid)
                }
            }
        }
    }

    private fun initAppData() {
        val isShowSplash = initSplashScreen()
        initStoreConfig()
        initPushConfig()
        // isShowSplash is fixed before the request; if the response has no data, nothing is saved
        // but configFinish is still set and the flow continues.
        viewModel.getSysConfig().observe(this) {
            it.data?.let { res ->
                if (res.isOpenBugly) CrashReport.initCrashReport(
                    applicationContext,
                    ConfigUtils.getBugleAppId(), (baseApplication.packageManager.getApplicationInfo(
                        baseApplication.packageName,
                        0
                    ).flags and ApplicationInfo.FLAG_DEBUGGABLE) != 0
                )
                ConfigUtils.setSysConfig(res)
            }
            configFinish = true
            if (!isShowSplash)
                doNext()
            else start()
        }
    }

    fun start() {
        countdownJob?.cancel() // 取消已有的任务
        // With count 3 the label shows 3S, 2S and 1S one second apart, then 0S, and doNext runs
        // about three seconds after start; cancelling stops the loop through the isActive check.
        countdownJob = coroutineScope.launch {
            for (i in count downTo 1) {
                if (!isActive) return@launch
                binding.tvTime.text = "跳过 ${i}S"
                delay(1000)
            }
            binding.tvTime.text = "跳过 0S"
            doNext()
        }
    }

    private fun initSplashScreen(): Boolean {
        val json = SPUtils.mk.decodeString("CONSTANTS_SPLASH_DATA_CACHE")
        // A missing cache entry yields null from fromJson, so the splash is skipped.
        val cacheBean = SPUtils.gson.fromJson(json, SplashPageBean::class.java) ?: return false
        // The expiration is divided by 1000 before being compared with the IM server time; the
        // splash is skipped if the file is gone or that time has been reached.
        if (!File(cacheBean.imagePath).exists() || cacheBean.expirationTimeL / 1000 <= V2TIMManager.getInstance().serverTime)
            return false
        binding.ivSplash.loadImg(cacheBean.imagePath)
        binding.tvTime.visibility = View.VISIBLE
        count = cacheBean.standingTime
        // A splash tap only navigates when a target page is set, and passes jumpPage as true.
        binding.ivSplash.setOnClick {
            if (configFinish) {
                if (!cacheBean.page.isNullOrEmpty()) {
                    countdownJob?.cancel()
                    doNext(true)
                }
            }
        }
        return true
    }

    private fun initStoreConfig() {
        // Each store flag is on only when its string resource is exactly "true".
        val updateFlag = getString(R.string.is_need_show_update) == "true"
        ConfigUtils.setShowUpdate(updateFlag)
        val isShowCrystal = getString(R.string.is_need_show_crystal) == "true"
        ConfigUtils.setShowCrystal(isShowCrystal)
    }

    override fun initData() {

    }


    private fun doNext(jumpPage: Boolean = false) {
        // Without a saved account the user is logged out, and no navigation happens here.
        if (AccountUtils.hasAccount()) {
            viewModel.autoLogin().observe(this) { userRes ->
                if (userRes.isSuccess) {
                    val userInfo = userRes.data
                    // The token and user signature are stored first because loginIm reads them
                    // back through AccountUtils.
                    AccountUtils.setUserInfo(userInfo!!)
                    AccountUtils.setToken(userInfo.token)
                    AccountUtils.setImUserSig(userInfo.imUserSig)
                    viewModel.loginIm(AccountUtils.getUserInfo().memberId, AccountUtils.getImUserSig(),
                        {
                            // Only the teenager route finishes this activity; the home route
                            // leaves it open.
                            if (AccountUtils.isTeenager()) {
                                ArouterStart.startTeenagerMode()
                                finish()
                            } else
                                ArouterStart.startHomeMain(jumpPage)

                        },
                        { _: String ->
                            AccountUtils.logout()
                        })
                } else {
                    // A failed auto-login clears the account, the same as a failed IM login.
                    AccountUtils.logout()
                }
            }
        } else AccountUtils.logout()

    }

}
