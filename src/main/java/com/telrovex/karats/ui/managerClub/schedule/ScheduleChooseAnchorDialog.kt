/*
 * Shows a bottom dialog that lists a club's anchors page by page, filtered by the text typed into
 * etName, and passes the tapped anchor back through onCallBack before closing. initView connects
 * the list to the helper-wrapped adapter and starts the first load. Both the search button and the
 * trailing load-more listener call loadData, which reads the shared keyWord and pageInfo fields.
 * Each response replaces pageInfo, so the next load-more request builds on the server's paging
 * state.
 */
package com.telrovex.karats.ui.managerClub.schedule

import android.view.View
import com.base.base.BaseDialog
import com.base.bean.managerClub.schedule.ManagerDaysUserInfoBean
import com.base.bean.sys.PageInfo
import com.base.setOnClick
import com.base.submitMyList
import com.chad.library.adapter4.QuickAdapterHelper
import com.chad.library.adapter4.loadState.LoadState
import com.chad.library.adapter4.loadState.trailing.TrailingLoadStateAdapter
import com.telrovex.karats.R
import com.telrovex.karats.adapter.schedule.ChooseAnchorAdapter
import com.telrovex.karats.databinding.DialogScheduleChooseAnchorBinding
import com.telrovex.karats.viewmodel.ManagerClubVM

class ScheduleChooseAnchorDialog(
  private val clubId: String,
  private val onCallBack: (ManagerDaysUserInfoBean) -> Unit,
) : BaseDialog<ManagerClubVM, DialogScheduleChooseAnchorBinding>() {
  private var keyWord = ""
  override fun contentLayout(): Int = R.layout.dialog_schedule_choose_anchor

  private val mAdapter by lazy {
    ChooseAnchorAdapter().apply {
      // The bean sent to onCallBack carries only the clicked item's id and nickname, and dismiss
      // runs after the callback returns.
      setOnItemClickListener { _, _, position ->
        val item = items[position]
        this.apply {
          onCallBack.invoke(
            ManagerDaysUserInfoBean(
              memberId = item.id, nickName = item.nickname
            )
          )
        }
        dismiss()
      }
    }
  }

  private var pageInfo = PageInfo()
  /**
   * Wraps mAdapter with a trailing load-state footer whose onLoad asks for the next page; initView
   * attaches loadMoreHelper.adapter so that footer takes part in the list.
   */
  private val loadMoreHelper by lazy {
    QuickAdapterHelper.Builder(mAdapter).setTrailingLoadStateAdapter(object :
      TrailingLoadStateAdapter.OnTrailingListener {
      override fun onFailRetry() {

      }

      override fun onLoad() {
        loadData(true)
      }
    }).build()
  }

  /**
   * A false argument starts over by clearing the footer state and resetting paging; a true
   * argument advances pageInfo by one page before the query.
   */
  fun loadData(isLoadMore: Boolean = false) {
    if (isLoadMore) {
      pageInfo.nextPage()
    } else {
      loadMoreHelper.trailingLoadState = LoadState.None
      pageInfo.reset()
    }

    viewModel.findClubAnchor(
      clubId = clubId, idOrNickName = keyWord, pageInfo = pageInfo
    ).observe(this) {
      it.data?.let { data ->
        binding.rv.visibility = View.VISIBLE
        binding.tvEmpty.visibility = View.GONE
        pageInfo = data.pageInfo
        // The first page replaces the list and shows the empty view when it has no items; later
        // pages are appended.
        if (pageInfo.isFirstPage) {
          if (data.data.isEmpty()) {
            binding.rv.visibility = View.GONE
            binding.tvEmpty.visibility = View.VISIBLE
          }
          mAdapter.submitMyList(mActivity, binding.rv, data.data)
        } else {
          mAdapter.addAll(data.data)
        }
        //加载更多
        if (pageInfo.page < pageInfo.totalPage && data.data.isNotEmpty()) {
          // With page 2 of totalPage 3 and a non-empty result, load-more stays enabled; on page 3,
          // or on an empty page, it is turned off.
          loadMoreHelper.trailingLoadState = LoadState.NotLoading(false)
        } else {
          //已经全部加载完毕
          loadMoreHelper.trailingLoadState = LoadState.None
        }
      }
    }
  }

  override fun showSizePercent(): Int = 5
  override fun isShowBottom(): Boolean = true

  override fun initView() {
    binding.rv.adapter = loadMoreHelper.adapter
    binding.tvSearch.setOnClick {
      // The trimmed keyword is reused by every later load-more call until the next search.
      keyWord = binding.etName.text.toString().trim()
      loadData()
    }
    loadData()
  }
}
