/*
 * Shows a club's reward items as swipeable pages with one tab per reward type. The club id comes
 * from the launching intent through ARouter injection. It must be in place before the type list is
 * requested. When the view model returns the type list, initTab builds one fragment page per type
 * and links the pages to custom tab titles. Selecting a tab disables its title view and
 * unselecting re-enables it, which is how the title's look changes.
 */
package com.telrovex.karats.ui.managerClub.detail

import android.os.Bundle
import android.view.LayoutInflater
import android.widget.TextView
import androidx.lifecycle.Observer
import com.alibaba.android.arouter.launcher.ARouter
import com.base.arouter.ArouterStart
import com.base.base.BaseActivity
import com.base.bean.managerClub.ClubDressTypeResBean
import com.base.setOnClick
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.telrovex.karats.R
import com.telrovex.karats.databinding.ActivityManagerClubRewardBinding
import com.telrovex.karats.viewmodel.ManagerClubVM
import androidx.viewpager2.adapter.FragmentStateAdapter

/**
 * 功能描述：房间奖励
 */
class ManagerClubRewardActivity : BaseActivity<ManagerClubVM, ActivityManagerClubRewardBinding>(){

    /**
     * Left as a plain field so the injector can assign it directly; it stays empty when the intent
     * has no "clubId" extra.
     */
    @JvmField
    var clubId = ""

    override fun contentLayout(): Int = R.layout.activity_manager_club_reward

    override fun initView(savedInstanceState: Bundle?) {
        // Must run before the request below, which reads clubId.
        ARouter.getInstance().inject(this)

        binding.included.apply {
            toolbarIvBack.setOnClick {
                finish()
            }
            toolbarTitle.text = "房间福利"
        }

        // A response whose data is null creates no pages or tabs.
        viewModel.getPropTypeList(clubId).observe(this, Observer {
            it.data?.let { list-> initTab(list) }
        })
    }

    /**
     * Page count and tab count both come from beans, so position indexes the same type in the
     * adapter and in the mediator.
     */
    private fun initTab(beans: List<ClubDressTypeResBean>) {
        binding.vp2.run {
            adapter = object :FragmentStateAdapter(supportFragmentManager,lifecycle) {
                override fun getItemCount() = beans.size

                // Each page is a fragment for this club and the bean's type at that position.
                override fun createFragment(position: Int) = ArouterStart.getClubRewardListFrag(clubId, beans[position].type)
            }


        }
        // The selected tab's title is shown in its disabled state
        binding.tabTitle.addOnTabSelectedListener(object :
            TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                tab.customView?.findViewById<TextView>(R.id.tvTitle)?.run {
                    isEnabled = false
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
                tab.customView?.findViewById<TextView>(R.id.tvTitle)?.run {
                    isEnabled = true
                }
            }

            override fun onTabReselected(tab: TabLayout.Tab) {
            }

        })
        // Kept so the mediator lambda can reach mActivity, since this inside the lambda is not the
        // activity.
        val activity = this
        // The arguments turn off automatic refresh and turn on smooth scrolling. The listener
        // above is registered first, so the tab selected during attach() also gets its title
        // disabled.
        TabLayoutMediator(binding.tabTitle, binding.vp2, false, true) { tab, position ->
            val bean = beans[position]
            // Inflated without attaching, because the tab takes ownership of the view through
            // customView.
            val view = LayoutInflater.from(activity.mActivity).inflate(R.layout.tab_club_title,binding.tabTitle,false)
            view.findViewById<TextView>(R.id.tvTitle).apply {
                text = bean.typeName
                paint.isFakeBoldText = true
            }
            tab.customView = view
        }.attach()
    }

    override fun initData() {
    }
}
