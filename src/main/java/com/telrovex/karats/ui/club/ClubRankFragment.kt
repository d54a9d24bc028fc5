/*
 * Shows one page of a club's ranking list at a time, with pull-to-refresh and load-more paging.
 * initView first fills rankType and dayType from the arguments, then calls loadData. loadData
 * either resets or advances pageInfo, asks ClubVM for that page of the current club, and its
 * observer replaces or appends rows and sets the footer's state. After each successful response
 * the server's page info replaces the local one. Tapping a row builds a UserInfoBean and hands it
 * to the callback set through setCardBtnListener.
 */
package com.telrovex.karats.ui.club

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.launcher.ARouter
import com.base.base.BaseFragment
import com.base.bean.account.UserInfoBean
import com.base.bean.club.RankItemBean
import com.base.bean.sys.PageInfo
import com.base.extend.toast
import com.base.loadColor
import com.base.submitMyList
import com.chad.library.adapter4.QuickAdapterHelper
import com.chad.library.adapter4.loadState.LoadState
import com.chad.library.adapter4.loadState.trailing.TrailingLoadStateAdapter
import com.telrovex.karats.AppMemory
import com.telrovex.karats.R
import com.telrovex.karats.adapter.ClubRankAdapter
import com.telrovex.karats.databinding.FragmentClubRankBinding
import com.telrovex.karats.viewmodel.ClubVM

//排行榜的Fragment
class ClubRankFragment :
    BaseFragment<ClubVM, FragmentClubRankBinding>() {
    @JvmField
    @Autowired
    var rankType = 1//排行榜个个类别
    @JvmField
    @Autowired
    var dayType = 1//排行榜时间
    private var callBack: ((UserInfoBean) -> Unit)? = null
    //加载更多工具
    private val loadMoreHelper: QuickAdapterHelper by lazy {
        QuickAdapterHelper.Builder(mAdapter)
            .setTrailingLoadStateAdapter(object : TrailingLoadStateAdapter.OnTrailingListener {
                override fun onLoad() {
                    loadData(true)

                }

                override fun onFailRetry() {

                }

            }).build()
    }
    private var pageInfo = PageInfo()
    //排行榜适配器
    private val mAdapter: ClubRankAdapter by lazy {
        ClubRankAdapter().apply {
            setOnItemClickListener { _, _, position ->
                val item = getItem(position) ?: RankItemBean()
                UserInfoBean().apply {
                    memberId = item.memberId.toString()
                    nickname = item.nickname.toString()
                    avatar = item.avatar.toString()
                    avatarUrl = item.avatarUrl.toString()
                }.run {
                    callBack?.invoke(this)
                }
            }
        }
    }

    override fun contentLayout() = R.layout.fragment_club_rank
    override fun initData() {
    }

    override fun initView() {
        // Must run before loadData, so that the request uses the argument values rather than the
        // defaults.
        ARouter.getInstance().inject(this)
        binding.apply {
            refresh.loadColor()
            // The list gets the helper's wrapping adapter, so the footer shows below mAdapter's
            // rows.
            rv.adapter = loadMoreHelper.adapter
            refresh.setOnRefreshListener {
                loadData()
            }
            loadData()
        }
    }

    /**
     * true moves to the next page; false goes back to the start and clears the footer first.
     */
    fun loadData(isLoadMore: Boolean = false) {
        if (isLoadMore) {
            pageInfo.nextPage()
        } else {
            loadMoreHelper.trailingLoadState = LoadState.None
            pageInfo.reset()
        }
        viewModel.getClubRank(
            AppMemory.clubInfoMutable.value?.clubId ?: "",
            rankType,
            dayType,
            pageInfo.page
        ).observe(
            this
        ) { my ->
            binding.refresh.isRefreshing = false
            // A failure arrives without data: its reason is shown, and a failed next page shows the
            // footer's error state.
            if (my.data == null) {
                toast(my.desc)
                if (isLoadMore) loadMoreHelper.trailingLoadState = LoadState.Error(Exception("加载失败"))
            }
            my.data?.apply {
                this@ClubRankFragment.pageInfo = this.pageInfo
                // The first page replaces the list, with a text for when it is empty; later pages
                // are appended.
                if (this@ClubRankFragment.pageInfo.isFirstPage()) {
                    mAdapter.submitMyList(mActivity, binding.rv, this.data, true, "空空如也", true)
                } else {
                    mAdapter.addAll(this.data)
                }
                // More can load only while pages remain and the last page was not empty, so page 3
                // of 3 sets the footer to None.
                if (this@ClubRankFragment.pageInfo.page < this@ClubRankFragment.pageInfo.totalPage && this.data.isNotEmpty()) {
                    loadMoreHelper.trailingLoadState = LoadState.NotLoading(false)
                }else{
                    loadMoreHelper.trailingLoadState = LoadState.None

                }
            }
        }

    }


    override fun activityModel() = true

    /**
     * A later call replaces the earlier callback.
     */
    fun setCardBtnListener(goProfile: (UserInfoBean) -> Unit) {
        callBack = goProfile
    }
}
