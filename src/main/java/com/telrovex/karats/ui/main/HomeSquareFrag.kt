/*
 * Shows two swipeable pages of story-item fragments obtained from ArouterStart, the first for
 * SquareTypeEnum.FRIEND and the second for SQUARE, with a TabLayout bound to the ViewPager2
 * through TabLayoutMediator. Each tab uses a custom view inflated from home_tab_new. The selection
 * listener restyles that view's text and indicator. Tab selection, onStop and hide/show changes
 * each post to the EVENT_KEY_SQUARE_STOP_VOICE LiveEventBus channel.
 */
package com.telrovex.karats.ui.main

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.base.arouter.ArouterStart
import com.base.base.BaseFragment
import com.base.base.NoValueViewModel
import com.base.enumRes.SquareTypeEnum
import com.base.setOnClick
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.jeremyliao.liveeventbus.LiveEventBus
import com.telrovex.karats.R
import com.telrovex.karats.databinding.FragHomeSquareBinding

class HomeSquareFrag : BaseFragment<NoValueViewModel, FragHomeSquareBinding>() {
    override fun contentLayout(): Int = R.layout.frag_home_square

    /**
     * Its size sets the page count and its order gives each tab's title, so position 0 is the
     * first entry here and the FRIEND page.
     */
    private val tabTitle by lazy { mutableListOf("朋友圈", "广场") }
    override fun initData() {

    }


    override fun initView() {
        binding.run {
            vp2.adapter = object : FragmentStateAdapter(childFragmentManager, lifecycle) {
                override fun getItemCount(): Int = tabTitle.size
                override fun createFragment(position: Int): Fragment {
                    // Only position 0 maps to FRIEND, and every other position gets SQUARE.
                    if (position == 0) {
                        return ArouterStart.getStoryItemFrag(SquareTypeEnum.FRIEND)
                    } else {
                        return ArouterStart.getStoryItemFrag(SquareTypeEnum.SQUARE)
                    }
                }
            }
            //监听selected
            tabTop.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                // Posts true on every selection, including the selection made when the pager is
                // first set up, before the selected tab is restyled.
                override fun onTabSelected(tab: TabLayout.Tab) {
                    LiveEventBus.get<Boolean>("EVENT_KEY_SQUARE_STOP_VOICE").post(true)
                    tab.customView?.findViewById<TextView>(R.id.home_tab_tv)?.apply {
                        setTextColor(Color.parseColor("#404680"))
                        setTextSize(20f)
                    }
                    // These ids are looked up in the custom view set by the mediator below, so
                    // home_tab_new must contain both home_tab_tv and iv_home_tab_indicator.
                    tab.customView?.findViewById<ImageView>(R.id.iv_home_tab_indicator)?.visibility =
                        View.VISIBLE

                }

                // Reverts the tab to the smaller 17sp size and the unselected colour, and hides
                // its indicator.
                override fun onTabUnselected(tab: TabLayout.Tab) {
                    tab.customView?.findViewById<TextView>(R.id.home_tab_tv)?.apply {
                        setTextColor(Color.parseColor("#A3A4C5"))
                        setTextSize(17f)
                    }
                    tab.customView?.findViewById<ImageView>(R.id.iv_home_tab_indicator)?.visibility =
                        View.INVISIBLE
                }

                override fun onTabReselected(tab: TabLayout.Tab) {

                }
            })
            //渲染默认状态
            TabLayoutMediator(tabTop, vp2, false, true)
            { tab, position ->
                var view = LayoutInflater.from(context)
                    .inflate(R.layout.home_tab_new, tabTop, false)
                val title = view.findViewById<TextView>(R.id.home_tab_tv)
                title.text = tabTitle[position]

                // 设置tab为加黑字段
                title.paint.isFakeBoldText = true
                // Registering the listener before attach() lets the tab selection made during
                // attach, and the switch made by setCurrentItem(1) below, go through the same
                // styling code.
                tab.customView = view
            }.attach()
            // Opens on the second (SQUARE) page without animation, which unselects and restyles
            // the first tab.
            vp2.setCurrentItem(1,false)
            ivSend.setOnClick {
                ArouterStart.startSendStory()
            }
        }
    }

    override fun onStop() {
        super.onStop()
        LiveEventBus.get<Boolean>("EVENT_KEY_SQUARE_STOP_VOICE").post(true)
    }
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // Subscribers receive true when the fragment is hidden and false when it is shown again.
        LiveEventBus.get<Boolean>("EVENT_KEY_SQUARE_STOP_VOICE").post(hidden)
    }
}
