/*
 * Shows the user's credit score screen. initView attaches two lazily built adapters and the
 * toolbar and detail click handlers, then observes the view model's userCreditScore LiveData. Each
 * non-null result picks pass or error styling from its red flag and fills the score text, the
 * restriction list, the task list and the highlighted rule text. A tap on a task row's action
 * button goes through goAction, which maps the task's action code to a navigation route.
 */
package com.telrovex.karats.ui.credit

import android.graphics.Color
import android.os.Bundle

import androidx.core.view.isVisible

import com.base.loadImg
import com.base.setOnClick
import com.base.arouter.ArouterStart
import com.base.base.BaseActivity
import com.base.bean.credit.CreditTaskBean
import com.base.enumRes.HomeNavigationEnum
import com.base.extend.toast
import com.base.utils.AppUtils
import com.chad.library.adapter4.BaseQuickAdapter.OnItemChildClickListener
import com.jeremyliao.liveeventbus.LiveEventBus
import com.telrovex.karats.R
import com.telrovex.karats.adapter.CreditRestrictAdapter
import com.telrovex.karats.adapter.CreditTaskAdapter
import com.telrovex.karats.databinding.ActivityCreditHomeBinding
import com.telrovex.karats.viewmodel.CreditVM

import org.json.JSONObject

class CreditHomeActivity: BaseActivity<CreditVM, ActivityCreditHomeBinding>() {

    override fun contentLayout(): Int = R.layout.activity_credit_home

    override fun initData() {
    }

    private val restrictAdapter: CreditRestrictAdapter by lazy {
        CreditRestrictAdapter()
    }

    private val taskAdapter: CreditTaskAdapter by lazy {
        CreditTaskAdapter().apply {
            // Only the btnAction child view is bound, and position indexes the adapter's current
            // items, so the bean passed is from the most recently submitted list.
            addOnItemChildClickListener(R.id.btnAction, OnItemChildClickListener { _, _, position ->
                goAction(items[position])
            })
        }
    }

    /**
     * Action codes 1 to 6 each open one route, with code 2 also reading a clubId; any other code,
     * such as 0 or 7, shows a toast containing that code.
     */
    private fun goAction(bean: CreditTaskBean) {
        try {
            when (bean.action) {
                1 -> ArouterStart.startGameHome()
                2 -> {
                    // attachedParameter is converted to a string and parsed as a JSON object. A
                    // missing clubId gives an empty string, while text that is not a JSON object
                    // makes the constructor throw, and that exception is rethrown.
                    val gson = JSONObject(bean.attachedParameter.toString()).optString("clubId")
                    ArouterStart.startClub(gson, "", "")
                }
                3 -> ArouterStart.startRealnameAuth()
                4 -> ArouterStart.startRecharge()
                5 -> {
                    // The SQUARE event is posted with a 100 ms delay, so it is delivered no sooner
                    // than 100 ms after startHomeMain has been called.
                    LiveEventBus.get<HomeNavigationEnum>("EVENT_MAIN_NAVIGATION_POSITION").postDelay(HomeNavigationEnum.SQUARE, 100)
                    ArouterStart.startHomeMain()
                }
                6 -> ArouterStart.startTaskHome()
                else -> toast("行为ID：${bean.action}")
            }
        } catch (e: Throwable) {
            throw e
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        binding.include.run {
            toolbarIvBack.setOnClick {
                finish()
            }
            toolbarTitle.text = "信用分"
            toolbarRightTv.text = "规则"
            toolbarRightTv.isVisible = true
            toolbarRightTv.setOnClick {
                ArouterStart.startWebview("https://server.example/karats/userCredit", "信用分规则")
            }
        }
        binding.run {
            rvLimitList.adapter = restrictAdapter
            rvTaskList.adapter = taskAdapter
            tvInviteDetail.setOnClick {
                ArouterStart.startCreditDetail()
            }
        }

        // The observer follows this activity's lifecycle, and a response with null data leaves
        // every view unchanged.
        viewModel.userCreditScore().observe(this@CreditHomeActivity, {
            val result = it.data
            if (result == null) return@observe
            // Only red equal to 1 selects the error styling; any other value, such as 0 or 2,
            // selects the pass styling.
            if (result.red == 1) showErrorView() else showSuccessView()
            binding.run {
                tvUserInviteNum.text = result.creditScore

                // conRestrict is only ever made visible here. A null or empty list leaves both the
                // container and the restrict adapter in their previous state.
                result.restricts?.let {
                    if (it.isNotEmpty()) {
                        conRestrict.isVisible = true
                        restrictAdapter.submitList(result.restricts)
                    }
                }
                taskAdapter.submitList(result.taskLis)

                // The highLight list is spread as separate vararg strings. A null list spreads
                // as no strings.
                tvDetailContent.text = AppUtils.setHighLightText(result.ruleDescription.content, *result.ruleDescription.highLight.orEmpty().toTypedArray())
            }
        })
    }

    /**
     * showErrorView styles the same four views with error resources, so whichever runs last on an
     * update decides the look.
     */
    private fun showSuccessView() {
        binding.run {
            ivInviteBg.loadImg(R.mipmap.bg_user_invite_pass)
            tvInviteTop.setTextColor(Color.parseColor("#14AF00"))
            tvInviteDetail.setTextColor(Color.parseColor("#16BB01"))
            ivUserInviteNum.loadImg(R.mipmap.bg_user_invite_num_pass)
        }
    }

    private fun showErrorView() {
        binding.run {
            ivInviteBg.loadImg(R.mipmap.bg_user_invite_error)
            tvInviteTop.setTextColor(Color.parseColor("#FD523A"))
            tvInviteDetail.setTextColor(Color.parseColor("#FD523A"))
            ivUserInviteNum.loadImg(R.mipmap.bg_user_invite_num_error)
        }
    }
}
