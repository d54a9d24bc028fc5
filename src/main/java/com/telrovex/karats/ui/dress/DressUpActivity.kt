/*
 * Shows a toolbar with a back button over a swipeable pager of dress-list fragments, one page per
 * entry in titleList, each built by ArouterStart.getDressListFrag. A TabLayout is linked to the
 * pager by TabLayoutMediator, and each tab gets a custom text view labelled with the entry's str.
 * A tab-selection listener flips that view's selected flag, while its text size stays at 16 in
 * every state.
 */
package com.telrovex.karats.ui.dress

import android.os.Bundle
import android.view.LayoutInflater
import android.widget.TextView

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

import com.base.setOnClick
import com.base.arouter.ArouterStart
import com.base.base.BaseActivity
import com.base.enumRes.DressTypeEnum
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.telrovex.karats.R
import com.telrovex.karats.databinding.ActivityDressUpBinding
import com.telrovex.karats.viewmodel.CommonVM

class DressUpActivity : BaseActivity<CommonVM, ActivityDressUpBinding>() {
    override fun contentLayout(): Int = R.layout.activity_dress_up

    override fun initView(savedInstanceState: Bundle?) {
        binding.included.apply {
            toolbarIvBack.setOnClick { finish() }
            toolbarTitle.text = "装扮"
        }
        initTab()
    }

    /**
     * The order here sets both page order and tab order, since the adapter and the mediator both
     * index this list by the same position.
     */
    private val titleList by lazy {
        mutableListOf(
            DressTypeEnum.HEAD_EFFECT,
            DressTypeEnum.WHEAT_GRAIN,
            DressTypeEnum.ENTER_EFFECT,
            DressTypeEnum.BUBBLE_EFFECT,
            DressTypeEnum.STORY_EFFECT,
            DressTypeEnum.USERINFO_EFFECT,
        )
    }

    private fun initTab() {
        binding.vp2.adapter =
            object : FragmentStateAdapter(supportFragmentManager, lifecycle) {
                // Called by the pager only when a page is needed, so each list fragment is created
                // lazily from its enum entry.
                override fun createFragment(position: Int): Fragment {
                    val dte = titleList[position]
                    return ArouterStart.getDressListFrag(dte)
                }

                override fun getItemCount() = titleList.size

            }
        binding.tabTitle.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                // The lookup is null-safe, so a tab without the custom view is skipped without a
                // crash.
                val tv: TextView? = tab.customView?.findViewById(R.id.follow_club_tab)
                tv?.textSize = 16f
                tv?.isSelected = true
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
                val tv: TextView? = tab.customView?.findViewById(R.id.follow_club_tab)
                tv?.textSize = 16f
                tv?.isSelected = false
            }

            override fun onTabReselected(tab: TabLayout.Tab) {}
        })
        // Passing false for autoRefresh means tabs are not rebuilt if the adapter's data changes,
        // and passing true makes a tab click scroll smoothly to its page.
        TabLayoutMediator(binding.tabTitle, binding.vp2, false, true) { tab, position ->
            tab.customView =
                LayoutInflater.from(mActivity)
                    .inflate(R.layout.layout_follow_card_club_tab, binding.tabTitle, false)
                    .apply {
                        findViewById<TextView>(R.id.follow_club_tab).apply {
                            text = titleList[position].str
                            textSize = 16f
                            // Every tab starts unselected, and the listener then marks the current
                            // tab as selected.
                            isSelected = false
                        }
                    }
        }.attach()
    }

    /**
     * Nothing runs here, because each page's content comes from its fragment.
     */
    override fun initData() {

    }
}
