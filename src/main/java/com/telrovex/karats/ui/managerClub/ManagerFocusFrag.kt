/*
 * Shows a paged list of followed clubs with load-more and unfollow buttons, plus a two-column grid
 * of recommended clubs in a bottom sheet. initView attaches the paging adapter and starts
 * loadData. Each response either replaces or extends the list, then calls loadRecommendData, then
 * sets the trailing load state. Unfollowing a club reloads from the first page. Scrolling the
 * recommendation grid expands or collapses its bottom sheet.
 */
package com.telrovex.karats.ui.managerClub

import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.base.submitMyList
import com.base.arouter.ArouterStart
import com.base.base.BaseFragment
import com.base.bean.home.HomeClubResBean
import com.base.bean.managerClub.ItemFollowClubBean
import com.base.bean.sys.PageInfo
import com.base.enumRes.ClubAttentionTypeEnum
import com.chad.library.adapter4.QuickAdapterHelper
import com.chad.library.adapter4.loadState.LoadState
import com.chad.library.adapter4.loadState.trailing.TrailingLoadStateAdapter
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.telrovex.karats.R
import com.telrovex.karats.adapter.ClubListAdapter
import com.telrovex.karats.adapter.ManagerFocusAdapter
import com.telrovex.karats.databinding.FragManagerFocusBinding
import com.telrovex.karats.viewmodel.ManagerClubVM

class ManagerFocusFrag : BaseFragment<ManagerClubVM, FragManagerFocusBinding>() {

    /**
     * Replaced by the pageInfo in each response, so page and totalPage always match the last
     * server reply.
     */
    private var pageInfo = PageInfo()

    /**
     * Wraps mAdapter with a trailing load-state footer; its onLoad fetches the next page through
     * loadData(true).
     */
    private val loadMoreHelper by lazy {
        QuickAdapterHelper.Builder(mAdapter).setTrailingLoadStateAdapter(object :
            TrailingLoadStateAdapter.OnTrailingListener {
            override fun onLoad() = loadData(true)

            override fun onFailRetry() {

            }
        }).build()
    }

    private val mAdapter: ManagerFocusAdapter by lazy {
        ManagerFocusAdapter().apply {
            addOnItemChildClickListener(R.id.btnUnfollow) { adapter, _, position ->
                val itemBean = adapter.getItem(position) as ItemFollowClubBean? ?: ItemFollowClubBean()
                unfollowClub(itemBean.clubId)
            }

            setOnItemClickListener { adapter, _, position ->
                val itemBean = adapter.getItem(position) as ItemFollowClubBean? ?: ItemFollowClubBean()
                ArouterStart.startClub(itemBean.clubId, itemBean.name, itemBean.logo)
            }
        }
    }

    private val mBottomAdapter: ClubListAdapter by lazy {
        ClubListAdapter().apply {
            setOnItemClickListener { adapter, _, position ->
                val itemBean = adapter.getItem(position) as HomeClubResBean? ?: HomeClubResBean()
                ArouterStart.startClub(itemBean.clubId, itemBean.clubName, itemBean.clubLogo)
            }
        }
    }

    override fun contentLayout(): Int = R.layout.frag_manager_focus

    private fun unfollowClub(clubId: String) {
        // Observed with this fragment as owner; on every result the list is reloaded from page
        // one, whatever the result holds.
        viewModel.followClub(clubId, ClubAttentionTypeEnum.UNFOLLOW).observe(this) {
            loadData()
        }
    }

    override fun initData() {
    }

    override fun initView() {
        // Set to the helper's adapter rather than mAdapter, so the load-more footer shows below
        // the items.
        binding.rv.adapter = loadMoreHelper.adapter
        loadData()

        val layoutManager = GridLayoutManager(this.context, 2)
        binding.recommendRv.layoutManager = layoutManager
        binding.recommendRv.adapter = mBottomAdapter
        binding.recommendRv.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            var totalDy = 0

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                totalDy += dy
                // Positive dy means the content moved up, so the sheet is expanded to give the
                // grid room.
                if (dy > 0) {
                    // 向下滚动
                    BottomSheetBehavior.from(binding.linearRecommend).apply {
                        if (state != BottomSheetBehavior.STATE_EXPANDED) state =
                            BottomSheetBehavior.STATE_EXPANDED
                    }
                } else {
                    // 向上滚动
                    if (layoutManager.findFirstVisibleItemPosition() == 0) {
                        // 滚动到顶部？
                        BottomSheetBehavior.from(binding.linearRecommend).apply {
                            if (state != BottomSheetBehavior.STATE_COLLAPSED) state =
                                BottomSheetBehavior.STATE_COLLAPSED
                        }
                        totalDy = 0
                    }
                }
            }
        })
    }

    fun loadData(isLoadMore: Boolean = false) {
        if (isLoadMore) pageInfo.nextPage()
        else {
            // Clearing the footer state first stops a load-more from firing while page one is
            // loading.
            loadMoreHelper.trailingLoadState = LoadState.None
            pageInfo.reset()
        }
        viewModel.getFollowClub(pageInfo).observe(this) {
            // Falls back to the requested pageInfo if the response has none.
            pageInfo = it.data?.pageInfo ?: pageInfo
            // The first page replaces the list and later pages are appended.
            if (pageInfo.isFirstPage) mAdapter.submitMyList(mActivity, binding.rv, it.data?.data)
            else mAdapter.addAll(it.data?.data ?: emptyList())
            loadRecommendData()
            // More pages remain only if page < totalPage and the page was not empty. For example,
            // page 1 of 3 with items gives NotLoading(false), and page 3 of 3 gives None. Null
            // data still counts as non-empty, because any() is never evaluated.
            if (pageInfo.page < pageInfo.totalPage && it.data?.data?.any() != false) {
                loadMoreHelper.trailingLoadState = LoadState.NotLoading(false)
            } else {
                loadMoreHelper.trailingLoadState = LoadState.None
            }
        }
    }

    private fun loadRecommendData() {
        // Runs after the page is applied. Recommendations load only when no clubs are followed;
        // otherwise the sheet is hidden.
        if (mAdapter.items.isEmpty()) {
            viewModel.getTop10Club().observe(this) {
                if (it.data?.isNotEmpty() == true) {
                    mBottomAdapter.submitMyList(mActivity, binding.recommendRv, it.data)
                    // The sheet is shown only if the top-10 list is non-empty.
                    binding.linearRecommend.visibility = View.VISIBLE
                }
            }
        } else binding.linearRecommend.visibility = View.GONE
    }
}
