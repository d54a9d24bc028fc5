/*
 * Drives a paged, pull-to-refresh list for subclasses that supply the adapter, views and a request
 * returning LiveData. initView wraps the adapter in a trailing load-more footer and loads the
 * first page, and both the footer and the swipe gesture call loadData. loadData either advances or
 * resets the shared pageInfo before requesting. organizeData then replaces pageInfo with the one
 * from the response, so the next request builds on the server's paging values.
 */
package com.base.base

import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LiveData
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.base.bean.sys.PageInfo
import com.base.loadColor
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.QuickAdapterHelper
import com.chad.library.adapter4.loadState.LoadState
import com.chad.library.adapter4.loadState.trailing.TrailingLoadStateAdapter

abstract class BasePageFragment< D : Any,A: BaseQuickAdapter<D, out RecyclerView.ViewHolder>,VM: BaseViewModel,BIND: ViewDataBinding>: BaseFragment<VM, BIND>() {

    abstract val adapter: A
    abstract val recyclerView: RecyclerView
    override fun initData() {}
    abstract val swipeRefreshView: SwipeRefreshLayout?
    private var pageInfo = PageInfo()
    abstract fun requestObserve(pageInfo: PageInfo): LiveData<ResultMy<ResultListItemBean<D>>>

    /**
     * Lazy so the subclass's abstract adapter is read only after construction; the footer's onLoad
     * requests the next page.
     */
    private val loadMoreHelper by lazy {
        QuickAdapterHelper.Builder(adapter)
            .setTrailingLoadStateAdapter(object : TrailingLoadStateAdapter.OnTrailingListener {
                override fun onLoad() {
                    loadData(true)
                }

                override fun onFailRetry() {

                }

            })
            .build()
    }

    override fun initView() {
        binding
        // The helper's wrapping adapter is attached instead of the raw adapter so the load-more
        // footer is shown.
        recyclerView.adapter = loadMoreHelper.adapter
        loadData()
        swipeRefreshView?.loadColor()
        swipeRefreshView?.setOnRefreshListener {
            loadData()
        }
    }

    fun loadData(isLoadMore: Boolean = false){
        if(isLoadMore){
            pageInfo.nextPage()
        }else{
            // A refresh clears the footer first, so a load-more cannot start while page one is
            // reloading.
            loadMoreHelper.trailingLoadState = LoadState.None
            pageInfo.reset()
        }
        requestObserve(pageInfo).observe(this){
            // A response without data leaves the list as it is; the spinner stops, and a failed
            // next page shows the footer's error state.
            organizeData(it.data ?: run {
                swipeRefreshView?.isRefreshing = false
                if (isLoadMore) loadMoreHelper.trailingLoadState = LoadState.Error(Exception("加载失败"))
                return@observe
            })
        }
    }

    open fun organizeData(data: ResultListItemBean<D>){
        pageInfo = data.pageInfo
        swipeRefreshView?.isRefreshing = false
        // The first page replaces the list, and any later page is appended.
        if(pageInfo.isFirstPage){
            adapter.submitList(data.data)
        }else{
            adapter.addAll(data.data)
        }
        recyclerView.postDelayed({
            // For example, with page 2 of totalPage 5, pageNum 20 and 20 items returned, the
            // footer is set ready for more. On page 5, or with only 12 items, it is set to None
            // and no further loads are offered.
            if (pageInfo.page < pageInfo.totalPage && data.data.size >= pageInfo.pageNum) {
                loadMoreHelper.trailingLoadState = LoadState.NotLoading(false)
            } else {
                loadMoreHelper.trailingLoadState = LoadState.None
            }
        }, 500L)
    }
}
