/*
 * Shows one ViewPager2 page per RankNameTypeEnum value, each built by
 * ArouterStart.getRankLevelOne, with each tab titled from titleList at the same position.
 */
package com.telrovex.karats.ui.rank

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.base.arouter.ArouterStart
import com.base.base.BaseActivity
import com.base.enumRes.RankNameTypeEnum
import com.base.setOnClick
import com.google.android.material.tabs.TabLayoutMediator
import com.telrovex.karats.R
import com.telrovex.karats.databinding.ActivityRankHomeBinding
import com.telrovex.karats.viewmodel.RankVM

/**
 * 排行榜：每种榜一页，页内是 RankOneLevelFrag（按日/周分页）
 */
class RankHomeActivity : BaseActivity<RankVM, ActivityRankHomeBinding>() {

    /**
     * Page order follows the enum's declaration order, so reordering the enum reorders the pages.
     */
    private val rankTypes = RankNameTypeEnum.values()

    /**
     * This list is indexed by page position: its order must match rankTypes, and it needs at least
     * as many entries, or a tab lookup goes out of bounds.
     */
    private val titleList = arrayListOf("荣誉榜", "魅力榜", "房间榜")

    override fun contentLayout(): Int = R.layout.activity_rank_home

    override fun initView(savedInstanceState: Bundle?) {
        binding.ivBack.setOnClick { finish() }
        binding.vp2.adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount(): Int = rankTypes.size

            override fun createFragment(position: Int): Fragment {
                return ArouterStart.getRankLevelOne(rankTypes[position])
            }
        }
        TabLayoutMediator(binding.tabTitle, binding.vp2) { tab, position ->
            tab.text = titleList[position]
        }.attach()
    }

    override fun initData() {
    }
}
