/*
 * Shows a paged, pull-to-refresh list of asset records for the coinType and opType that ARouter
 * injects in initView. A refresh resets pageInfo and the footer state. Reaching the footer calls
 * loadData(true), which advances the page before requesting. Each successful response replaces the
 * stored pageInfo with the one it carries. That value then decides whether the list is replaced or
 * appended, and whether the footer offers another page.
 */
package com.telrovex.karats.ui.wallet.record

import com.alibaba.android.arouter.launcher.ARouter
import com.base.base.BaseFragment
import com.base.bean.sys.PageInfo
import com.base.extend.toast
import com.base.loadColor
import com.base.submitMyList
import com.chad.library.adapter4.QuickAdapterHelper
import com.chad.library.adapter4.loadState.LoadState
import com.chad.library.adapter4.loadState.trailing.TrailingLoadStateAdapter.OnTrailingListener
import com.telrovex.karats.R
import com.telrovex.karats.adapter.AssetsRecordAdapter
import com.telrovex.karats.databinding.FragAssetsRecordListBinding
import com.telrovex.karats.viewmodel.WalletVM

class AssetsRecordListFrag : BaseFragment<WalletVM, FragAssetsRecordListBinding>() {
    override fun contentLayout(): Int = R.layout.frag_assets_record_list

    /**
     * Holds the page to request. Each successful response overwrites it, so nextPage continues
     * from the last page the response reported.
     */
    private var pageInfo = PageInfo()
    private val mAdapter by lazy {
        AssetsRecordAdapter()
    }

    @JvmField
    var coinType = ""

    @JvmField
    var opType = ""

    private val loadMoreHelper by lazy {
        QuickAdapterHelper.Builder(mAdapter)
            .setTrailingLoadStateAdapter(object : OnTrailingListener {
                override fun onLoad() {
                    loadData(true)
                }

                override fun onFailRetry() {

                }

            }).build()

    }

    override fun initView() {
        // Injection has to come before loadData, so that the first request uses the routed
        // coinType and opType rather than the empty defaults.
        ARouter.getInstance().inject(this)
        binding.run {
            rv.adapter = loadMoreHelper.adapter
            loadData()
            refresh.loadColor()
            refresh.setOnRefreshListener {
                loadData()
            }
        }
    }

    override fun initData() {
    }

    fun loadData(isLoadMore: Boolean = false) {
        if (isLoadMore) {
            pageInfo.nextPage()
        } else {
            // Hides the footer until the reloaded first page shows whether more pages exist.
            loadMoreHelper.trailingLoadState = LoadState.None
            pageInfo.reset()
        }
        viewModel
            .assetsRecordList(coinType, opType, pageInfo)
            .observe(this) {
                binding.refresh.isRefreshing = false
                // Failures arrive too, without data: their reason is shown, and a failed next page
                // shows the footer's error state.
                if (it?.data == null) {
                    toast(it?.desc)
                    if (isLoadMore) loadMoreHelper.trailingLoadState = LoadState.Error(Exception("加载失败"))
                }
                it?.data?.run {
                    this@AssetsRecordListFrag.pageInfo = this.pageInfo
                    // The first page replaces the whole list through submitMyList, and later pages
                    // are appended to the adapter.
                    if (pageInfo.isFirstPage()) {
                        mAdapter.submitMyList(mActivity, binding.rv, this.data)
                    } else mAdapter.addAll(this.data)

                    // Offer more pages only while pages remain and the last page was not empty
                    if (pageInfo.page < pageInfo.totalPage && this.data.isNotEmpty()) {
                        // NotLoading(false) keeps the footer marked as not at the end, so reaching
                        // it calls onLoad again. For example, page 2 of 5 with 10 items keeps it,
                        // while page 5 of 5 or an empty page hides it.
                        loadMoreHelper.trailingLoadState = LoadState.NotLoading(false)
                    } else loadMoreHelper.trailingLoadState = LoadState.None
                }
            }

    }


}
