/*
 * Shows a two-page ViewPager2 with the follow list first and the fans list second, with tab titles
 * taken from the enum messages. ARouter injection fills index from the launch intent, then
 * initView builds the pager, attaches the tabs and jumps to that page.
 */
package com.telrovex.karats.ui.chat

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.launcher.ARouter
import com.base.arouter.ArouterStart
import com.base.base.BaseActivity
import com.base.enumRes.FriendRelationTypeEnum
import com.base.setOnClick
import com.google.android.material.tabs.TabLayoutMediator
import com.telrovex.karats.R
import com.telrovex.karats.databinding.ActivityFocusFansBinding
import com.telrovex.karats.viewmodel.ChatVM

class FocusFansActivity : BaseActivity<ChatVM, ActivityFocusFansBinding>() {
    override fun contentLayout(): Int = R.layout.activity_focus_fans

    @JvmField
    @Autowired
    var index: Int = 0

    private val titleList by lazy {
        mutableListOf(
            FriendRelationTypeEnum.FOLLOW.msg,
            FriendRelationTypeEnum.FANS.msg
        )
    }

    override fun initView(savedInstanceState: Bundle?) {
        ARouter.getInstance().inject(this)
        binding.ivBack.setOnClick { finish() }
        binding.vp2.adapter = object : FragmentStateAdapter(
            supportFragmentManager,
            this.lifecycle
        ) {
            override fun getItemCount(): Int {
                return titleList.size
            }

            override fun createFragment(position: Int): Fragment {
                // Any position other than 0 yields the fans list.
                return if (position == 0) ArouterStart.getFocusListFrag(FriendRelationTypeEnum.FOLLOW) else ArouterStart.getFocusListFrag(
                    FriendRelationTypeEnum.FANS
                )
            }
        }

        // With autoRefresh false the tabs are built once, which fits the fixed title list; true
        // turns on smooth scrolling when a tab is clicked.
        TabLayoutMediator(binding.tabTitle, binding.vp2, false, true) { tab, pos ->
            tab.text = titleList[pos]
        }.attach()
        if (index != 0) binding.vp2.setCurrentItem(index, false)
    }

    override fun initData() {

    }
}
