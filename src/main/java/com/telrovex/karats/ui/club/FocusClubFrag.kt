/*
 * Shows the paged list of clubs returned by ClubVM.getFocusClubList in a refreshable RecyclerView,
 * and opens a club's page when an item is tapped. The first load and pull-to-refresh reset the
 * paging and replace the list, while the trailing load adapter requests the next page and appends
 * it. Each response's page info replaces the local one and decides whether more pages are offered.
 * A flag set in onResume and cleared in onStop limits the event-bus scroll-to-top to when this
 * fragment is showing.
 */
package com.telrovex.karats.ui.club

import com.base.loadColor
import com.base.submitMyList
import com.base.arouter.ArouterStart
import com.base.base.BaseFragment
import com.base.bean.home.HomeClubResBean
import com.base.bean.sys.PageInfo
import com.chad.library.adapter4.QuickAdapterHelper
import com.chad.library.adapter4.loadState.LoadState
import com.chad.library.adapter4.loadState.trailing.TrailingLoadStateAdapter
import com.jeremyliao.liveeventbus.LiveEventBus
import com.telrovex.karats.R
import com.telrovex.karats.adapter.ClubListAdapter
import com.telrovex.karats.databinding.FragFocusclubBinding
import com.telrovex.karats.viewmodel.ClubVM

/**
 *
 * 我的俱乐部
 */
class FocusClubFrag : BaseFragment<ClubVM, FragFocusclubBinding>() {

    private var pageInfo = PageInfo()
    /**
     * True only between onResume and onStop.
     */
    private var isVisibleFrag = false

    override fun contentLayout(): Int {
        return R.layout.frag_focusclub
    }

    override fun initView() {
        binding.apply {
            refresh.loadColor()
            rv.adapter = loadMoreHelper.adapter
            refresh.setOnRefreshListener {
                loadData()
            }
            loadData()

            LiveEventBus.get<Int>("EVENT_KEY_HOME_RESELECT_POSITION").observe(this@FocusClubFrag) {
                // Reacts only to the value 2, and only while this fragment is visible.
                if (it != null && it == 2 && isVisibleFrag) {
                    binding.rv.smoothScrollToPosition(0)
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        isVisibleFrag = true
    }


    override fun initData() {

    }

    override fun onStop() {
        super.onStop()
        isVisibleFrag = false
    }

    /**
     * 添加上拉加载更多
     */
    private val loadMoreHelper: QuickAdapterHelper by lazy {
        QuickAdapterHelper.Builder(mAdapter)
            .setTrailingLoadStateAdapter(object : TrailingLoadStateAdapter.OnTrailingListener {
                override fun onLoad() {
                    loadData(true)
                }

                override fun onFailRetry() {

                }

            }).build()
    }


    private val mAdapter by lazy {
        ClubListAdapter().apply {
            setOnItemClickListener { adapter, _, position ->
                var data = adapter.getItem(position)
                // A missing item still navigates, using the fields of an empty bean.
                if (data == null) {
                    data = HomeClubResBean()
                }
                data.apply {
                    ArouterStart.startClub(clubId, clubName, clubLogo)
                }
            }
        }
    }


    fun loadData(isLoadMore: Boolean = false) {

        if (isLoadMore) {
            pageInfo.nextPage()
        } else {
            // Hides the load-more footer while the list restarts from the first page.
            loadMoreHelper.trailingLoadState = LoadState.None
            pageInfo.reset()
        }

        viewModel.getFocusClubList(pageInfo).observe(this) { m ->
            m.data?.apply {
                // The next nextPage() then advances from the page the server reported.
                this@FocusClubFrag.pageInfo = this.pageInfo
                binding.refresh.isRefreshing = false //停止刷新
                if (pageInfo.isFirstPage()) {
                    mAdapter.submitMyList(mActivity, binding.rv, data)
                } else {
                    //非第一页
                    mAdapter.addAll(data)
                }
                // Page 3 of totalPage 3, or an empty page, sets None, so no further load is
                // offered. Page 1 of 3 with items allows the next load.
                if (pageInfo.page < pageInfo.totalPage && data.isNotEmpty()) {
                    loadMoreHelper.trailingLoadState = LoadState.NotLoading(false)
                } else {
                    loadMoreHelper.trailingLoadState = LoadState.None
                }
            }
        }
    }


}
