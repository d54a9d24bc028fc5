/*
 * Builds the settings screen, where initView binds each row of the layout to a screen route, a
 * dialog or a local action, and fills in the version label and the cache size. Logout goes through
 * a confirming AskDialog, whose second button calls AccountUtils.logout. The update row calls
 * checkUpdate, which observes the view model's result and shows an UpdateDialog or a toast. The
 * row's visibility comes from config, while its enclosing group is hidden by the build's version
 * name.
 */
package com.telrovex.karats.ui.sys

import android.content.pm.PackageManager
import android.os.Bundle
import android.view.View
import com.base.setOnClick
import com.base.account.AccountUtils
import com.base.arouter.ArouterStart
import com.base.base.BaseActivity
import com.base.base.application as appContext
import com.base.extend.toast
import com.base.utils.ConfigUtils
import com.tencent.mm.opensdk.modelbiz.WXOpenCustomerServiceChat
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.telrovex.karats.R
import com.telrovex.karats.databinding.ActivitySettingBinding
import com.telrovex.karats.dialog.AskDialog
import com.telrovex.karats.dialog.UpdateDialog
import com.telrovex.karats.utils.CacheClearUtil
import com.telrovex.karats.utils.On2ItemClick
import com.telrovex.karats.viewmodel.SysVM

class SettingActivity : BaseActivity<SysVM, ActivitySettingBinding>() {
    override fun contentLayout(): Int = R.layout.activity_setting

    override fun initView(savedInstanceState: Bundle?) {
        binding.apply {
            included.apply {
                toolbarIvBack.setOnClick {
                    this@SettingActivity.finish()
                }

                toolbarTitle.text = "设置"
            }
            // The version name comes from the package info and gets a "v" prefix, so "1.2.0" shows
            // as "v1.2.0".
            tvVersion.text = "v" + appContext.packageManager
                .getPackageInfo(appContext.packageName, PackageManager.GET_ACTIVITIES).versionName
            tvConfirm.setOnClick {
                val dialog = AskDialog()
                // The listener captures the dialog so both buttons dismiss the same instance; the
                // second button logs out before dismissing.
                dialog.setData("确认退出登录", "您确定要退出登录吗？", object : On2ItemClick {
                    override fun onFirstClick(msg: String) {
                        dialog.dismiss()
                    }

                    override fun onSecondClick(msg: String) {
                        AccountUtils.logout()
                        dialog.dismiss()
                    }
                })
                dialog.safetyShow(this@SettingActivity.supportFragmentManager,"logout_dialog")
            }
            tvTitle1.setOnClick {
                ArouterStart.startAccountSecure()
            }
            tvTitle2.setOnClick {
                ArouterStart.startSettingPrivacy()
            }
            tvTitle3.setOnClick {
                ArouterStart.startSettingNotify()
            }
            tvTitle4.setOnClick {
                ArouterStart.startUserPrivacy()
            }
            tvTitle5.setOnClick {
                ArouterStart.startWebview("https://server.example/karats/personal_info_collect.html","个人信息收集清单")
            }
            tvTitle6.setOnClick {
                ArouterStart.startWebview("https://server.example/karats/third_share.html","第三方信息共享清单")
            }
            tvTitle7.setOnClick {
                ArouterStart.startTeenagerMode()
            }
            tvTitle8.setOnClick {
                // A WeChat API object is built on each tap with the configured app id; if the
                // installed WeChat reports a lower level, the tap does nothing and shows no
                // message.
                val api = WXAPIFactory.createWXAPI(mActivity, ConfigUtils.getWxAppId())
                // Minimum WeChat API level that supports the customer service chat request
                if (api.wxAppSupportAPI >= 671090490) {
                    val req =
                        WXOpenCustomerServiceChat.Req()
                    req.corpId = "YOUR_CORP_ID"
                    req.url = "https://work.weixin.qq.com/kfid/YOUR_KF_ID"
                    api.sendReq(req)
                }
            }
            tvTitle9.setOnClick {
                // The toast shows before the clearing runs, and the label is then set to a fixed
                // "0.0MB" rather than measured again.
                this@SettingActivity.toast("缓存已清理")
                CacheClearUtil.clearCache(mActivity)
                tvCache.text = "0.0MB"
            }
            tvTitle10.apply {
                // Config can show this row, but the groupUpdate check below can still hide it for
                // "_S" builds.
                visibility = if (ConfigUtils.isShowUpdate()) View.VISIBLE else View.GONE
                setOnClick {
                    checkUpdate()
                }
            }
            // The starting cache text is whatever CacheClearUtil.getCacheSize returns for this
            // activity.
            tvCache.text = CacheClearUtil.getCacheSize(mActivity)
            // Builds whose version name contains "_S" hide the update entry
            groupUpdate.visibility = if (appContext.packageManager
                    .getPackageInfo(appContext.packageName, PackageManager.GET_ACTIVITIES).versionName
                    .contains("_S")
            )
                View.GONE else View.VISIBLE
        }
    }

    private fun checkUpdate(){
        // Observes the LiveData that getUpdate returns, with this activity as the lifecycle owner.
        viewModel.getUpdate().observe(this) {
            if (it.isSuccess) {
                // A successful result whose data is null shows nothing at all.
                it.data?.let { res ->
                    val dialog = UpdateDialog()
                    dialog.setData(res)
                    dialog.show(this@SettingActivity.supportFragmentManager,"update_dialog")
                }
            }else{
                toast(it.desc)
            }
        }
    }

    /**
     * Left empty, since all setup happens in initView.
     */
    override fun initData() {
    }
}
