/*
 * Shows a paged list of join applications for the family given by familyId, with pull-to-refresh
 * and a trailing load-more footer. loadData either resets or advances the shared pageInfo, asks
 * FamilyVM for that page, then replaces or appends rows and sets the footer state from the paging
 * info returned. Agree and disagree buttons on a row call doAudit, which sends the decision and
 * then drops that row locally. ARouter fills familyId in initView, which must happen before the
 * first loadData reads it.
 */
package com.telrovex.karats.ui.family

import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.launcher.ARouter
import com.base.base.BaseActivity
import com.base.bean.family.FamilyAuditResBean
import com.base.bean.sys.PageInfo
import com.base.extend.toast
import com.base.loadColor
import com.base.setOnClick
import com.base.submitMyList
import com.chad.library.adapter4.QuickAdapterHelper
import com.chad.library.adapter4.loadState.LoadState
import com.chad.library.adapter4.loadState.trailing.TrailingLoadStateAdapter
import com.telrovex.karats.R
import com.telrovex.karats.adapter.family.FamilyAuditListAdapter
import com.telrovex.karats.databinding.ActivityFamilyAuditBinding
import com.telrovex.karats.viewmodel.FamilyVM
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class FamilyAuditActivity : BaseActivity<FamilyVM, ActivityFamilyAuditBinding>() {
    /**
     * ARouter's generated injector writes this field directly, so it must stay a plain public
     * field.
     */
    @JvmField
    var familyId: String = ""
    /**
     * Replaced by the server's paging info after each response, so nextPage advances from the page
     * the server reported.
     */
    private var pageInfo = PageInfo()
    private val mAdapter by lazy {
        FamilyAuditListAdapter().apply {
            addOnItemChildClickListener(R.id.tvAgree) { _, _, position: Int ->
                getItem(position)?.let { doAudit(it.id, true) }
            }
            addOnItemChildClickListener(R.id.tvDisagree) { _, _, position: Int ->
                getItem(position)?.let { doAudit(it.id, false) }
            }
        }
    }
    /**
     * Wraps mAdapter; onLoad fires when the trailing footer is reached and asks for the next page.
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

    override fun initView(savedInstanceState: Bundle?) {
        ARouter.getInstance().inject(this)
        binding.include.run {
            toolbarIvBack.setOnClick { finish() }
            toolbarTitle.text = "邀请/审核"
        }
        // The helper's adapter, not mAdapter, must be attached, or the trailing footer never
        // appears.
        binding.rv.adapter = loadMoreHelper.adapter
        binding.refresh.loadColor()
        binding.refresh.setOnRefreshListener {
            loadData()
        }
        // Refresh all items every second with payload 100
        lifecycleScope.launch {
            delay(1000)
            // Runs inside lifecycleScope, so the loop is cancelled when the activity is destroyed.
            while (true) {
                mAdapter.notifyItemRangeChanged(0, mAdapter.items.size, 100)
                delay(1000)
            }
        }
    }

    fun loadData(isLoadMore: Boolean = false) {
        if (isLoadMore) {
            pageInfo.nextPage()
        } else {
            // Clearing the footer first keeps load-more from firing while the list restarts at
            // page one.
            loadMoreHelper.trailingLoadState = LoadState.None
            pageInfo.reset()
        }
        viewModel.getFamilyAuditList(familyId, pageInfo).observe(this@FamilyAuditActivity) {
            // Stops the refresh spinner on every response, including a null one.
            binding.refresh.isRefreshing = false
            if (it != null) {
                it.data?.let { d ->
                    pageInfo = d.pageInfo
                    // A first page replaces the whole list, and later pages are appended.
                    if (pageInfo.isFirstPage) {
                        mAdapter.submitMyList(mActivity, binding.rv, d.data)
                    } else {
                        mAdapter.addAll(d.data)
                    }
                    // Example: page 2 of 3 with ten rows keeps the footer active; page 3 of 3, or
                    // an empty page, sets None and stops further loads.
                    if (pageInfo.page < pageInfo.totalPage && d.data.isNotEmpty()) {
                        loadMoreHelper.trailingLoadState = LoadState.NotLoading(false)
                    } else {
                        loadMoreHelper.trailingLoadState = LoadState.None
                    }
                }
            }
        }
    }


    /**
     * s is the application id; the row with id s is removed on success.
     */
    private fun doAudit(s: String, isAgree: Boolean) {
        val familyAuditResBean = FamilyAuditResBean()
        familyAuditResBean.applyId = s
        // Approval sends "1" with an empty reason, and rejection sends "0" with a fixed reason.
        familyAuditResBean.isApproved = if (isAgree) "1" else "0"
        familyAuditResBean.rejectReason = if (isAgree) "" else "拒绝加入"
        viewModel.doFamilyAudit(familyAuditResBean).observe(this@FamilyAuditActivity) {
            if (it != null && it.isSuccess) {
                toast("操作成功~")
                // The row is found by id because the clicked position may be out of date by the
                // time the response arrives.
                val index = mAdapter.items.indexOfFirst { item -> item.id == s }
                if (index >= 0) mAdapter.removeAt(index)
                // Once the last row is gone, an empty list goes through submitMyList, the same
                // path a first page uses.
                if (mAdapter.items.isEmpty())
                    mAdapter.submitMyList(mActivity, binding.rv, arrayListOf())
            }
        }
    }

    /**
     * Loads the first page when the screen opens.
     */
    override fun initData() {
        loadData()
    }

    override fun contentLayout(): Int = R.layout.activity_family_audit


}
