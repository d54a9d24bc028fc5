/*
 * Builds the home screen: a single fixed top tab, shortcut icons for search, ranking, games,
 * sign-in and a random recommended club, adapters for recommended and top-ten clubs, a category
 * pager, and a rotating banner of hot gift records. initData calls loadData, which observes four
 * view-model results, and each result fills its own part of the screen. The recommended clubs are
 * also kept in recomList so the club shortcut can pick from them. The banner coroutine fills the
 * next flipper child and flips to it every three seconds, while isFirstGiftShow makes the first
 * record go into the visible child without a flip.
 */
package com.telrovex.karats.ui.main

import android.graphics.Color
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.SpannedString
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.base.arouter.ArouterStart
import com.base.base.BaseFragment
import com.base.bean.home.Home50HotGiftResBean
import com.base.bean.home.HomeClubResBean
import com.base.extend.toast
import com.base.loadAvator
import com.base.loadImg
import com.base.realImgUrl
import com.base.setOnClick
import com.google.android.material.tabs.TabLayoutMediator
import com.jeremyliao.liveeventbus.LiveEventBus
import com.telrovex.karats.R
import com.telrovex.karats.adapter.HomeRecomAdapter
import com.telrovex.karats.adapter.HomeTop10Adapter
import com.telrovex.karats.databinding.FragHomeHomeBinding
import com.telrovex.karats.dialog.SignDialog
import com.telrovex.karats.ui.home.HomeClubItemFrag
import com.telrovex.karats.viewmodel.HomeVM
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

class HomeHomeFrag : BaseFragment<HomeVM, FragHomeHomeBinding>() {
    /**
     * Copy of the latest recommended clubs; the club shortcut shuffles it in place, so its order
     * can differ from the adapter's.
     */
    private val recomList = mutableListOf<HomeClubResBean>()
    private val recomAdapter by lazy {
        HomeRecomAdapter().apply {
            setOnItemClickListener { adapter, view, position ->
                val b = adapter.getItem(position) ?: HomeClubResBean()
                ArouterStart.startClub(b.clubId, b.clubName, b.clubLogo)
            }
        }
    }
    private val top10Adapter by lazy {
        HomeTop10Adapter().apply {
            setOnItemClickListener { adapter, view, position ->
                val b = adapter.getItem(position) ?: HomeClubResBean()
                ArouterStart.startClub(b.clubId, b.clubName, b.clubLogo)
            }
        }
    }

    override fun contentLayout(): Int = R.layout.frag_home_home

    override fun initView() {
        binding.ivSearch.setOnClick { ArouterStart.startSearch() }
        binding.ivBadge.setOnClick { ArouterStart.startRankHome() }
        binding.ivSign.setOnClick { getSignInData() }
        binding.ivZhaodazi.setOnClick { toast("敬请期待~") }
        binding.ivYouxidating.setOnClick { ArouterStart.startGameHome() }
        binding.ivJulebu.setOnClick {
            // The empty check guards the recomList[0] read; shuffling first makes index 0 a random
            // club.
            if (recomList.isEmpty()) {
                toast("获取失败，稍后再试~")
            } else {
                recomList.shuffle()
                val b = recomList[0]
                ArouterStart.startClub(b.clubId, b.clubName, b.clubLogo)
            }
        }
        binding.tvSearch.setOnClick { ArouterStart.startSearch() }
        // 首页 tab 被重复选中时展开顶部 AppBar
        LiveEventBus.get<Int>("EVENT_KEY_HOME_RESELECT_POSITION").observe(this) {
            // Reacts only to position 0 and only while isVisibleFrag is true, which onResume sets
            // and onStop clears, so it stays true while paused but not stopped.
            if (it == 0 && isVisibleFrag) {
                binding.appBar.setExpanded(true)
            }
        }
        initTopTab()
    }

    /**
     * Adds one custom tab, styled bold and colored with its indicator shown, as a fixed
     * selected-looking header.
     */
    private fun initTopTab() {
        val tabTop = binding.tabTop
        val itemTab = tabTop.newTab()
        val view = LayoutInflater.from(tabTop.context).inflate(R.layout.home_tab_new, tabTop, false)
        val tvTab = view.findViewById<TextView>(R.id.home_tab_tv)
        val ivIndicator = view.findViewById<ImageView>(R.id.iv_home_tab_indicator)
        tvTab.text = "首页"
        tvTab.paint.isFakeBoldText = true
        tvTab.setTextColor(Color.parseColor("#404680"))
        tvTab.textSize = 20f
        ivIndicator.visibility = View.VISIBLE
        itemTab.customView = view
        tabTop.addTab(itemTab)
    }

    private var isVisibleFrag = false

    override fun onResume() {
        super.onResume()
        isVisibleFrag = true
    }

    override fun onStop() {
        super.onStop()
        isVisibleFrag = false
    }

    private var giftRotationJob: Job? = null
    private var isFirstGiftShow = true

    private fun getSignInData() {
        // Each tap observes a new result from getSignList; the dialog opens only when data is
        // non-null.
        viewModel.getSignList().observe(this) {
            val b = it.data
            if (b != null) {
                SignDialog().apply {
                    setData(b)
                }.safetyShow(parentFragmentManager, "sign_dialog")
            }
        }
    }

    private fun loadData() {
        viewModel.getRecomClub().observe(this) {
            val data = it.data
            if (data != null) {
                // Clear then addAll keeps recomList equal to the latest non-null list rather than
                // appending.
                recomList.clear()
                recomList.addAll(data)
                recomAdapter.submitList(data)
            }
        }
        viewModel.getTop10Club().observe(this) {
            top10Adapter.submitList(it.data)
        }
        viewModel.getHomeType().observe(this) {
            val data = it.data
            if (data != null) {
                // A new pager adapter is built on each emission; the same data list supplies the
                // pages by position and, below, the tab titles.
                binding.vp2.adapter = object : FragmentStateAdapter(this@HomeHomeFrag) {
                    override fun getItemCount(): Int {
                        return data.size
                    }

                    override fun createFragment(position: Int): Fragment {
                        val categoryId = data[position].categoryId
                        return HomeClubItemFrag.newInstance(categoryId)
                    }
                }
                TabLayoutMediator(binding.tabType, binding.vp2) { tab, position ->
                    tab.text = data[position].name
                }.attach()
            }
        }
        viewModel.getHot50GiftList().observe(this) {
            val data = it.data
            if (data != null && data.isNotEmpty()) {
                // Resetting the flag and cancelling the old job makes a new list start in the
                // visible child, with only one rotation loop running.
                isFirstGiftShow = true
                giftRotationJob?.cancel()
                // Runs in the view lifecycle scope, so it is cancelled when the view is destroyed;
                // with records A, B, C it shows A, B, C for three seconds each and then repeats.
                giftRotationJob = viewLifecycleOwner.lifecycleScope.launch {
                    while (isActive) {
                        for (bean in data) {
                            showGiftContent(bean)
                            delay(3000)
                        }
                    }
                }
            }
        }
    }

    fun showGiftContent(bean: Home50HotGiftResBean) {
        val binding = binding
        if (isFirstGiftShow) {
            isFirstGiftShow = false
            val currentView = binding.giftFlipper.currentView
            fillGiftChild(currentView, bean)
        } else {
            // Wraps around the children, for example displayedChild 1 with childCount 2 gives (1 +
            // 1) % 2 = 0.
            val nextIndex = (binding.giftFlipper.displayedChild + 1) % binding.giftFlipper.childCount
            val nextView = binding.giftFlipper.getChildAt(nextIndex)
            fillGiftChild(nextView, bean)
            binding.giftFlipper.showNext()
        }
    }

    private fun fillGiftChild(child: View, bean: Home50HotGiftResBean) {
        // The child id selects the A or B set of ids; any child whose id is not conTopBgA is read
        // with the B ids.
        val ivUser = child.findViewById<ImageView>(if (child.id == R.id.conTopBgA) R.id.ivTopUserIconA else R.id.ivTopUserIconB)
        val tvHint = child.findViewById<TextView>(if (child.id == R.id.conTopBgA) R.id.tvTopHintA else R.id.tvTopHintB)
        val ivGift = child.findViewById<ImageView>(if (child.id == R.id.conTopBgA) R.id.ivTopGiftA else R.id.ivTopGiftB)
        val tvNum = child.findViewById<TextView>(if (child.id == R.id.conTopBgA) R.id.tvTopNumA else R.id.tvTopNumB)
        
        ivUser.loadAvator(realImgUrl(bean.receiverAvatar), "1")
        
        val builder = SpannableStringBuilder()
        builder.append(bean.senderNickname)
        val color = Color.parseColor("#FF1B93A5")
        val nickSpan = ForegroundColorSpan(color)
        // startSpan is the sender name's length, so the color covers only " 送给了 ": with sender
        // "Amy" the span runs from 3 to 8, and neither nickname is colored.
        val startSpan = builder.length
        builder.append(" 送给了 ")
        builder.setSpan(nickSpan, startSpan, builder.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        builder.append(bean.receiverNickname)
        
        // SpannedString takes an immutable copy of the builder's text and spans.
        tvHint.text = SpannedString(builder)
        ivGift.loadImg(realImgUrl(bean.giftImage))
        tvNum.text = "x ${bean.giftCount}"
    }

    /**
     * initData only starts the observers; each part of the screen fills when its own result
     * arrives.
     */
    override fun initData() {
        loadData()
    }
}
