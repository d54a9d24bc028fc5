/*
 * Shows the privileges of one grade track, chosen by the type extra: type 1 gets one toolbar
 * title, experience label and help page, and any other value gets the second set. initView injects
 * the extra and wires the toolbar. It then observes GradeVM.getRuleList(type) and fills the hint
 * and the rule list from each non-null result.
 */
package com.telrovex.karats.ui.grade

import android.os.Bundle
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.launcher.ARouter
import com.base.arouter.ArouterStart
import com.base.base.BaseActivity
import com.base.setOnClick
import com.base.submitMyList
import com.telrovex.karats.R
import com.telrovex.karats.adapter.GradeRuleAdapter
import com.telrovex.karats.databinding.ActivityGradeDetailBinding
import com.telrovex.karats.viewmodel.GradeVM

/**
 * 等级的特权
 */
class GradeDetailActivity : BaseActivity<GradeVM, ActivityGradeDetailBinding>() {

    /**
     * Filled by ARouter.inject in initView, so it stays 1 when no extra is passed and holds only
     * the default if read before that call.
     */
    @Autowired
    @JvmField
    var type = 1

    private val mAdapter: GradeRuleAdapter by lazy {
        GradeRuleAdapter()
    }

    override fun initData() {

    }

    override fun contentLayout(): Int {
        return R.layout.activity_grade_detail
    }

    override fun initView(savedInstanceState: Bundle?) {
        ARouter.getInstance().inject(this)
        binding.include.toolbarIvBack.setOnClick { finish() }
        binding.include.toolbarTitle.text = if (type == 1) "魅力等级" else "荣耀等级"
        binding.include.toolbarRightTv.text = "说明"
        binding.include.toolbarRightTv.setOnClick {
            if (type == 1) {
                ArouterStart.startWebview("https://app.example/karats/level", "说明")
            } else {
                ArouterStart.startWebview(
                    "https://app.example/karats/titleLevel",
                    "说明"
                )
            }
        }

        binding.rv.adapter = mAdapter
        binding.tvTitle.text = if (type == 1) "获得经验" else "获得贡献"
        // An emission with null data is ignored; otherwise the hint shows data.exp as the daily
        // cap and ruleList is handed to the adapter.
        viewModel.getRuleList(type).observe(this) {
            val data = it.data
            data?.let {
                binding.tvHint.text = "每日上限获得 ${data.exp} 点经验"
                mAdapter.submitMyList(
                    mActivity,
                    binding.rv,
                    data.ruleList
                )
            }
        }
    }
}
