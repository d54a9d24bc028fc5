/*
 * Shows one home tab as a two-column paged grid of clubs with pull-to-refresh and load-more, plus
 * a banner only when the tab's type code is null or 0. loadData drives both paths: a refresh
 * resets the page and replaces the list, while the footer's onLoad advances the page and appends.
 * After each response, pageInfo is replaced by the server's page info, and that response decides
 * whether the footer offers another page.
 */
package com.telrovex.karats.ui.home

import android.content.res.Resources
import android.graphics.Color
import android.os.Bundle
import android.util.TypedValue
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.base.arouter.ArouterStart
import com.base.base.BaseFragment
import com.base.bean.sys.BannerResBean
import com.base.bean.sys.PageInfo
import com.base.enumRes.BannerTypeEnum
import com.base.extend.getColorRes
import com.base.loadColor
import com.base.view.GridSpaceItemDecoration
import com.chad.library.adapter4.QuickAdapterHelper
import com.chad.library.adapter4.loadState.LoadState
import com.chad.library.adapter4.loadState.trailing.TrailingLoadStateAdapter
import com.to.aboomy.pager2banner.IndicatorView
import com.telrovex.karats.R
import com.telrovex.karats.adapter.BannerAdapter
import com.telrovex.karats.adapter.HomeClubItemAdapter
import com.telrovex.karats.databinding.FragHomeClubItemBinding
import com.telrovex.karats.viewmodel.HomeVM

class HomeClubItemFrag : BaseFragment<HomeVM, FragHomeClubItemBinding>() {

    private var typeCode: Int? = null
    private var pageInfo = PageInfo()
    override fun contentLayout(): Int {
        return R.layout.frag_home_club_item
    }

    override fun initView() {

        // A missing key yields null, which newInstance produces for a null type code; null and 0
        // both count as the banner tab below.
        typeCode = if (arguments != null && requireArguments().containsKey("type_code")) {
            requireArguments().getInt("type_code")
        } else null

        binding.apply {
            rvList.run {
                layoutManager = GridLayoutManager(context, 2)
                //设置item间距
                val spacingInPixels =
                    TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 15f, Resources.getSystem().displayMetrics).toInt()
                // 15dp is converted with the system display metrics, e.g. density 3 gives 45 px of
                // item spacing.
                addItemDecoration(GridSpaceItemDecoration(2, spacingInPixels, true))
                adapter = loadMoreHelper.adapter
                isNestedScrollingEnabled = true
            }

            refresh.loadColor()
            refresh.setOnRefreshListener {
                loadData()
            }

            if (typeCode == null || typeCode == 0) {
                banner.visibility = View.VISIBLE
                banner.setIndicator(
                    IndicatorView(mActivity)
                        .setIndicatorColor(getColorRes(R.color.hint_color))
                        .setIndicatorSelectorColor(Color.WHITE)
                )
                banner.adapter = bannerAdapter
            } else {
                banner.visibility = View.GONE
            }
        }
    }

    /**
     * Built lazily on first use in initView; the footer's onLoad calls loadData(true) to fetch the
     * next page.
     */
    private val loadMoreHelper: QuickAdapterHelper by lazy {
        QuickAdapterHelper.Builder(clubAdapter)
            .setTrailingLoadStateAdapter(object : TrailingLoadStateAdapter.OnTrailingListener {
                override fun onLoad() {
                    loadData(true)
                }

                override fun onFailRetry() {
                }
            })
            .build()
    }

    private val clubAdapter: HomeClubItemAdapter by lazy {
        HomeClubItemAdapter().apply {
            setOnItemClickListener { _, _, position ->
                val bean = getItem(position)
                // Clicks on a position that has no item are ignored.
                if (bean == null) return@setOnItemClickListener
                ArouterStart.startClub(bean.clubId, bean.clubName, bean.clubLogo)
            }
        }
    }

    private val bannerAdapter by lazy {
        BannerAdapter().apply {
            setOnItemClickListener { _, _, _ ->
                val bean = getItem(binding.banner.currentPager) ?: BannerResBean()
                ArouterStart.startWebview(bean.url, bean.name)
            }
        }
    }


    override fun initData() {
        loadData()
    }

    private fun loadData(isLoadMore: Boolean = false) {
        if (isLoadMore) {
            pageInfo.nextPage()
        } else {
            // Before a refresh, the footer is cleared from any earlier Error or NotLoading state.
            loadMoreHelper.trailingLoadState = LoadState.None
            pageInfo.reset()
        }
        // Observed with this fragment as lifecycle owner; the refresh spinner stops on every
        // response, whether it succeeds or fails.
        viewModel.getHomeList(typeCode, pageInfo.page).observe(this) {
            binding.refresh.isRefreshing = false
            // A failed request leaves the list unchanged; a failed next page shows the footer's
            // error state.
            val clubListResBean = it.data ?: run {
                if (isLoadMore) loadMoreHelper.trailingLoadState = LoadState.Error(Exception("加载失败"))
                return@observe
            }
            // The server's page info replaces the local one, so the next nextPage() starts from
            // the page actually returned.
            pageInfo = clubListResBean.pageInfo
            if (pageInfo.isFirstPage) {
                clubAdapter.submitList(clubListResBean.data)
            } else {
                clubAdapter.addAll(clubListResBean.data)
            }

            // More is offered only below totalPage and after a non-empty page: page 2 of 5 keeps
            // the footer active, while page 5 of 5 or an empty page hides it.
            if (pageInfo.page < pageInfo.totalPage && clubListResBean.data.isNotEmpty()) {
                //还有数据
                loadMoreHelper.trailingLoadState = LoadState.NotLoading(false)
            } else {
                loadMoreHelper.trailingLoadState = LoadState.None
            }
        }


        // The banner is fetched together with the first page, on the initial load and on each
        // refresh, and only for the null or 0 type.
        if (pageInfo.isFirstPage) {
            //刷新界面的时候，需要重新获取banner
            if (typeCode == 0 || typeCode == null) {
                viewModel.getBannerRes(BannerTypeEnum.HOME).observe(this) {
                    bannerAdapter.submitList(it?.data)
                }
            }
        }
    }

    companion object {
        fun newInstance(typeCode: Int?): HomeClubItemFrag {
            val args = Bundle()
            // A null type code leaves the key out, and initView reads that back as null.
            if (typeCode != null) {
                args.putInt("type_code", typeCode)
            }
            val fragment = HomeClubItemFrag()
            fragment.arguments = args
            return fragment
        }
    }

}
