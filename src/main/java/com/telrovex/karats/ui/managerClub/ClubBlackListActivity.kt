/*
 * Shows a paged club member list that is either the blacklist or the admin list, and lets each row
 * be removed. initView injects the intent extras, fixes isBlackList from type, wires the adapter
 * through QuickAdapterHelper and loads the first page. Pull-to-refresh, trailing load-more and
 * each removal all go through loadData, which picks the view-model call by isBlackList. Each
 * response replaces pageInfo with the copy it carries. That copy decides whether rows replace or
 * extend the list, and whether the trailing loader stays active.
 */
package com.telrovex.karats.ui.managerClub

import android.os.Bundle
import com.alibaba.android.arouter.launcher.ARouter
import com.base.base.BaseActivity
import com.base.bean.account.BlackListItemBean
import com.base.bean.sys.PageInfo
import com.base.enumRes.AddRemoveTypeEnum
import com.base.enumRes.ManagerUserTypeEnum
import com.base.extend.toast
import com.base.loadColor
import com.base.setOnClick
import com.base.submitMyList
import com.chad.library.adapter4.QuickAdapterHelper
import com.chad.library.adapter4.loadState.LoadState
import com.chad.library.adapter4.loadState.trailing.TrailingLoadStateAdapter
import com.telrovex.karats.R
import com.telrovex.karats.adapter.BlackListAdapter
import com.telrovex.karats.databinding.ActivityClubBlackListBinding
import com.telrovex.karats.viewmodel.ManagerClubVM

/**
 * 黑名单/管理员列表
 */
class ClubBlackListActivity : BaseActivity<ManagerClubVM, ActivityClubBlackListBinding>() {

    /**
     * Set once in initView from type; until then it is false, so removeUser and loadData must not
     * run before initView.
     */
    private var isBlackList = false

    @JvmField
    var clubId: String = ""

    /**
     * The injector overwrites this with the "type" extra even when it is absent, so a missing
     * extra yields null, and null makes the screen the admin list.
     */
    @JvmField
    var type: ManagerUserTypeEnum? = ManagerUserTypeEnum.BLACK


    /**
     * Replaced wholesale by the object each response returns, so the paging state after a call is
     * whatever the server sent back.
     */
    private var pageInfo = PageInfo()

    private val loadMoreHelper by lazy {
        // onLoad asks for the next page through loadData(true); a failed load's retry does
        // nothing.
        QuickAdapterHelper.Builder(mAdapter).setTrailingLoadStateAdapter(object :
            TrailingLoadStateAdapter.OnTrailingListener {
            override fun onLoad() {
                loadData(true)
            }

            override fun onFailRetry() {
            }

        }).build()
    }

    private val mAdapter by lazy {
        BlackListAdapter().apply {
            // If no item exists at the position, an empty bean's memberId is sent instead.
            addOnItemChildClickListener(R.id.btnRemove) { adapter, view, position ->
                removeUser((getItem(position) ?: BlackListItemBean()).memberId)
            }
        }
    }

    override fun contentLayout(): Int = R.layout.activity_club_black_list

    /**
     * 取消拉黑或移除管理员
     */
    private fun removeUser(memberId: String) {
        if (isBlackList) {
            viewModel.operateClubBlacklist(
                clubId, memberId, AddRemoveTypeEnum.REMOVE
            ).observe(this) {
                toast("已取消拉黑~")
                // Calling without arguments resets to the first page, so the list is rebuilt
                // without the removed member.
                loadData()
            }
        } else {
            viewModel.operateClubAdmin(
                clubId, memberId, AddRemoveTypeEnum.REMOVE
            ).observe(this) {
                toast("已移除管理~")
                loadData()
            }
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        ARouter.getInstance().inject(this)

        // Any value other than BLACK, including null, selects the admin list.
        isBlackList = type == ManagerUserTypeEnum.BLACK
        binding.include.apply {
            toolbarIvBack.setOnClick { finish() }
            if (isBlackList) toolbarTitle.text = "黑名单列表" else toolbarTitle.text = "管理员列表"
        }
        binding.rv.adapter = loadMoreHelper.adapter
        loadData()
        binding.refresh.loadColor()
        binding.refresh.setOnRefreshListener { loadData() }
    }

    override fun initData() {

    }

    /**
     * Load-more advances the page; any other call resets it and hides the trailing loader first,
     * so no load-more fires while the first page is pending.
     */
    fun loadData(isLoadMore: Boolean = false) {
        if (isLoadMore) {
            pageInfo.nextPage()
        } else {
            loadMoreHelper.trailingLoadState = LoadState.None
            pageInfo.reset()
        }

        if (isBlackList) {
            viewModel.clubBlacklist(clubId, pageInfo).observe(this) { bean ->
                bean.data?.apply {
                    this@ClubBlackListActivity.pageInfo = this.pageInfo
                    binding.refresh.isRefreshing = false
                    // Because pageInfo was just replaced, the first page replaces the list and
                    // later pages append to it.
                    if (this@ClubBlackListActivity.pageInfo.isFirstPage) {
                        mAdapter.submitMyList(
                            mActivity, binding.rv, data
                        )
                    } else {
                        mAdapter.addAll(data)
                    }
                    // After 500 ms the trailing loader is kept only if pages remain and this page
                    // had rows. For example, page 2 of 3 with ten rows keeps it, while page 3 of 3
                    // or an empty page hides it.
                    binding.rv.postDelayed(Runnable {
                        if (this@ClubBlackListActivity.pageInfo.page < this@ClubBlackListActivity.pageInfo.totalPage && data.isNotEmpty()) {
                            loadMoreHelper.trailingLoadState = LoadState.NotLoading(false)
                        } else {
                            loadMoreHelper.trailingLoadState = LoadState.None
                        }
                    }, 500)
                }
            }
        } else {

            // Same handling as the blacklist branch, fed by the admin list call.
            viewModel.clubManageList(clubId, pageInfo).observe(this) { bean ->
                bean.data?.apply {
                    this@ClubBlackListActivity.pageInfo = this.pageInfo
                    binding.refresh.isRefreshing = false
                    if (this@ClubBlackListActivity.pageInfo.isFirstPage) {
                        mAdapter.submitMyList(
                            mActivity, binding.rv, data
                        )
                    } else {
                        mAdapter.addAll(data)
                    }
                    binding.rv.postDelayed(Runnable {
                        if (this@ClubBlackListActivity.pageInfo.page < this@ClubBlackListActivity.pageInfo.totalPage && data.isNotEmpty()) {
                            loadMoreHelper.trailingLoadState = LoadState.NotLoading(false)
                        } else {
                            loadMoreHelper.trailingLoadState = LoadState.None
                        }
                    }, 500)
                }
            }
        }


    }
}
