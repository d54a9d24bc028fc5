/*
 * Shows a paged list of tixian records with pull-to-refresh and load-more. getList either resets
 * pageInfo, for the first load and for refreshes, or advances it, for trailing loads. It then
 * requests that page and replaces pageInfo with the one returned by the server. The adapter's
 * items are either replaced or appended based on whether the returned page is the first one. The
 * trailing load state controls further loading: NotLoading while more pages remain, None at the
 * end, and Error when a load-more fails.
 */
package com.telrovex.karats.ui.wallet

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
import com.telrovex.karats.adapter.FamilyTixianAdapter
import com.telrovex.karats.databinding.ActivityFamilyTixianListBinding
import com.telrovex.karats.viewmodel.WalletVM

class FamilyTixianListActivity : BaseActivity<WalletVM, ActivityFamilyTixianListBinding>() {
    override fun contentLayout(): Int {
        return R.layout.activity_family_tixian_list
    }

    override fun initView(savedInstanceState: Bundle?) {
        val include = binding.include
        include.toolbarIvBack.setOnClick {
            finish()
        }
        include.toolbarTitle.text = "提现记录"

        binding.rv.adapter = loadMoreHelper.adapter
        binding.refresh.loadColor()
        binding.refresh.setOnRefreshListener {
            getList()
        }

        getList()
    }

    override fun initData() {

    }


    //列表相关
    private var pageInfo = PageInfo()
    /**
     * Created lazily and shared with the helper below, so the items it holds are the ones
     * binding.rv displays.
     */
    private val mAdapter by lazy { FamilyTixianAdapter() }
    /**
     * The RecyclerView uses the helper's adapter rather than mAdapter, so a trailing load-state
     * footer follows the items, and its onLoad requests the next page.
     */
    private val loadMoreHelper by lazy {
        QuickAdapterHelper.Builder(mAdapter)
            .setTrailingLoadStateAdapter(object : TrailingLoadStateAdapter.OnTrailingListener {
                override fun onLoad() {
                    getList(isLoadMore = true)
                }

                override fun onFailRetry() {

                }

            })
            .build()
    }

    fun getList(isLoadMore: Boolean = false) {
        if (isLoadMore) {
            pageInfo.nextPage()
        } else {
            // Clears any Error or NotLoading footer left from before, then starts again from the
            // first page.
            loadMoreHelper.trailingLoadState = LoadState.None
            pageInfo.reset()
        }

        viewModel.getTixianList(
            pageInfo, )
            .observe(this) {
                val data = it.data
                if (data != null) {
                    // The returned pageInfo replaces the local one, so the next nextPage() call
                    // advances from the page the server reported.
                    pageInfo = data.pageInfo
                    binding.refresh.isRefreshing = false

                    // Replace or append is decided by the server's first-page flag rather than by
                    // isLoadMore.
                    if (pageInfo.isFirstPage) {
                        mAdapter.submitMyList(mActivity, binding.rv, data.data)
                    } else {
                        mAdapter.addAll(data.data)
                    }
                    // More loading is allowed only if the current page is below totalPage and the
                    // page had items. For example, page 2 of 5 with 10 items gives NotLoading,
                    // while page 5 of 5 or an empty page gives None.
                    if (pageInfo.page < pageInfo.totalPage && data.data.isNotEmpty()) {
                        loadMoreHelper.trailingLoadState = LoadState.NotLoading(false)
                    } else {
                        loadMoreHelper.trailingLoadState = LoadState.None
                    }
                } else {
                    //请求失败
                    binding.refresh.isRefreshing = false
                    // A failed refresh only stops the spinner; an error footer is shown only when
                    // a load-more fails.
                    if (isLoadMore) {
                        loadMoreHelper.trailingLoadState = LoadState.Error(Exception("加载失败"))
                    }
                }
            }
    }
}
