/*
 * Builds the BEAN asset record screen. It asks WalletVM for the BEAN record types, then creates
 * one tab and one ViewPager2 page per returned type. Each page is an AssetsRecordListFrag created
 * through ArouterStart with that type's opTypes. Each tab shows the type's name in a custom title
 * view whose enabled flag is off while the tab is selected.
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
import com.telrovex.karats.databinding.ActivityBeanRecordBinding
import com.telrovex.karats.viewmodel.WalletVM

class BeanRecordActivity : BaseActivity<WalletVM, ActivityBeanRecordBinding>() {
    override fun contentLayout(): Int = R.layout.activity_bean_record
    override fun initView(savedInstanceState: Bundle?) {
        binding.run {
            included.run {
                toolbarIvBack.setOnClick { finish() }
                toolbarTitle.text = "银币记录"
            }
        }
        viewModel.getCoinRecordType(AssetsTypeEnum.BEAN).observe(this) {
            // Tabs are built only when data arrives, so a null response or null data leaves the
            // pager empty.
            initTab(it?.data ?: return@observe)
        }
    }

    override fun initData() {
    }

    private fun initTab(beans: List<AssetsRecordTypeResBean>) {
        binding.run {
            vp2.adapter = object : FragmentStateAdapter(supportFragmentManager, lifecycle) {
                override fun getItemCount(): Int = beans.size

                override fun createFragment(position: Int): Fragment {

                    // Every page gets the same asset type and differs only by opTypes, so position
                    // n lists the records of beans[n].
                    return ArouterStart.getAssetsRecordListFrag(AssetsTypeEnum.BEAN, beans[position].opTypes)

                }

            }
            tabTitle.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                override fun onTabSelected(tab: TabLayout.Tab) {
                    // A selected tab's title is disabled and an unselected one is re-enabled, so
                    // the title view's enabled state follows the selection.
                    tab.customView?.findViewById<TextView>(R.id.tvTitle)?.isEnabled = false
                }

                override fun onTabUnselected(tab: TabLayout.Tab) {
                    tab.customView?.findViewById<TextView>(R.id.tvTitle)?.isEnabled = true
                }

                override fun onTabReselected(tab: TabLayout.Tab) {
                }

            })
            // With autoRefresh false and smoothScroll true, tabs are not rebuilt when the
            // adapter's data changes, and clicking a tab scrolls the pager smoothly.
            TabLayoutMediator(tabTitle, vp2, false, true) { tab, position ->
                tab.customView =
                    LayoutInflater.from(mActivity).inflate(R.layout.tab_club_title, tabTitle, false).also {
                        it.findViewById<TextView>(R.id.tvTitle).run {
                            text = beans[position].name
                            paint.isFakeBoldText = true
                        }
                    }
            }.attach()
        }
    }
}
