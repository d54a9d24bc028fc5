/*
 * Shows one club category as a banner carousel above two club lists. The first four clubs of the
 * first page go to a fixed top list, and the rest go to a bottom list that grows page by page.
 * initView wires the adapters, fetches the banners and the first page, and hooks up
 * pull-to-refresh and the home reselect event. loadData serves both refresh and load-more through
 * the shared pageInfo, and it reads categoryId, so inject runs first in initView.
 */
package com.telrovex.karats.ui.club

import com.alibaba.android.arouter.launcher.ARouter
import com.base.arouter.ArouterStart
import com.base.base.BaseFragment
import com.base.bean.home.HomeClubResBean
import com.base.bean.sys.BannerResBean
import com.base.bean.sys.PageInfo
import com.base.enumRes.BannerTypeEnum
import com.base.loadColor
import com.base.submitMyList
import com.chad.library.adapter4.QuickAdapterHelper
import com.chad.library.adapter4.loadState.LoadState
import com.chad.library.adapter4.loadState.trailing.TrailingLoadStateAdapter
import com.jeremyliao.liveeventbus.LiveEventBus
import com.telrovex.karats.R
import com.telrovex.karats.adapter.BannerAdapter
import com.telrovex.karats.adapter.ClubListAdapter
import com.telrovex.karats.databinding.FragItemClubBinding
import com.telrovex.karats.viewmodel.ClubVM

//俱乐部子模块列表
class ClubItemFrag : BaseFragment<ClubVM, FragItemClubBinding>() {
    // Filled from the "categoryId" argument by ClubItemFrag$$ARouter$$Autowired
    @JvmField
    var categoryId: Int? = null

    /**
     * The click reads the carousel's current page rather than the reported position, and falls
     * back to an empty banner when that page has no item.
     */
    private val bannerAdapter by lazy {
        BannerAdapter().apply {
            setOnItemClickListener { _, _, _ ->
                val item = getItem(binding.homeBanner.currentPager) ?: BannerResBean()
                ArouterStart.startWebview(item.url, item.name)
            }
        }
    }

    /**
     * Wraps mBottomAdapter with a trailing loader whose onLoad asks for the next page through
     * loadData(true); whether the trailer is active is decided at the end of each loadData
     * response.
     */
    private val loadMoreHelper by lazy {
        QuickAdapterHelper.Builder(mBottomAdapter)
            .setTrailingLoadStateAdapter(object : TrailingLoadStateAdapter.OnTrailingListener {
                override fun onLoad() {
                    loadData(true)
                }

                override fun onFailRetry() {

                }
            }).build()
    }
    /**
     * Replaced by the server's paging info after each response, so nextPage() advances from the
     * page the server last reported.
     */
    private var pageInfo = PageInfo()
    private val mTopAdapter by lazy {
        ClubListAdapter().apply {
            //跳转俱乐部详情
            setOnItemClickListener { _, _, position ->
                val item = getItem(position) ?: HomeClubResBean()
                ArouterStart.startClub(item.clubId, item.clubName, item.clubLogo)
            }
        }
    }
    private val mBottomAdapter by lazy {
        ClubListAdapter().apply {
            //跳转俱乐部详情
            setOnItemClickListener { _, _, position ->
                val item = getItem(position) ?: HomeClubResBean()
                ArouterStart.startClub(item.clubId, item.clubName, item.clubLogo)
            }
        }
    }

    override fun initData() {

    }

    override fun contentLayout(): Int {
        return R.layout.frag_item_club
    }


    override fun initView() {
        ARouter.getInstance().inject(this)

        binding.rvTop.adapter = mTopAdapter
        binding.rvBottom.adapter = loadMoreHelper.adapter

        binding.homeBanner.adapter = bannerAdapter

        loadData()

        binding.refresh.loadColor()
        binding.refresh.setOnRefreshListener {
            loadData()
        }

        viewModel.getBannerRes(BannerTypeEnum.PARTY_CLUB).observe(this) {
            bannerAdapter.submitList(it?.data)
        }
        //Home返回顶部
        LiveEventBus.get<Int>("EVENT_KEY_HOME_RESELECT_POSITION")
            .observe(this) { position ->
                position?.apply {
                    // Acts only on the value 2, and only between onResume and onStop, so an
                    // instance that is not shown does not scroll.
                    if (position == 2 && isVisibleFrag) {
                        binding.nestedScroll.smoothScrollTo(0, 0)
                    }
                }
            }
    }

    private var isVisibleFrag = false

    override fun onResume() {
        super.onResume()
        isVisibleFrag = true
    }

    override fun onStop() {
        super.onStop()
        isVisibleFrag = false
    }

    /**
     * 刷新 加载俱乐部信息
     */
    fun loadData(isLoadMore: Boolean = false) {
        if (isLoadMore) {
            pageInfo.nextPage()
        } else {
            // The trailing state is cleared before resetting, so the loader does not ask for more
            // while the list is rebuilt from page one.
            loadMoreHelper.trailingLoadState = LoadState.None
            //刷新--重置分页信息
            pageInfo.reset()
        }
        viewModel.getClubList(categoryId, pageInfo).observe(this) {
//            乐部分页分两块，顶部4个UI比较特殊
            pageInfo = it.data?.pageInfo ?: PageInfo()
            val dataList = it.data?.data ?: arrayListOf()
            binding.refresh.isRefreshing = false
            if (pageInfo.isFirstPage) {
                // For example, ten clubs put indices 0 to 3 in the top list and 4 to 9 in the
                // bottom list; toMutableList gives each adapter its own copy of the sublist.
                if (dataList.size > 4) {//大于4条
                    mTopAdapter.submitList(
                        dataList.subList(0, 4).toMutableList()
                    )
                    mBottomAdapter.submitMyList(
                        mActivity,
                        binding.rvBottom,
                        dataList.subList(4, dataList.size).toMutableList(), true
                    )
                } else {//小于4条或者没有数据
                    // With no data the bottom list shows the empty view; with 1 to 4 items it is
                    // emptied, as they all go to the top list.
                    if (dataList.isNullOrEmpty()) {//没有数据
                        mBottomAdapter.submitMyList(
                            mActivity,
                            binding.rvBottom,
                            null, true
                        )
                    } else {
                        // Turning the state view off makes the emptied bottom list show nothing
                        // rather than its empty view.
                        mBottomAdapter.isStateViewEnable = false
                        mBottomAdapter.submitList(null)
                    }
                    mTopAdapter.submitList(dataList)
                }
            } else {
                // Later pages append to the bottom list only, and the top list keeps its four
                // clubs.
                mBottomAdapter.addAll(dataList)
            }
            //是否有下一页
            if (pageInfo.page < pageInfo.totalPage && dataList.isNotEmpty()) {//有更多
                loadMoreHelper.trailingLoadState = LoadState.NotLoading(false)
            } else {//没有更多
                loadMoreHelper.trailingLoadState = LoadState.None
            }
        }
    }
}
