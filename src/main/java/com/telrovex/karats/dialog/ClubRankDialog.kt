/*
 * A bottom-anchored dialog that shows two ClubRankFragment pages in a ViewPager2 with custom tab
 * views, plus a period selector that rebuilds those pages. initTab creates the pager adapter and
 * links the TabLayout to it. Each page gets rankType (its index plus one) and the current
 * currentDayType as arguments. Picking a period in ClubRankDayTypePopupWindow stores its type,
 * runs initTab again and reselects the tab that was showing, so the pages reload for the new
 * period. setCardBtnListener sends profile-card taps from either fragment to the caller and closes
 * the dialog.
 */
package com.telrovex.karats.dialog

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.base.base.BaseDialog
import com.base.base.BaseViewModel
import com.base.bean.account.UserInfoBean
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.telrovex.karats.R
import com.telrovex.karats.databinding.DialogClubRankBinding
import com.telrovex.karats.ui.club.ClubRankFragment
import me.jessyan.autosize.utils.AutoSizeUtils

class ClubRankDialog : BaseDialog<BaseViewModel, DialogClubRankBinding>() {

    /**
     * The same two fragment instances are reused every time the adapter is rebuilt. Their order
     * must match names and tabImg, which share indexes 0 and 1.
     */
    var fragments = arrayOf(ClubRankFragment(), ClubRankFragment())
    var names = arrayOf("热度榜", "魅力榜")
    var tabImg = arrayOf(R.mipmap.ic_rank_img1, R.mipmap.ic_rank_img2)

    /**
     * The period type handed to the popup and written into each page's arguments. It starts at 1,
     * which is the first entry the popup lists.
     */
    var currentDayType = 1

    override fun onStart() {
        // Both !! operators throw if the dialog or its window is absent when onStart runs.
        val window = dialog!!.window
        window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        val layoutParams = window.attributes
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
        layoutParams.gravity = Gravity.BOTTOM
        window.attributes = layoutParams
        window.setDimAmount(0.0f) //去除蒙层
        dialog!!.setCanceledOnTouchOutside(true)
        super.onStart()
    }

    override fun contentLayout(): Int {
        return R.layout.dialog_club_rank
    }

    override fun isShowBottom(): Boolean {
        return true
    }

    override fun showSizePercent(): Int {
        return ViewGroup.LayoutParams.WRAP_CONTENT
    }

    override fun initView() {
        initTab()

        binding.linearRankTv.setOnClickListener {
            val context = requireContext()
            val clubRankDayTypePopupWindow =
                ClubRankDayTypePopupWindow(context, currentDayType)
            // The current page is read before initTab replaces the adapter and attaches the
            // mediator again, because that can move the pager. Selecting the saved tab afterwards
            // brings the user back, for example to page 1 after switching from type 1 to type 3.
            clubRankDayTypePopupWindow.onItemClickListener {
                binding.rankTypeTv.setText(it.typeStr)
                currentDayType = it.type
                val currentItem = binding.giftVp2.currentItem
                initTab()
                binding.giftTab.getTabAt(currentItem)?.select()
                clubRankDayTypePopupWindow.dismiss()
            }
            // The offsets are converted from dp, so the popup sits 15dp to the left of and 10dp
            // below the trigger view at any screen density.
            clubRankDayTypePopupWindow.showAsDropDown(
                binding.linearRankTv,
                -AutoSizeUtils.dp2px(this@ClubRankDialog.context, 15f),
                AutoSizeUtils.dp2px(this@ClubRankDialog.context, 10f)
            )
        }
    }

    fun initTab() {
        // A new adapter on each call makes ViewPager2 ask createFragment again, so the reused
        // fragments receive fresh arguments with the updated currentDayType.
        binding.giftVp2.adapter = object :
            FragmentStateAdapter(childFragmentManager, lifecycle) {
            override fun createFragment(position: Int): Fragment {
                val fragment = fragments[position]
                val args = Bundle()
                // rankType is 1 for the first tab and 2 for the second.
                args.putInt("rankType", position + 1)
                args.putInt("dayType", currentDayType)
                fragment.arguments = args
                return fragment
            }

            override fun getItemCount() = names.size
        }

        // A selected tab shows its image and takes the highlight colour. An unselected tab hides
        // its image and goes back to the colour the mediator gives it at creation.
        binding.giftTab.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                val findViewById = tab.customView?.findViewById<TextView>(R.id.rank_tab_tv)
                val findViewByIdImg =
                    tab.customView?.findViewById<ImageView>(R.id.rank_tab_img)
                findViewByIdImg?.visibility = View.VISIBLE
                findViewById?.setTextColor(Color.parseColor("#FD9443"))
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
                val findViewById = tab.customView?.findViewById<TextView>(R.id.rank_tab_tv)
                val findViewByIdImg =
                    tab.customView?.findViewById<ImageView>(R.id.rank_tab_img)
                findViewByIdImg?.visibility = View.GONE
                findViewById?.setTextColor(Color.parseColor("#A3A4C5"))
            }

            override fun onTabReselected(tab: TabLayout.Tab) {

            }
        })
        // With autoRefresh set to true, the tabs are rebuilt when the adapter's data changes. Each
        // tab gets an inflated tab_club_rank view whose image and label come from tabImg and names
        // at the same position. Only position 0 starts with its image visible, which matches the
        // first tab being selected when the mediator is attached.
        TabLayoutMediator(binding.giftTab, binding.giftVp2, true, true) { tab, position ->
            val inflate = LayoutInflater
                .from(context)
                .inflate(R.layout.tab_club_rank, binding.giftTab, false)
            val findViewById = inflate.findViewById<TextView>(R.id.rank_tab_tv)
            val findViewByIdImg = inflate.findViewById<ImageView>(R.id.rank_tab_img)
            if (position == 0) {
                findViewByIdImg.visibility = View.VISIBLE
            } else {
                findViewByIdImg.visibility = View.GONE
            }
            findViewByIdImg.setImageResource(tabImg[position])
            findViewById.text = names[position]
            findViewById.textSize = 15f
            findViewById.setTextColor(Color.parseColor("#A3A4C5"))
            tab.customView = inflate
        }.attach()
    }

    /**
     * The callback is set on both fragment instances. Because those same instances are reused
     * across adapter rebuilds, it stays in effect after the period changes.
     */
    fun setCardBtnListener(goProfile: (UserInfoBean) -> Unit) {
        fragments.forEach { clubRankFragment ->
            clubRankFragment.setCardBtnListener {
                goProfile(it)
                dismiss()
            }
        }
    }
}
