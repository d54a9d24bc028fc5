/*
 * Shows the coin record screen: the toolbar back button closes the activity, and the coin record
 * types from WalletVM each become one ViewPager2 page and one tab. The pager, tab listener and
 * mediator are built only inside the observer, once non-null data arrives, because the types are
 * delivered asynchronously.
 */
package com.telrovex.karats.ui.wallet.record

import android.os.Bundle
import android.view.LayoutInflater
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.base.arouter.ArouterStart
import com.base.base.BaseActivity
import com.base.bean.wallet.AssetsRecordTypeResBean
import com.base.enumRes.AssetsTypeEnum
import com.base.setOnClick
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.telrovex.karats.R
import com.telrovex.karats.databinding.ActivityCoinRecordBinding
import com.telrovex.karats.viewmodel.WalletVM

class CoinRecordActivity : BaseActivity<WalletVM, ActivityCoinRecordBinding>() {
    override fun contentLayout(): Int {
        return R.layout.activity_coin_record
    }

    override fun initView(savedInstanceState: Bundle?) {
        binding.included.run {
            toolbarIvBack.setOnClick {
                finish()
            }
            toolbarTitle.text="金币记录"

        }
        // The observer uses this activity as its lifecycle owner, and a response with null data
        // leaves the pager and tabs empty.
        viewModel.getCoinRecordType(AssetsTypeEnum.COIN).observe(this) {
            it.data?.let {
                initTab(it)
            }
        }
    }

    override fun initData() {
    }

    /**
     * Pages and tabs share the same index into beans. For example, three types give three pages,
     * and tab 1 shows beans[1].name over a fragment built from beans[1].opTypes. An empty list
     * gives no pages and no tabs.
     */
    private fun initTab(beans: List<AssetsRecordTypeResBean>) {
        binding.run {
            vp2.adapter = object : FragmentStateAdapter(
                supportFragmentManager,
                lifecycle
            ) {
                override fun createFragment(position: Int): Fragment {
                    return ArouterStart.getAssetsRecordListFrag(AssetsTypeEnum.COIN,beans[position].opTypes)
                }

                override fun getItemCount(): Int {
                    return beans.size
                }
            }
            tabTitle.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                // The selected tab's title is disabled and unselected titles are enabled, so the
                // enabled flag tracks which tab is current.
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
            // With autoRefresh false, tabs are built once at attach and not rebuilt when the
            // adapter changes. With smoothScroll true, tab clicks animate the page change.
            TabLayoutMediator(binding.tabTitle, binding.vp2, false, true) { tab, position ->
                val tabView = LayoutInflater.from(mActivity)
                    .inflate(R.layout.tab_club_title, binding.tabTitle, false)
                tabView.findViewById<TextView>(R.id.tvTitle).run {
                    text = beans[position].name
                    paint.isFakeBoldText = true
                }
                tab.customView = tabView

            }.attach()
        }
    }
}
