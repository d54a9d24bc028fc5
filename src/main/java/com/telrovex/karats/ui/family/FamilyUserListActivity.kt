/*
 * Shows a paged list of one family's members, with the family chosen by familyId from the route
 * extras. initData and swipe-to-refresh call loadData with no argument, which restarts at the
 * first page. The load-more footer calls loadData(true) to move to the next page. Each response's
 * PageInfo replaces the local one, and the first page replaces the list while later pages append
 * to it.
 */
package com.telrovex.karats.ui.family

import android.os.Bundle
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.launcher.ARouter
import com.base.base.BaseActivity
import com.base.bean.sys.PageInfo
import com.base.loadColor
import com.base.submitMyList
import com.chad.library.adapter4.QuickAdapterHelper
import com.chad.library.adapter4.loadState.LoadState
import com.chad.library.adapter4.loadState.trailing.TrailingLoadStateAdapter
import com.telrovex.karats.R
import com.telrovex.karats.adapter.family.FamilyUserListAdapter
import com.telrovex.karats.databinding.ActivityFamilyUserListBinding
import com.telrovex.karats.viewmodel.FamilyVM

class FamilyUserListActivity : BaseActivity<FamilyVM, ActivityFamilyUserListBinding>() {

    private val mAdapter: FamilyUserListAdapter by lazy { FamilyUserListAdapter() }
    private var pageInfo = PageInfo()
    /**
     * The RecyclerView must use this helper's adapter, not mAdapter, or the footer and its onLoad
     * callback never appear.
     */
    private val loadMoreHelper by lazy {
        QuickAdapterHelper.Builder(mAdapter)
            .setTrailingLoadStateAdapter(object : TrailingLoadStateAdapter.OnTrailingListener {
                override fun onLoad() {
                    loadData(true)
                }

                override fun onFailRetry() {

                }
            })
            .build()
    }

    @Autowired
    @JvmField
    var familyId: String = ""
    override fun contentLayout(): Int {
        return R.layout.activity_family_user_list
    }

    override fun initView(savedInstanceState: Bundle?) {
        // Fills familyId from the intent extras; without the extra it stays empty and is still
        // sent to getFamilyUserList.
        ARouter.getInstance().inject(this)

        binding.include.apply {
            toolbarIvBack.setOnClickListener { finish() }
            toolbarTitle.text = "成员管理"
        }
        binding.rv.adapter = loadMoreHelper.adapter
        binding.refresh.loadColor()
        binding.refresh.setOnRefreshListener { loadData() }
    }

    fun loadData(isLoadMore: Boolean = false) {
        if (isLoadMore) {
            pageInfo.nextPage()
        } else {
            // Hiding the footer here keeps load-more from firing while page one is reloaded.
            loadMoreHelper.trailingLoadState = LoadState.None
            pageInfo.reset()
        }

        viewModel.getFamilyUserList(familyId, pageInfo).observe(this) {
            // Stops the refresh spinner for every emission, even a null one.
            binding.refresh.isRefreshing = false
            it?.apply {
                data?.apply {
                    this@FamilyUserListActivity.pageInfo = this.pageInfo
                    if (pageInfo.isFirstPage()) {
                        mAdapter.submitMyList(mActivity, binding.rv, this.data)
                    } else {
                        mAdapter.addAll(this.data)
                    }

                    // Example: on page 2 of totalPage 3 with rows, the footer shows again; on page
                    // 3, or on an empty page, it is set to None so onLoad stops.
                    if (pageInfo.page < pageInfo.totalPage && this.data.isNotEmpty()) {
                        loadMoreHelper.trailingLoadState = LoadState.NotLoading(false)
                    } else {
                        loadMoreHelper.trailingLoadState = LoadState.None
                    }
                }
            }

        }
    }

    override fun initData() {
        loadData()
    }


}
