/*
 * Privacy screen whose rows each flip one server-side setting and then reload all settings to
 * redraw the switches. Every row calls the view model's settingSwitch, and each result triggers
 * loadData, so the switches end up showing what getSetting returns rather than the local tap. The
 * online row also publishes the new value as the user's custom status through the Tencent IM SDK.
 * loadData also runs once at the end of initView.
 */
package com.telrovex.karats.ui.sys

import android.os.Bundle
import com.base.arouter.ArouterStart
import com.base.base.BaseActivity
import com.base.enumRes.SettingNameEnum
import com.base.setOnClick
import com.tencent.imsdk.v2.V2TIMCallback
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMUserStatus
import com.telrovex.karats.R
import com.telrovex.karats.databinding.ActivityPrivacySettingBinding
import com.telrovex.karats.viewmodel.SysVM

class PrivacySettingActivity : BaseActivity<SysVM, ActivityPrivacySettingBinding>() {
    override fun contentLayout(): Int {
        return R.layout.activity_privacy_setting
    }

    override fun initView(savedInstanceState: Bundle?) {
        binding.included.toolbarIvBack.setOnClick { finish() }
        binding.included.toolbarTitle.text = "隐私设置"
        binding.conBlackList.setOnClick { ArouterStart.startBlackList() }
        binding.conOnline.setOnClick { updateOnline() }
        binding.conPrivateChat.setOnClick { updatePrivateChat() }
        binding.conStory.setOnClick { updateStory() }
        binding.conClub.setOnClick { updateClubStealth() }
        binding.conRank.setOnClick { updateRankStealth() }
        loadData()
    }

    override fun initData() {

    }

    /**
     * The value sent is the inverse of the stored one: a checked switch means stored 0, so a click
     * sends 1, and after the reload isChecked becomes 1 == 0, which is false. The other row
     * handlers work the same way with their own setting name and switch.
     */
    private fun updateRankStealth() {
        viewModel.settingSwitch(
            SettingNameEnum.HOTCLOAKING.logoName,
            if (binding.switchRankStealth.isChecked) 1 else 0
        ).observe(this) {
            loadData()
        }
    }

    private fun updateClubStealth() {
        viewModel.settingSwitch(
            SettingNameEnum.CLUBCLOAKING.logoName,
            if (binding.switchClubStealth.isChecked) 1 else 0
        ).observe(this) {
            loadData()
        }
    }

    private fun updateStory() {
        viewModel.settingSwitch(
            SettingNameEnum.UPDATES.logoName,
            if (binding.switchStory.isChecked) 1 else 0
        ).observe(this) {
            loadData()
        }
    }

    private fun updatePrivateChat() {
        viewModel.settingSwitch(
            SettingNameEnum.PRIVATECHAT.logoName,
            if (binding.switchChat.isChecked) 1 else 0
        ).observe(this) {
            loadData()
        }
    }

    private fun updateOnline() {
        // Computed once, before the request, so the same number feeds both the setting call and
        // the IM custom status.
        val onLine = if (binding.switchOnline.isChecked) 1 else 0
        viewModel.settingSwitch(
            SettingNameEnum.ONLINE.logoName,
            onLine
        ).observe(this) {
            // Runs only after settingSwitch emits, so the IM status follows the server call. It is
            // sent as text, e.g. "1".
            V2TIMManager.getInstance().setSelfStatus(
                V2TIMUserStatus().apply {
                    customStatus = onLine.toString()
                },
                object : V2TIMCallback {
                    override fun onSuccess() {}

                    override fun onError(code: Int, desc: String?) {
                    }
                })
            loadData()
        }
    }

    /**
     * Fetches the whole setting record. A null data field leaves every switch as it was.
     */
    private fun loadData() {
        viewModel.getSetting().observe(this) {
            // A stored value of 0 means the option is switched on
            it.data?.let {
                binding.switchOnline.isChecked = it.online == 0
                binding.switchChat.isChecked = it.privateChat == 0
                binding.switchStory.isChecked = it.updates == 0
                binding.switchClubStealth.isChecked = it.clubCloaking == 0
                binding.switchRankStealth.isChecked = it.hotCloaking == 0
            }
        }
    }
}
