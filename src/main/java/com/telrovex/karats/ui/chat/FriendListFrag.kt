/*
 * Shows a paged friend list in a swipe-to-refresh RecyclerView and keeps each row's online marker
 * up to date. loadData asks ChatVM for a page, then either replaces or appends the adapter's
 * items. It then queries and subscribes IM user status for those friends. A trailing load-state
 * footer calls loadData(true) when the end of the list is reached. Two observers on the same
 * LiveEventBus key feed status changes into the adapter: one sets each matching item's online
 * flag, the other maintains the adapter's userOnlineStatus collection.
 */
package com.telrovex.karats.ui.chat

import com.base.arouter.ArouterStart
import com.base.base.BaseFragment
import com.base.bean.chat.FollowAndFansItemBean
import com.base.bean.sys.PageInfo
import com.base.loadColor
import com.base.submitMyList
import com.base.utils.LogUtils
import com.chad.library.adapter4.QuickAdapterHelper
import com.chad.library.adapter4.loadState.LoadState
import com.chad.library.adapter4.loadState.trailing.TrailingLoadStateAdapter
import com.jeremyliao.liveeventbus.LiveEventBus
import com.tencent.imsdk.v2.V2TIMCallback
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMUserStatus
import com.tencent.imsdk.v2.V2TIMValueCallback
import com.telrovex.karats.R
import com.telrovex.karats.adapter.ChatFriendAdapter
import com.telrovex.karats.databinding.FragChatFriendBinding
import com.telrovex.karats.viewmodel.ChatVM

class FriendListFrag : BaseFragment<ChatVM, FragChatFriendBinding>() {

    /**
     * Reset on refresh and advanced on load-more, then replaced by the response's pageInfo, so
     * later page math uses the server's page and totalPage.
     */
    private var pageInfo = PageInfo()
    /**
     * The footer's onLoad only fires while trailingLoadState is NotLoading, which loadData sets
     * after each page.
     */
    private val loadMoreHelper by lazy {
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
        ChatFriendAdapter().apply {
            setOnItemClickListener { adapter, view, position ->
                val bean = getItem(position) ?: FollowAndFansItemBean()
                ArouterStart.startProfile(bean.memberId)
            }
            // Bound to the fragment lifecycle; each status in a batch is checked against every
            // row, and only matching rows get their online flag set and are redrawn.
            LiveEventBus.get<List<V2TIMUserStatus>>("APP_MSG_USER_ONLINE_STATUS")
                .observe(this@FriendListFrag) { data ->
                    data?.also { list ->
                        list.forEach { status ->
                            (0 until items.size).forEach { position ->
                                if (status.userID == getItem(position)?.memberId) {
                                    getItem(position)?.online =
                                        status.statusType == V2TIMUserStatus.V2TIM_USER_STATUS_ONLINE
                                    notifyItemChanged(position)
                                }
                            }
                        }
                    }
                }
        }
    }


    override fun contentLayout(): Int = R.layout.frag_chat_friend

    override fun initView() {
        // The helper's adapter, not mAdapter itself, is attached so the trailing footer is part of
        // the list.
        binding.rv.adapter = loadMoreHelper.adapter
        loadData()
        binding.refresh.loadColor()
        binding.refresh.setOnRefreshListener { loadData() }
        //监听在线状态
        LiveEventBus.get<List<V2TIMUserStatus>>("APP_MSG_USER_ONLINE_STATUS")
            .observe(this@FriendListFrag) { data ->
                data?.also { list ->
                    list.forEach { status ->
                        if (status.statusType == V2TIMUserStatus.V2TIM_USER_STATUS_ONLINE) {
                            // The contains check stops an ID from being added twice when repeated
                            // online events arrive.
                            if (!mAdapter.userOnlineStatus.contains(status.userID))
                                mAdapter.userOnlineStatus.add(status.userID)
                        } else {
                            mAdapter.userOnlineStatus.remove(status.userID)
                        }
                        (0 until mAdapter.items.size).forEach { position ->
                            if (status.userID == mAdapter.getItem(position)?.memberId) {
                                mAdapter.notifyItemChanged(position)
                            }
                        }
                    }
                }
            }

    }

    override fun initData() {
    }

    fun loadData(isLoadMore: Boolean = false) {
        if (isLoadMore) {
            pageInfo.nextPage()
        } else {
            // Clearing the footer state first stops a load-more from firing while page one is
            // being refetched.
            loadMoreHelper.trailingLoadState = LoadState.None
            pageInfo.reset()
        }
        // Each call registers a fresh observer on the LiveData returned for this request.
        viewModel.getFriendList(pageInfo).observe(this@FriendListFrag) {
            it.data?.also { res ->
                pageInfo = res.pageInfo
                binding.refresh.isRefreshing = false
                // The first page replaces the whole list; later pages are appended.
                if (pageInfo.isFirstPage()) {
                    mAdapter.submitMyList(mActivity, binding.rv, res.data)
                } else {
                    mAdapter.addAll(res.data)
                }
                //订阅用户状态
                subUserOnlineStatus(res.data.map { bean -> bean.memberId })
                //设置加载更多的状态
                binding.rv.postDelayed({
                    // Example: on page 2 of 3 with 20 rows, NotLoading(false) keeps the footer
                    // armed. On page 3, or on an empty page, None stops further loads. The state
                    // is applied 500 ms after the data.
                    if (pageInfo.page < pageInfo.totalPage && res.data.isNotEmpty()) {
                        loadMoreHelper.trailingLoadState = LoadState.NotLoading(false)
                    } else {
                        loadMoreHelper.trailingLoadState = LoadState.None
                    }
                }, 500)
            }
        }
    }


    private fun subUserOnlineStatus(userIds: List<String?>) {
        // Status is fetched for every loaded row, not only the new page. Only online IDs are
        // added, then all rows are redrawn.
        V2TIMManager.getInstance()
            .getUserStatus(mAdapter.items.map { it.memberId }.toList(), object :
                V2TIMValueCallback<List<V2TIMUserStatus>> {
                override fun onSuccess(p0: List<V2TIMUserStatus>?) {
                    p0?.apply {
                        this.filter { it.statusType == V2TIMUserStatus.V2TIM_USER_STATUS_ONLINE }
                            .forEach {
                                if (!mAdapter.userOnlineStatus.contains(it.userID)) {
                                    mAdapter.userOnlineStatus.add(it.userID)
                                }
                            }
                    }
                    mAdapter.notifyDataSetChanged()
                }

                override fun onError(p0: Int, p1: String?) {

                }

            })
        // The subscription covers only the IDs of the page just loaded; the result is only logged.
        V2TIMManager.getInstance().subscribeUserInfo(userIds, object : V2TIMCallback {
            override fun onSuccess() {
                LogUtils.d("会话列表用户信息监听成功")
            }

            override fun onError(p0: Int, p1: String?) {
                LogUtils.d("会话列表用户信息监听失败")
            }

        })
    }
}
