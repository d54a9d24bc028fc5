/*
 * Loads the club category list from ClubVM once and keeps it in mTitleList, then builds a
 * ViewPager2 with one fragment per category and ties it to a TabLayout whose custom tab views
 * change style on selection. initTab reads mTitleList for page count, page fragments and tab
 * labels, so it must run only after the list is filled. When the view is rebuilt with the list
 * already cached, the tabs are rebuilt without a new request.
 */
package com.telrovex.karats.ui.club

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.base.arouter.ArouterStart
import com.base.base.BaseFragment
import com.base.bean.club.ClubCateItemBean
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.telrovex.karats.R
import com.telrovex.karats.databinding.FragPartyclubBinding
import com.telrovex.karats.viewmodel.ClubVM

class PartyClubFrag : BaseFragment<ClubVM, FragPartyclubBinding>() {

    /**
     * Shared source for the pager adapter and the tab labels; pager position i always maps to
     * mTitleList[i], so both must see the same list contents.
     */
    private val mTitleList: MutableList<ClubCateItemBean> by lazy {
        mutableListOf()
    }

    override fun contentLayout()= R.layout.frag_partyclub

    override fun initView() {
    }

    private fun initTab() {
        binding.homeVp2.adapter = object : FragmentStateAdapter(childFragmentManager, lifecycle) {
            override fun getItemCount() = mTitleList.size
            override fun createFragment(position: Int): Fragment {
                return ArouterStart.getItemClubFrag(mTitleList[position].categoryId)
            }
        }
        binding.homeTab.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener{
            override fun onTabSelected(tab: TabLayout.Tab) {
                val tabTv = tab.customView?.findViewById<TextView>(R.id.home_tab_tv)
                tabTv?.setTextColor(Color.parseColor("#404680"))
                tabTv?.textSize = 16f
                val indicatorIv = tab.customView?.findViewById<ImageView>(R.id.iv_home_tab_indicator)
                indicatorIv?.visibility = View.VISIBLE
            }
            override fun onTabUnselected(tab: TabLayout.Tab) {
                val tabTv = tab.customView?.findViewById<TextView>(R.id.home_tab_tv)
                tabTv?.setTextColor(Color.parseColor("#7C4CC3"))
                tabTv?.textSize = 14f
                val indicatorIv = tab.customView?.findViewById<ImageView>(R.id.iv_home_tab_indicator)
                indicatorIv?.visibility = View.INVISIBLE
            }
            override fun onTabReselected(tab: TabLayout.Tab) {}
        })
        // autoRefresh is false, so tabs are built once on attach and are not rebuilt on later
        // adapter changes; smooth scrolling is on when a tab is tapped.
        TabLayoutMediator(binding.homeTab, binding.homeVp2, false,true){tab, i ->
            val tabItemView = LayoutInflater.from(context).inflate(R.layout.home_club_tab, binding.homeTab, false)
            val tabTv =  tabItemView.findViewById<TextView>(R.id.home_tab_tv)
            tabTv.text = mTitleList[i].name
            tabTv.paint.isFakeBoldText = true
            tab.customView = tabItemView
        }.attach()
    }

    override fun initData() {
        if(mTitleList.isEmpty()) {
            // Each emission that carries data replaces the list and runs initTab again; emissions
            // whose data is null are ignored.
            viewModel.getClubTitleList().observe(this) {
                it.data?.let { cate ->
                    mTitleList.clear()
                    mTitleList.addAll(cate)
                    initTab()
                }
            }
        } else if (binding.homeVp2.adapter == null) {
            initTab()
        }
    }
}
