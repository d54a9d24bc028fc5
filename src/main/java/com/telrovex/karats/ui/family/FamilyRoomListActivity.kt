/*
 * Shows a paginated, pull-to-refresh list of rooms for the family whose id ARouter injects, and
 * opens a room's record screen on tap. initView injects the id and wires the RecyclerView and the
 * refresh gesture, and initData requests the first page. loadData either advances or resets the
 * shared PageInfo, then observes the view model's result. A first page replaces the list and later
 * pages are appended, after which the load-more footer is shown or hidden from the page counts.
 */
package com.telrovex.karats.ui.family

import android.os.Bundle
import com.alibaba.android.arouter.launcher.ARouter
import com.base.arouter.ArouterStart
import com.base.base.BaseActivity
import com.base.bean.sys.PageInfo
import com.base.loadColor
import com.base.submitMyList
import com.chad.library.adapter4.QuickAdapterHelper
import com.chad.library.adapter4.loadState.LoadState
import com.chad.library.adapter4.loadState.trailing.TrailingLoadStateAdapter
import com.telrovex.karats.R
import com.telrovex.karats.adapter.family.FamilyRoomListAdapter
import com.telrovex.karats.databinding.ActivityFamilyRoomListBinding
import com.telrovex.karats.viewmodel.FamilyVM

class FamilyRoomListActivity:BaseActivity<FamilyVM, ActivityFamilyRoomListBinding>() {
  override fun contentLayout() = R.layout.activity_family_room_list
  @JvmField
  var familyId:String =""

  override fun initView(savedInstanceState: Bundle?) {
    // This has to run before any loadData call, because familyId stays empty until the routed
    // extra is copied in.
    ARouter.getInstance().inject(this)
    binding.apply {
      include.apply {
        toolbarTitle.text = "厅管理"
        toolbarIvBack.setOnClickListener { finish() }
      }
      // The helper's adapter wraps mAdapter and adds the trailing load-more footer whose onLoad
      // drives paging.
      rv.adapter = loadMoreHelper.adapter
      refresh.loadColor()
      refresh.setOnRefreshListener {
        loadData(false)
      }
    }
  }

  private val mAdapter by lazy {
    val adapter = FamilyRoomListAdapter()
    adapter.setOnItemClickListener{ _, _, i ->
      val bean = adapter.items[i]
      ArouterStart.startFamilyRoomRecord(bean)
    }
    adapter
  }

  private var pageInfo = PageInfo()
  private val loadMoreHelper by lazy {
    QuickAdapterHelper.Builder(mAdapter)
      .setTrailingLoadStateAdapter(object : TrailingLoadStateAdapter.OnTrailingListener {
        override fun onFailRetry() {

        }

        override fun onLoad() {
          loadData(true)
        }
      })
      .build()
  }

  fun loadData(isLoadMore:Boolean = false){
    if(isLoadMore){
      pageInfo.nextPage()
    }else{
      // Hiding the footer during a refresh keeps it from asking for a next page while pageInfo is
      // being reset.
      loadMoreHelper.trailingLoadState = LoadState.None
      pageInfo.reset()
    }
    viewModel.getFamilyRoomList(familyId,pageInfo).observe(this){
      binding.refresh.isRefreshing = false
      it?.data?.let {
        // The server's page info replaces the local state, so the next nextPage() continues from
        // the page actually returned.
        pageInfo = it.pageInfo
        if(pageInfo.isFirstPage) mAdapter.submitMyList(mActivity,binding.rv,it.data)
        else mAdapter.addAll(it.data)
        // For example, page 2 of 3 with items shows the load-more footer, while page 3 of 3 or an
        // empty page hides it.
        if(pageInfo.page < pageInfo.totalPage && it.data.isNotEmpty()) loadMoreHelper.trailingLoadState = LoadState.NotLoading(false)
        else loadMoreHelper.trailingLoadState = LoadState.None
      }
    }
  }

  override fun initData() {
    loadData(false)
  }
}
