/*
 * Shows a member's badge page: the header comes from the UserInfoBean that ARouter injects from
 * the intent, and the badge list is fetched through BadgeVM by memberId and submitted to
 * BadgeHomeAdapter. Injection in initView must happen before any read of userInfo, including the
 * adapter hand-off and the request made in getData.
 */
package com.telrovex.karats.ui.badge

import android.annotation.SuppressLint
import android.os.Bundle
import com.alibaba.android.arouter.launcher.ARouter
import com.base.base.BaseActivity
import com.base.bean.account.UserInfoBean
import com.base.loadAvator
import com.base.loadAvatarBg
import com.base.realImgUrl
import com.base.setOnClick
import com.base.utils.AppUtils
import com.telrovex.karats.R
import com.telrovex.karats.adapter.badge.BadgeHomeAdapter
import com.telrovex.karats.databinding.ActivityBadgeHomeBinding
import com.telrovex.karats.viewmodel.BadgeVM

class BadgeHomeActivity :
    BaseActivity<BadgeVM, ActivityBadgeHomeBinding>() {
    override fun contentLayout() = R.layout.activity_badge_home
    private val mAdapter by lazy { BadgeHomeAdapter() }


    // 由 ARouter 从 intent 的 "userInfo" 注入
    @JvmField
    var userInfo: UserInfoBean = UserInfoBean()

    @SuppressLint("SetTextI18n")
    override fun initView(savedInstanceState: Bundle?) {
        // Must run first, because until it does userInfo is only the default-constructed bean.
        ARouter.getInstance().inject(this)
        binding.include.toolbarIvBack.setOnClick {
            finish()
        }
        mAdapter.userInfo = userInfo
        binding.rv.adapter = mAdapter
        binding.tvName.text = userInfo.nickname
        val medalsTotal = userInfo.memberMedalsInfo.medalsTotal
        binding.tvHint.text =
            AppUtils.setHighLightText("已获得 ${medalsTotal} 勋章", medalsTotal)
        binding.ivAvatar.loadAvator(userInfo.avatar.realImgUrl(), userInfo.sex.toString())
        userInfo.avatarUrl.loadAvatarBg(binding.ivAvatarBg)

    }

    private fun getData() {
        // Each emission replaces the adapter's whole list with the response data.
        viewModel.badgeHome(userInfo.memberId).observe(this) {
            mAdapter.submitList(it.data)
        }
    }

    override fun initData() {
        getData()
    }
}
