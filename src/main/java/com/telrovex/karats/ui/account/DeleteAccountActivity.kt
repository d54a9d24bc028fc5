/*
 * Shows the account-deletion notice, with the confirm button locked until a five-second countdown
 * ends. Tapping confirm opens DeleteAccountAskDialog, and only its second callback dismisses it
 * and runs deleteAccount. deleteAccount observes the result of viewModel.logOff, shows its desc as
 * a toast and then calls AccountUtils.logout.
 */
package com.telrovex.karats.ui.account

import android.os.Bundle
import com.base.account.AccountUtils
import com.base.base.BaseActivity
import com.base.extend.toast
import com.base.setOnClick
import com.base.utils.AppUtils
import com.telrovex.karats.R
import com.telrovex.karats.databinding.ActivityDeleteAccountBinding
import com.telrovex.karats.utils.On2ItemClick
import com.telrovex.karats.viewmodel.AccountVM
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class DeleteAccountActivity : BaseActivity<AccountVM, ActivityDeleteAccountBinding> () {
    override fun contentLayout(): Int {
        return R.layout.activity_delete_account
    }

    override fun initView(savedInstanceState: Bundle?) {
        binding.apply {
            included.toolbarIvBack.setOnClick {
                finish()
            }
            included.toolbarTitle.text = "注销账号"
            // Keep the confirm button disabled during a 5-second countdown
            lifecycleScope.launch {
                tvConfirm.isEnabled = false
                // Shows 5, 4, 3, 2, 1 one second apart. Because the coroutine runs in
                // lifecycleScope, it is cancelled if the activity is destroyed mid-countdown.
                for (i in 5 downTo 1 ){
                    tvConfirm.text = "$i"
                    delay(1000)
                }
                tvConfirm.text = "确定注销"
                tvConfirm.isEnabled = true
            }
            // The full notice is passed first, then the phrases from it that are to be
            // highlighted.
            tvContent.text = AppUtils.setHighLightText("1. 注销账号后，您的账号将会被永久清除 \n" +
                    "2. 注销账号后，您的身份信息、资产信息、数字资产以及相应的消费记录均将清除且无法恢复 \n" +
                    "3. 注销账号后，您的手机号将永久无法注册本平台请您知悉 \n" +
                    "4. 申请注销后，会有7天的冷静期，在此期间我们会将您的账号信息保留7天，7天内登录账号则注销失败，7天内未登录则注销成功，账号无法使用 \n" +
                    "5. 注销账号后，您的资产无法找回，请提前将账号内资产及礼物自主处理","永久清除","清除且无法恢复","永久无法注册","7天的冷静期","资产无法找回")
            tvConfirm.setOnClick {
                val dialog = DeleteAccountAskDialog()
                dialog.setData(object : On2ItemClick {
                    override fun onFirstClick(msg: String) {
                        dialog.dismiss()
                    }

                    override fun onSecondClick(msg: String) {
                        dialog.dismiss()
                        deleteAccount()
                    }

                })
                dialog.safetyShow(supportFragmentManager, "ask_dialog")
            }
        }

    }

    override fun initData() {
    }
    fun deleteAccount(){
            var data =   viewModel.logOff()
        // Each value delivered to this lifecycle-bound observer shows its desc as a toast and then
        // calls AccountUtils.logout.
        data.observe(this) {
            toast(it.desc)
            AccountUtils.logout()
        }
    }
}
