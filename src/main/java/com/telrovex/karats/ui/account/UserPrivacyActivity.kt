/*
 * Shows a menu of six policy documents for the app. The toolbar back arrow closes the screen. Each
 * title row opens an in-app web view with a fixed page address and a Chinese page title.
 */
package com.telrovex.karats.ui.account

import android.os.Bundle
import com.base.arouter.ArouterStart
import com.base.base.BaseActivity
import com.base.setOnClick
import com.telrovex.karats.R
import com.telrovex.karats.databinding.ActivityUserPrivacyBinding
import com.telrovex.karats.viewmodel.CommonVM

class UserPrivacyActivity : BaseActivity<CommonVM, ActivityUserPrivacyBinding>() {
    override fun contentLayout(): Int {
        return R.layout.activity_user_privacy
    }

    /**
     * All setup happens here. initData is empty, so nothing is requested through CommonVM.
     */
    override fun initView(savedInstanceState: Bundle?) {
        binding.included.toolbarIvBack.setOnClick { finish() }
        binding.included.toolbarTitle.text = "用户隐私与服务协议"
        // Each row makes the same ArouterStart.startWebview call. Only the page address and the
        // title shown in the web view's toolbar differ from row to row.
        binding.tvTitle1.setOnClick {
            ArouterStart.startWebview(
                "https://server.app.example/karats/user_agreement.html",
                "用户服务协议"
            )
        }
        binding.tvTitle2.setOnClick {
            ArouterStart.startWebview(
                "https://server.app.example/karats/userRule",
                "用户行为规范"
            )
        }
        binding.tvTitle3.setOnClick {
            ArouterStart.startWebview(
                "https://server.app.example/karats/liveCreateRule.html",
                "主播行为规范"
            )
        }
        binding.tvTitle4.setOnClick {
            ArouterStart.startWebview(
                "https://server.app.example/karats/personal_info_protect.html",
                "用户隐私政策"
            )
        }
        binding.tvTitle5.setOnClick {
            ArouterStart.startWebview(
                "https://server.app.example/karats/teenageRule.html",
                "未成年隐私政策"
            )
        }
        binding.tvTitle6.setOnClick {
            ArouterStart.startWebview(
                "https://server.app.example/karats/",
                "违规处理政策"
            )
        }
    }

    override fun initData() {

    }
}
