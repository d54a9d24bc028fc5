/*
 * Shows four notification switches and keeps them in step with the server. Each row click reads
 * its switch's current state, sends 1 if checked or 0 if not through settingSwitch under that
 * row's setting name, then reloads all four from getSetting. Every switch is then reset from the
 * response, where 0 means on, so the server decides what is shown.
 */
package com.telrovex.karats.ui.sys

import android.os.Bundle
import com.base.base.BaseActivity
import com.base.enumRes.SettingNameEnum
import com.base.setOnClick
import com.telrovex.karats.R
import com.telrovex.karats.databinding.ActivityNotifySettingBinding
import com.telrovex.karats.viewmodel.SysVM

class NotifySettingActivity : BaseActivity<SysVM, ActivityNotifySettingBinding>() {
    override fun contentLayout(): Int {
        return R.layout.activity_notify_setting
    }

    override fun initView(savedInstanceState: Bundle?) {
        binding.included.apply {
            toolbarIvBack.setOnClick {
                finish()
            }
            toolbarTitle.text = "通知设置"
        }
        binding.conStranger.setOnClick {
            updateStranger()
        }
        binding.conStory.setOnClick {
            updateStory()
        }
        binding.conSystem.setOnClick {
            updateSystem()
        }
        binding.conFriend.setOnClick {
            updateFriend()
        }
        loadData()
    }

    private fun updateFriend() {
        // Checked sends 1, and since loadData shows 0 as on, a switch showing on (server 0) sends
        // 1 and shows off after the reload.
        val flag = if (binding.switchFriend.isChecked) {
            1
        } else {
            0
        }
        // The screen refreshes only after the call emits, and it re-reads every switch rather than
        // just this one.
        viewModel.settingSwitch(SettingNameEnum.NOTICEFRIEND.logoName, flag).observe(this) {
            loadData()
        }
    }

    private fun updateSystem() {
        val flag = if (binding.switchSystem.isChecked) {
            1
        } else {
            0
        }
        viewModel.settingSwitch(SettingNameEnum.NOTICESYSTEM.logoName, flag).observe(this) {
            loadData()
        }
    }

    private fun updateStory() {
        val flag = if (binding.switchStory.isChecked) {
            1
        } else {
            0
        }
        viewModel.settingSwitch(SettingNameEnum.NOTICEUPDATES.logoName, flag).observe(this) {
            loadData()
        }
    }

    private fun updateStranger() {
        val flag = if (binding.switchStranger.isChecked) {
            1
        } else {
            0
        }
        viewModel.settingSwitch(SettingNameEnum.NOTICESTRANGER.logoName, flag).observe(this) {
            loadData()
        }
    }

    /**
     * The switches stay unchanged when the response carries no data.
     */
    private fun loadData() {
        viewModel.getSetting().observe(this) {
            it.data?.let { re ->
                // a value of 0 shows the switch as on
                binding.switchStranger.isChecked = re.noticeStranger == 0
                binding.switchStory.isChecked = re.noticeUpdates == 0
                binding.switchSystem.isChecked = re.noticeSystem == 0
                binding.switchFriend.isChecked = re.noticeFriend == 0
            }
        }
    }

    override fun initData() {

    }
}
