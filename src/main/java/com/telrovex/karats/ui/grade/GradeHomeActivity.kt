/*
 * Hosts two level pages in a swipeable pager with a tab strip, and recolours the root layout as
 * the user swipes between them. titleList sets both the page count and the tab labels, while
 * createFragment picks each page by its index. The scroll callback switches between a drawable
 * background and plain black, depending on which page covers most of the screen.
 */
package com.telrovex.karats.ui.grade

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.base.arouter.ArouterStart
import com.base.base.BaseActivity
import com.base.extend.getColorRes
import com.base.getScreenWidth
import com.base.setOnClick
import com.google.android.material.tabs.TabLayoutMediator
import com.telrovex.karats.R
import com.telrovex.karats.databinding.ActivityGradeHomeBinding
import com.telrovex.karats.viewmodel.GradeVM

class GradeHomeActivity : BaseActivity<GradeVM, ActivityGradeHomeBinding>() {

    /**
     * Its size is the pager's page count, and entry i labels tab i.
     */
    private val titleList by lazy {
        mutableListOf("魅力等级", "荣耀等级")
    }

    override fun contentLayout() = R.layout.activity_grade_home

    override fun initView(savedInstanceState: Bundle?) {
        binding.run {
            ivBack.setOnClick {
                finish()
            }

            vp2.adapter = object : FragmentStateAdapter(supportFragmentManager, lifecycle) {
                override fun getItemCount() = titleList.size

                override fun createFragment(position: Int): Fragment {
                    // Any position other than 0 gets the identity page, so a title added without a
                    // matching branch repeats that page.
                    return if (position == 0) {
                        ArouterStart.getGradeUser()
                    } else {
                        ArouterStart.getGradeIdentity()
                    }
                }

            }

            // With auto-refresh false, the tabs are not rebuilt if the adapter's data changes
            // later; true makes tab clicks scroll smoothly.
            TabLayoutMediator(tabTitle, vp2, false, true) { tab, position ->
                tab.text = titleList[position]
            }.attach()

            // Switch the page background once the swipe passes half the screen width
            binding.vp2.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageScrolled(
                    position: Int,
                    positionOffset: Float,
                    positionOffsetPixels: Int
                ) {
                    super.onPageScrolled(position, positionOffset, positionOffsetPixels)
                    // On a 1080-pixel screen, an offset of 600 at position 0 passes 540, so page 1
                    // dominates and the root turns black; page 0 dominating keeps the drawable.
                    if (positionOffsetPixels > mActivity.getScreenWidth() / 2) {
                        if (position != 0) {
                            conRoot.setBackgroundResource(com.base.R.drawable.shape_activity_bg)
                        } else {
                            conRoot.setBackgroundColor(getColorRes(R.color.black))
                        }
                    } else {
                        if (position == 0) {
                            conRoot.setBackgroundResource(com.base.R.drawable.shape_activity_bg)
                        } else {
                            conRoot.setBackgroundColor(getColorRes(R.color.black))
                        }
                    }
                }
            })
        }
    }

    override fun initData() {

    }

}
