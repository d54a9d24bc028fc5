/*
 * Hosts three leaderboard pages of one rank type in a ViewPager2, with tabs for yesterday, today
 * and week. Each page comes from ArouterStart.getRankLevelDetail with the rank type and the time
 * range of its position.
 */
package com.telrovex.karats.ui.rank

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.alibaba.android.arouter.launcher.ARouter
import com.base.arouter.ArouterStart
import com.base.base.BaseFragment
import com.base.enumRes.RankNameTypeEnum
import com.base.enumRes.RankTimeTypeEnum
import com.google.android.material.tabs.TabLayoutMediator
import com.telrovex.karats.R
import com.telrovex.karats.databinding.FragRankOneLevelBinding
import com.telrovex.karats.viewmodel.RankVM

class RankOneLevelFrag : BaseFragment<RankVM, FragRankOneLevelBinding>() {
    private val titleList = arrayListOf(
        RankTimeTypeEnum.YESTERDAY.msg,
        RankTimeTypeEnum.TODAY.msg,
        RankTimeTypeEnum.WEEK.msg
    )

    @JvmField
    var rankType = RankNameTypeEnum.HONOR


    override fun contentLayout(): Int {
        return R.layout.frag_rank_one_level
    }

    override fun initView() {
        ARouter.getInstance().inject(this)
        binding.vp2.adapter = object : FragmentStateAdapter(childFragmentManager, lifecycle) {
            override fun createFragment(position: Int): Fragment {
                // Position indexes RankTimeTypeEnum.values() in declaration order, so pages match
                // the tab titles only while that order starts yesterday, today, week.
                return ArouterStart.getRankLevelDetail(rankType, RankTimeTypeEnum.values()[position])
            }

            override fun getItemCount(): Int {
                return titleList.size
            }
        }


        // autoRefresh is false and smoothScroll is true; titles come from titleList by position.
        TabLayoutMediator(binding.tabTitle, binding.vp2, false, true) { tab, position ->
            tab.text = titleList[position]
        }.attach()

        // Opens on index 1, the today tab, without animation.
        binding.vp2.setCurrentItem(1, false)
    }

    override fun initData() {

    }
}
