/*
 * Shows a paged list of blocked members with pull-to-refresh and a trailing load-more footer. The
 * shared pageInfo is reset by a refresh or advanced by load-more before each getBlackList call,
 * then replaced with the page info the response returns. A first page replaces the whole list,
 * later pages are appended, and the footer state follows whether pages remain. Tapping an item's
 * remove button unblocks that member and reloads from the first page.
 */
package com.telrovex.karats.ui.sys

import android.os.Bundle
import com.base.base.BaseActivity
import com.base.bean.account.BlackListItemBean
import com.base.bean.sys.PageInfo
import com.base.enumRes.RelationShipEnum
import com.base.loadColor
import com.base.setOnClick
import com.base.submitMyList
import com.chad.library.adapter4.QuickAdapterHelper
import com.chad.library.adapter4.loadState.LoadState
import com.chad.library.adapter4.loadState.trailing.TrailingLoadStateAdapter
import com.telrovex.karats.R
import com.telrovex.karats.adapter.BlackListAdapter
import com.telrovex.karats.databinding.ActivityBlackListBinding
import com.telrovex.karats.viewmodel.SysVM

class BlackListActivity : BaseActivity<SysVM, ActivityBlackListBinding>() {
    private val mAdapter: BlackListAdapter by lazy {
        BlackListAdapter().apply {
            // getItem returns null for a position outside the list, and in that case the tap does
            // nothing.
            addOnItemChildClickListener(R.id.btnRemove) { _, _, pos ->
                getItem(pos)?.let {
                    removeBlack(it)
                }

            }
        }
    }
    private var pageInfo = PageInfo()

    /**
     * Wraps mAdapter with the footer, whose onLoad starts load-more when the footer asks for the
     * next page.
     */
    private val loadMoreHelper: QuickAdapterHelper by lazy {
        QuickAdapterHelper.Builder(mAdapter).setTrailingLoadStateAdapter(object : TrailingLoadStateAdapter.OnTrailingListener {
            override fun onFailRetry() {

            }

            override fun onLoad() {
                loadData(true)
            }
        }).build()
    }

    private fun removeBlack(item: BlackListItemBean) {
        viewModel.removeBlack(item.memberId, RelationShipEnum.UNBLACK).observe(this) {
            loadData()
        }
    }

    override fun contentLayout(): Int {
        return R.layout.activity_black_list
    }

    override fun initView(savedInstanceState: Bundle?) {
        binding.included.apply {
            toolbarIvBack.setOnClick {
                finish()
            }
            toolbarTitle.text = "黑名单"
        }
        // The RecyclerView gets the helper's combined adapter rather than mAdapter, which is what
        // makes the footer show.
        binding.rv.adapter = loadMoreHelper.adapter
        binding.refresh.loadColor()
        binding.refresh.setOnRefreshListener {
            loadData()
        }
        loadData()
    }

    fun loadData(isLoadMore: Boolean = false) {
        if (isLoadMore) {
            pageInfo.nextPage()
        } else {
            // Clearing the footer first keeps it from offering load-more while the first page is
            // being fetched.
            loadMoreHelper.trailingLoadState = LoadState.None
            pageInfo.reset()
        }
        viewModel.getBlackList(pageInfo).observe(this) {
            binding.refresh.isRefreshing = false
            // A failed next page shows the footer's error state.
            if (it.data == null && isLoadMore) loadMoreHelper.trailingLoadState = LoadState.Error(Exception("加载失败"))
            it.data?.let { pgData ->
                pageInfo = pgData.pageInfo
                if (pageInfo.isFirstPage) {
                    mAdapter.submitMyList(mActivity, binding.rv, pgData.data)
                } else {
                    mAdapter.addAll(pgData.data)
                }

                // For example, page 3 of totalPage 3, or any empty page, hides the footer, while
                // page 2 of 3 leaves it ready to load page 3.
                if (pageInfo.page >= pageInfo.totalPage || pgData.data.isEmpty()) {
                    loadMoreHelper.trailingLoadState = LoadState.None
                } else {
                    loadMoreHelper.trailingLoadState = LoadState.NotLoading(false)
                }
            }
        }
    }

    override fun initData() {

    }
}
