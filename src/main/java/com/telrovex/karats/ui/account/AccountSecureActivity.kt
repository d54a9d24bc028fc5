/*
 * Shows the account and security screen. initView sets the toolbar title, makes the back arrow
 * finish the activity and wires rows con2 through con6 to ArouterStart screens for the phone,
 * third-party accounts, password, real-name check and account deletion. initData fills the member
 * id, the masked phone and the real-name status from the user info returned by
 * AccountUtils.getUserInfo().
 */
package com.telrovex.karats.ui.account

import android.graphics.Color
import android.os.Bundle
import com.base.account.AccountUtils
import com.base.arouter.ArouterStart
import com.base.base.BaseActivity
import com.base.extend.getColorRes
import com.base.sensitivePhone
import com.base.setOnClick
import com.telrovex.karats.R
import com.telrovex.karats.databinding.ActivityAccountSecureBinding
import com.telrovex.karats.viewmodel.CommonVM

class AccountSecureActivity : BaseActivity<CommonVM, ActivityAccountSecureBinding>() {
    override fun contentLayout(): Int {
        return R.layout.activity_account_secure
    }

    override fun initView(savedInstanceState: Bundle?) {
        binding.included.toolbarIvBack.setOnClick { finish() }

        binding.included.toolbarTitle.text = "账户与安全"
        binding.con2.setOnClick {
            ArouterStart.startBindPhone()
        }
        binding.con3.setOnClick {
            ArouterStart.startThirdManager()
        }
        binding.con4.setOnClick {
            ArouterStart.startChangePwd()
        }
        binding.con5.setOnClick {
            ArouterStart.startRealnameAuth()
        }
        binding.con6.setOnClick {
            ArouterStart.startAccountDelete()
        }
    }

    override fun initData() {
        // 获取用户信息
        val userInfo = AccountUtils.getUserInfo()
        binding.tvAccountId.text = userInfo.memberId
        // The phone passes through sensitivePhone before display, so the full number is never set
        // on this view.
        binding.tvPhone.text = userInfo.phone.sensitivePhone()
        // Only realNameAuth equal to 1 counts as verified and uses the hint color. Any other
        // value, such as 0, shows the prompt in a fixed hex color.
        if (userInfo.realNameAuth == 1) {
            binding.tvRealName.text = "已实名"
            binding.tvRealName.setTextColor(this@AccountSecureActivity.getColorRes(R.color.hint_color))
        } else {
            binding.tvRealName.text = "去认证"
            binding.tvRealName.setTextColor(Color.parseColor("#9080FE"))
        }
    }


}
