/*
 * Shows the user's level progress above a bottom sheet of benefit tabs, each backed by its own
 * detail page. Level and experience come from AccountUtils. Once the level card is laid out, the
 * sheet's peek height is set to the screen space left below it. Detail pages post Booleans on a
 * shared channel that expand or collapse the sheet. Benefit titles from the view model then build
 * the pager and its custom tabs.
 */
package com.telrovex.karats.ui.grade

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.base.arouter.ArouterStart
import com.base.account.AccountUtils
import com.base.base.BaseFragment
import com.base.bean.grade.UserLevelBenefitsTitle
import com.base.extend.getRealHeight
import com.base.layoutFinish
import com.base.loadImg
import com.base.realImgUrl
import com.base.setOnClick
import com.base.showMyLevel
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.jeremyliao.liveeventbus.LiveEventBus
import com.telrovex.karats.R
import com.telrovex.karats.databinding.FragLevelUserBinding
import com.telrovex.karats.viewmodel.GradeVM

class UserLevelFrag : BaseFragment<GradeVM, FragLevelUserBinding>() {

    override fun contentLayout(): Int {
        return R.layout.frag_level_user
    }

    override fun initView() {
        val info = AccountUtils.getUserInfo()

        binding.tvLevel.showMyLevel(info.level)
        // For example, currentExp 30 and currentMaxExp 100 show "30/100" and fill the bar to 30%.
        binding.tvProcess.text = "${info.currentExp}/${info.currentMaxExp}"
        binding.bar.max = info.currentMaxExp
        binding.bar.progress = info.currentExp

        binding.tvGoUpgrade.setOnClick {
            ArouterStart.startGradeDetail(1)
        }

        val behavior = BottomSheetBehavior.from(binding.llLevelContent)

        // This runs after layout, so the screen position and measuredHeight read here are real
        // values rather than zero.
        binding.mineGrade.layoutFinish {
            val location = IntArray(2)
            binding.mineGrade.getLocationOnScreen(location)
            val margin = 20
            // For example, a real height of 2000, a card top at 600, a card height of 300 and a
            // margin of 20 give a peek of 1080. The margin is used as raw pixels.
            val peek = mActivity.getRealHeight() - location[1] - binding.mineGrade.measuredHeight - margin
            behavior.peekHeight = peek
            binding.llLevelContent.layoutParams.height = peek
        }

        // true expands the sheet only from collapsed, and false collapses it only from expanded.
        // Dragging, settling and other states are left as they are.
        LiveEventBus.get<Boolean>("USER_LEVEL_BEHAVIOR_STATUS").observe(this) {
            if (it) {
                if (behavior.state == BottomSheetBehavior.STATE_COLLAPSED) {
                    // 列表向上滚动时展开弹窗
                    behavior.state = BottomSheetBehavior.STATE_EXPANDED
                }
            } else {
                if (behavior.state == BottomSheetBehavior.STATE_EXPANDED) {
                    // 列表回到顶部时收起弹窗
                    behavior.state = BottomSheetBehavior.STATE_COLLAPSED
                }
            }

        }

        // If data is null, no tabs or pages are built.
        viewModel.userTabParticulars().observe(this) {
            it.data?.let { it1 -> initTab(it1) }
        }
    }

    private fun initTab(titleList: List<UserLevelBenefitsTitle>) {
        // 创建ViewPager2适配器
        val pagerAdapter = object : FragmentStateAdapter(childFragmentManager, lifecycle) {
            override fun createFragment(position: Int): Fragment {

                return ArouterStart.getLevelDetail(titleList[position])
            }

            override fun getItemCount(): Int {
                return titleList.size
            }
        }

        // 设置ViewPager2适配器
        binding.viewPager.adapter = pagerAdapter

        // Registered before the mediator attaches, so the tab selected while tabs are being added
        // also gets the selected styling.
        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {

            override fun onTabSelected(tab: TabLayout.Tab) {
                tab.customView?.apply {
                    val textView = findViewById<TextView>(R.id.tvTitle)
                    val iconView = findViewById<ImageView>(R.id.ivIndicator)
                    // checkedColor must be a string that Color.parseColor accepts, such as
                    // "#RRGGBB"; otherwise it throws IllegalArgumentException.
                    textView?.setTextColor(Color.parseColor(titleList[tab.position].checkedColor))
                    iconView?.visibility = View.VISIBLE
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {

                tab.customView?.apply {
                    val textView = findViewById<TextView>(R.id.tvTitle)
                    val iconView = findViewById<ImageView>(R.id.ivIndicator)
                    // Every unselected tab goes back to one fixed text color, whatever its
                    // checkedColor is.
                    textView?.setTextColor(Color.parseColor("#FF404680"))
                    iconView?.visibility = View.GONE
                }

            }

            override fun onTabReselected(tab: TabLayout.Tab) {

            }

        })

        // autoRefresh is false, so the tabs are not rebuilt if the adapter's data changes later.
        // smoothScroll is true, so tapping a tab animates the pager to that page.
        TabLayoutMediator(binding.tabLayout, binding.viewPager, false, true) { tab, position ->

            // 自定义Tab布局
            val customTabView = LayoutInflater.from(context).inflate(R.layout.item_tab_layout_user_level,binding.tabLayout,false)
            val textView = customTabView.findViewById<TextView>(R.id.tvTitle)
            val iconView = customTabView.findViewById<ImageView>(R.id.ivIcon)
            val iconView2 = customTabView.findViewById<ImageView>(R.id.ivIndicator)

            textView.text = titleList[position].entitlementName
            iconView.loadImg(realImgUrl(titleList[position].entitlementIcon))
            // The indicator takes the tab's checkedColor, but it only shows while the tab is
            // selected, as the listener above toggles its visibility.
            iconView2.setBackgroundColor(Color.parseColor(titleList[position].checkedColor))

            tab.customView = customTabView

        }.attach()
    }


    override fun initData() {

    }

}
