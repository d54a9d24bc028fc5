/*
 * Shows a paged list of online club members and passes the tapped member to a callback set through
 * setCardBtnListener. initView attaches the RecyclerView through the trailing-load helper and
 * loads page one. loadData fetches a page through ClubOptionVM, adopts the server's paging state,
 * and replaces or appends the list. The footer's onLoad calls loadData(true) for each further
 * page.
 */
package com.telrovex.karats.dialog

import androidx.recyclerview.widget.LinearLayoutManager
import com.base.base.BaseDialog
import com.base.bean.account.UserInfoBean
import com.base.bean.sys.PageInfo
import com.chad.library.adapter4.QuickAdapterHelper
import com.chad.library.adapter4.loadState.LoadState
import com.chad.library.adapter4.loadState.trailing.TrailingLoadStateAdapter
import com.google.gson.Gson
import com.telrovex.karats.R
import com.telrovex.karats.databinding.DialogClubUserOnlineBinding
import com.telrovex.karats.viewmodel.ClubOptionVM

class ClubUserOnlineDialog : BaseDialog<ClubOptionVM, DialogClubUserOnlineBinding>() {
    private var callBack: ((UserInfoBean) -> Unit)? = null
    override fun contentLayout(): Int = R.layout.dialog_club_user_online
    override fun showSizePercent(): Int = 5

    val adapter: ClubUserOnlineAdapter by lazy {
        ClubUserOnlineAdapter()
    }
    /**
     * Wraps adapter with a trailing footer; when the footer is NotLoading and the list reaches its
     * end, onLoad fetches the next page.
     */
    private val loadMoreHelper by lazy { // 加载更多回调
        QuickAdapterHelper.Builder(adapter)
            .setTrailingLoadStateAdapter(object : TrailingLoadStateAdapter.OnTrailingListener {
                override fun onLoad() { loadData(true) }
                override fun onFailRetry() {}
            }).build()
    }
    private var pageInfo = PageInfo(1, 20, 20) // 初始分页对象，从第1页开始

    override fun initView() {
        binding.rvContent.layoutManager = LinearLayoutManager(context)
        // The helper's adapter, not adapter itself, must be attached, or the trailing footer and
        // its onLoad never appear.
        binding.rvContent.adapter = loadMoreHelper.adapter

        adapter.setOnItemClickListener { _, _, pos ->
            adapter.getItem(pos)?.apply {
                Gson().run {
                    // Round-trips the HomeRankBean through JSON so fields with matching names fill
                    // a UserInfoBean; the callback fires only when memberId is set, but the dialog
                    // closes either way.
                    val data = fromJson(
                        toJson(this@apply),
                        UserInfoBean::class.java
                    )
                    if (this@apply.memberId != null){
                        callBack?.invoke(data)
                    }
                }
            }
            dismiss()
        }
        loadData()
    }

    internal fun loadData(isLoadMore: Boolean = false){
        if (isLoadMore)
            pageInfo.nextPage()
        else {
            // A fresh load clears the footer first so no load-more fires while page one is
            // pending.
            loadMoreHelper.trailingLoadState = LoadState.None
            pageInfo.reset()
        }

        viewModel.getOnlineMemberList(pageInfo.page).observe(this) {
            it.data?.apply {
                // The server's page info replaces the local one, so the next nextPage() continues
                // from the page actually returned.
                this@ClubUserOnlineDialog.pageInfo = this.pageInfo
                binding.tvTitle.text = "在线人数（${pageInfo.totalCount}）"
                if (pageInfo.isFirstPage) {
                    adapter.submitList(this.data)
                } else {
                    adapter.addAll(this.data)
                }

                // More pages are offered only while page is below totalPage and the page had data,
                // e.g. page 2 of 3 keeps the footer active, page 3 of 3 removes it.
                if (pageInfo.page < pageInfo.totalPage && this.data.isNotEmpty())
                    loadMoreHelper.trailingLoadState = LoadState.NotLoading(false)
                else
                    loadMoreHelper.trailingLoadState = LoadState.None
            }
        }
    }

    fun setCardBtnListener(goProfile: (UserInfoBean) -> Unit) {
        callBack = goProfile
    }
}
