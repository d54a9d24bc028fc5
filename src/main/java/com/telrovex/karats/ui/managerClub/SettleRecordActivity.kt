/*
 * Shows a paged list of settlement records with pull-to-refresh and a trailing load-more footer.
 * initView sets up the toolbar, attaches the helper-wrapped adapter and loads the first page. A
 * swipe refresh reloads from the start, and the footer fetches the next page. Both paths share
 * pageInfo, which loadData moves before each request and replaces with the page info each response
 * returns.
 */
package com.telrovex.karats.ui.managerClub

import android.os.Bundle
import com.base.base.BaseActivity
import com.base.bean.sys.PageInfo
import com.base.loadColor
import com.base.setOnClick
import com.base.submitMyList
import com.chad.library.adapter4.QuickAdapterHelper
import com.chad.library.adapter4.loadState.LoadState
import com.chad.library.adapter4.loadState.trailing.TrailingLoadStateAdapter
import com.telrovex.karats.R
import com.telrovex.karats.adapter.SettleRecordAdapter
import com.telrovex.karats.databinding.ActivitySettleRecordBinding
import com.telrovex.karats.viewmodel.WalletVM

class SettleRecordActivity : BaseActivity<WalletVM, ActivitySettleRecordBinding>() {

    private val mAdapter: SettleRecordAdapter by lazy { SettleRecordAdapter() }

    private var pageInfo: PageInfo = PageInfo()

    /**
     * Wraps mAdapter with a trailing load-state footer whose onLoad asks for the next page.
     */
    private val loadMoreHelper: QuickAdapterHelper by lazy {
        QuickAdapterHelper.Builder(mAdapter)
            .setTrailingLoadStateAdapter(object : TrailingLoadStateAdapter.OnTrailingListener {
                override fun onLoad() {
                    loadData(true)
                }

                override fun onFailRetry() {}
            })
            .build()
    }

    override fun contentLayout(): Int = R.layout.activity_settle_record

    override fun initView(savedInstanceState: Bundle?) {
        binding.included.toolbarIvBack.setOnClick {
            finish()
        }
        binding.included.toolbarTitle.text = "结算记录"

        // The helper's adapter must be set, not mAdapter, or the load-more footer never appears.
        binding.rv.adapter = loadMoreHelper.adapter

        loadData()

        binding.refresh.loadColor()
        binding.refresh.setOnRefreshListener {
            loadData()
        }
    }

    /**
     * isLoadMore  true 加载更多    false  首页刷新
     */
    fun loadData(isLoadMore: Boolean = false) {
        if (isLoadMore) {
            pageInfo.nextPage()
        } else {
            // Clears the footer first so a load-more cannot fire while page one reloads.
            loadMoreHelper.trailingLoadState = LoadState.None
            pageInfo.reset()
        }

        viewModel.getSettlementList(pageInfo).observe(this) {
            it.data?.let { data ->
                pageInfo = data.pageInfo
                binding.refresh.isRefreshing = false
                if (pageInfo.isFirstPage) {
                    mAdapter.submitMyList(mActivity, binding.rv, data.data)
                } else {
                    mAdapter.addAll(data.data)
                }

                // More is offered only while pages remain and the last page had items: page 2 of 3
                // with items shows the footer, page 3 of 3 hides it.
                if (pageInfo.page < pageInfo.totalPage && data.data.isNotEmpty()) {
                    loadMoreHelper.trailingLoadState = LoadState.NotLoading(false)
                } else {
                    loadMoreHelper.trailingLoadState = LoadState.None
                }
            }
        }
    }

    override fun initData() {

    }

}
