/*
 * Shows a product mall screen with a banner carousel, the user's coin and bean balances, a tab row
 * of product types and a paged product list, all fetched through MallVM LiveData. initView sets up
 * the banner and the balances, then calls initTab. initTab fills titleLis and chooseBean, adds the
 * tab listener and loads the first page. loadData fetches products for chooseBean using pageInfo,
 * then replaces or extends the list and sets the trailing footer, whose onLoad calls
 * loadData(true). Tapping a product opens a single-item dialog, or for a series item fetches the
 * series and opens a series dialog.
 */
package com.telrovex.karats.ui.mall

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.widget.TextView
import com.base.arouter.ArouterStart
import com.base.base.BaseActivity
import com.base.bean.mall.MallDressDetailResBean
import com.base.bean.mall.MallDressInfoBean
import com.base.bean.mall.MallTypeResBean
import com.base.bean.sys.BannerResBean
import com.base.bean.sys.PageInfo
import com.base.enumRes.BannerTypeEnum
import com.base.extend.getColorRes
import com.base.setOnClick
import com.base.submitMyList
import com.chad.library.adapter4.QuickAdapterHelper
import com.chad.library.adapter4.loadState.LoadState
import com.chad.library.adapter4.loadState.trailing.TrailingLoadStateAdapter
import com.google.android.material.tabs.TabLayout
import com.jeremyliao.liveeventbus.LiveEventBus
import com.telrovex.karats.R
import com.to.aboomy.pager2banner.IndicatorView
import com.telrovex.karats.adapter.BannerAdapter
import com.telrovex.karats.adapter.MallProductAdapter
import com.telrovex.karats.databinding.ActivityMallProductBinding
import com.telrovex.karats.dialog.mall.BuyDressSuccessDialog
import com.telrovex.karats.dialog.mall.SeriousProduceDialog
import com.telrovex.karats.dialog.mall.SingleProductDialog
import com.telrovex.karats.viewmodel.MallVM

class MallProductActivity : BaseActivity<MallVM, ActivityMallProductBinding>() {

    override fun contentLayout() = R.layout.activity_mall_product

    /**
     * Set only inside initTab's callback, so a loadData call before the types arrive throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var chooseBean: MallTypeResBean
    /**
     * Moved forward or reset by loadData before each request, then replaced by the pageInfo in the
     * response.
     */
    private var pageInfo = PageInfo()
    /**
     * Wraps mAdapter with a trailing footer; when the footer is reached, onLoad requests the next
     * page through loadData(true).
     */
    private val loadMoreHelper by lazy {
        QuickAdapterHelper.Builder(mAdapter)
            .setTrailingLoadStateAdapter(object : TrailingLoadStateAdapter.OnTrailingListener {
                override fun onFailRetry() {}//失败重试

                override fun onLoad() {// 加载更多
                    loadData(true)
                }

            }).build()
    }

    private val mAdapter: MallProductAdapter by lazy {
        MallProductAdapter().apply {
            setOnItemClickListener { _, _, position ->
                val item = getItem(position)?:MallDressDetailResBean()
                val proBean = item.currencyPropVo?:MallDressInfoBean()
                val seriesId = proBean.seriesId
                if (seriesId.isNullOrEmpty()) {
                    SingleProductDialog().apply {
                        setData(item)
                        // The balances are read back from the displayed text, parsed as a double
                        // and truncated, so "12.5" gives 12 and blank or non-numeric text gives 0.
                        val coin = this@MallProductActivity.binding.tvCoin.text.toString().trim().toDoubleOrNull()?.toInt()?:0
                        val bean = this@MallProductActivity.binding.tvBean.text.toString().trim().toDoubleOrNull()?.toInt()?:0
                        setCoin(coin, bean)
                    }.safetyShow(supportFragmentManager,"single_dialog")
                } else {
                    getSeriousInfo(proBean.id,seriesId)
                }
            }
        }
    }

    /**
     * Fetches the series and opens the series dialog with the tapped product preselected.
     */
    private fun getSeriousInfo(propId: String?, seriesId: String) {
        viewModel.getMallSeries(seriesId).observe(this){
            it.data?.let { series ->
                var keepIndex = 0
                // Without a match keepIndex stays 0; with duplicates the last match wins, e.g.
                // propIds [a, b, a] with propId a gives 2.
                series.productVoList.forEachIndexed { index, product ->
                    if (propId == product.propId){
                        keepIndex = index
                    }
                }
                SeriousProduceDialog().let { dialog ->
                    dialog.setData(series,keepIndex)
                    // Unlike the single-item path, toIntOrNull is used here, so "12.5" gives 0.
                    val coin =
                        binding.tvCoin.text.toString().trim().toIntOrNull() ?: 0
                    val bean =
                        binding.tvBean.text.toString().trim().toIntOrNull() ?: 0
                    dialog.setCoin(coin, bean)
                    dialog
                }.safetyShow(supportFragmentManager,"single_dialog")
            }
        }
    }

    private val bannerAdapter: BannerAdapter by lazy {
        BannerAdapter().apply {
            setOnItemClickListener { _, _, _ ->
                val item = getItem(binding.banner.currentPager) ?: BannerResBean()
                item.apply {
                    ArouterStart.startWebview(url, name)
                }
            }
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        binding.include.apply {
            toolbarIvBack.setOnClick {
                finish()
            }
            toolbarTitle.text = "全部商品"
        }

        binding.coinBg.setOnClick {
            ArouterStart.startRecharge()
        }

        binding.beanBg.setOnClick {
            ArouterStart.startMyAssets()
        }

        // Unselected dots use the hint color and the selected dot is white.
        val mIndicatorView = IndicatorView(mActivity).setIndicatorColor(getColorRes(R.color.hint_color))
            .setIndicatorSelectorColor(Color.WHITE)
        binding.banner.setIndicator(mIndicatorView)
        binding.banner.setAdapter(bannerAdapter)

        // The list gets the helper's wrapped adapter, not mAdapter, so the load-more footer is
        // shown under the items.
        binding.rv.adapter = loadMoreHelper.adapter

        viewModel.getBannerRes(BannerTypeEnum.DRESS_MALL_LIST).observe(this) {
            bannerAdapter.submitList(it.data)
        }

        refreshCoin()

        initTab()

        // The event carries a message string for the success dialog; balances are fetched again so
        // the header shows the new totals.
        LiveEventBus.get<String>("EVENT_KEY_DRESS_MALL_BUY_RESULT").observe(this){
            refreshCoin()
            BuyDressSuccessDialog().apply {
                setMsg(it)
            }.safetyShow(supportFragmentManager,"buy_success")
        }

    }

    /**
     * Writes coin and diamond into the header TextViews, which the product dialogs later parse
     * back as numbers.
     */
    private fun refreshCoin() {
        viewModel.getUserAssets().observe(this) {
            it.data?.let { assets ->
                binding.tvCoin.text = assets.coin
                binding.tvBean.text = assets.diamond
            }

        }
    }

    private val titleLis = mutableListOf<MallTypeResBean>()
    private fun initTab() {
        viewModel.getMallType(2)
            .observe(this) {
                it.data?.let { types ->
                    titleLis.clear()
                    titleLis.addAll(types)
                    // An empty type list makes titleLis[0] throw IndexOutOfBoundsException.
                    chooseBean = titleLis[0]
                    types.forEachIndexed { index, followTabBean ->
                        binding.tabTitle.addTab(
                            binding.tabTitle.newTab().setCustomView(
                                LayoutInflater.from(
                                    mActivity
                                ).inflate(
                                    R.layout.layout_follow_card_club_tab,
                                    binding.tabTitle,
                                    false
                                ).apply {
                                    this.findViewById<TextView>(R.id.follow_club_tab).apply {
                                        text = followTabBean.name
                                        textSize = 16f
                                        // Set by hand because the tab listener is only added later
                                        // in loadTab, so the first tab's selected style would not
                                        // be applied otherwise.
                                        isSelected = index == 0//默认选中第一个
                                    }
                                })
                        )
                    }
                    // The listener is attached after all tabs are added, so adding tabs fires no
                    // onTabSelected and the first page is loaded only once, by the explicit
                    // loadData below.
                    loadTab()
                    loadData()
                }

            }
    }

    private fun loadTab() {
        binding.tabTitle.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                tab.customView?.findViewById<TextView>(R.id.follow_club_tab)?.let {
                    it.textSize = 16f
                    it.isSelected = true
                }
                // tab.position indexes titleLis because the tabs were added in the same order as
                // the types.
                chooseBean = titleLis[tab.position]
                loadData()
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
                tab.customView?.findViewById<TextView>(R.id.follow_club_tab)?.let {
                    it.textSize = 16f
                    it.isSelected = false
                }
            }

            // Tapping the current tab again does not reload.
            override fun onTabReselected(tab: TabLayout.Tab) {

            }

        })
    }

    override fun initData() {

    }

    fun loadData(isLoadMore: Boolean = false) {
        if (isLoadMore){
            pageInfo.nextPage()
        }else{//刷新
            // Clears the footer before a refresh so it does not stay visible from the previous tab
            // or page.
            loadMoreHelper.trailingLoadState = LoadState.None
            pageInfo.reset()
        }
        viewModel.getMallProduct(chooseBean.id,pageInfo).observe(this){
            pageInfo = it.data?.pageInfo?: PageInfo()
            val items = it.data?.data?: mutableListOf()
            // The first page replaces the list through submitMyList; later pages are appended.
            if (pageInfo.isFirstPage()) {//第一页
                mAdapter.submitMyList(mActivity,binding.rv,items)
            } else {
                mAdapter.addAll(items)
            }

            // 是否显示加载更多的布局
            if (pageInfo.page < pageInfo.totalPage && items.isNotEmpty()) {
                // For example, page 2 of 5 with items shows the footer, while page 5 of 5 or an
                // empty page hides it.
                loadMoreHelper.trailingLoadState = LoadState.NotLoading(false)
            } else {
                loadMoreHelper.trailingLoadState = LoadState.None
            }
        }
    }

}
