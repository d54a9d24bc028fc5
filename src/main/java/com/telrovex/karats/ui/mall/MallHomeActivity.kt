/*
 * Shows a mall home screen with a banner, coin and bean balances, a row of category tabs and a
 * paged product list. initTab loads the categories, builds the tabs and stores the entry with
 * menuType "3" in recomBean, which every product request needs. Products load page by page:
 * loadData fills mAdapter, and loadMoreHelper's trailing footer asks for the next page. Tapping a
 * product opens a single-item dialog, or fetches its series and opens a series dialog. Both
 * dialogs receive the balances parsed from the on-screen text. A bus event after a purchase
 * refreshes the balances and shows a success dialog.
 */
package com.telrovex.karats.ui.mall

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.widget.ImageView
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
import com.base.extend.isWebUrl
import com.base.loadImg
import com.base.realImgUrl
import com.base.setOnClick
import com.base.submitMyList
import com.chad.library.adapter4.QuickAdapterHelper
import com.chad.library.adapter4.loadState.LoadState
import com.chad.library.adapter4.loadState.trailing.TrailingLoadStateAdapter
import com.google.android.material.tabs.TabLayout
import com.jeremyliao.liveeventbus.LiveEventBus
import com.to.aboomy.pager2banner.IndicatorView
import com.telrovex.karats.R
import com.telrovex.karats.adapter.BannerAdapter
import com.telrovex.karats.adapter.MallProductAdapter
import com.telrovex.karats.databinding.ActivityMallHomeBinding
import com.telrovex.karats.dialog.mall.BuyDressSuccessDialog
import com.telrovex.karats.dialog.mall.SeriousProduceDialog
import com.telrovex.karats.dialog.mall.SingleProductDialog
import com.telrovex.karats.viewmodel.MallVM

class MallHomeActivity : BaseActivity<MallVM, ActivityMallHomeBinding>(){
    override fun contentLayout(): Int =R.layout.activity_mall_home
    /**
     * Set only in initTab, and only when a category with menuType "3" exists. loadData reads
     * recomBean.id, so any load before that assignment throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var recomBean:MallTypeResBean

    private val bannerAdapter:BannerAdapter by lazy {
        BannerAdapter().apply {
            setOnItemClickListener { a, v, p ->
                var bean = getItem(binding.banner.currentPager)
                if(bean==null){
                    bean= BannerResBean()
                }
               ArouterStart.startWebview(bean.url,bean.name)
            }
        }
    }

    private var pageInfo: PageInfo = PageInfo()
    /**
     * Wraps mAdapter with a trailing load-state footer, and rv is given this helper's adapter
     * rather than mAdapter. onLoad fires when the footer is reached while its state is NotLoading,
     * and it requests the next page.
     */
    private val loadMoreHelper: QuickAdapterHelper by lazy {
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

    private val mAdapter:MallProductAdapter by lazy {
        MallProductAdapter().apply {
            setOnItemClickListener { a, v, p ->
                var item=getItem(p)
                if(item==null){
                    item=MallDressDetailResBean()
                }
                var dressBean=item.currencyPropVo
                if(dressBean==null){
                    dressBean=MallDressInfoBean()
                }
                val seriesId=dressBean.seriesId
                // A null or empty seriesId means the item is sold alone. Otherwise the series is
                // fetched first and the series dialog opens once it arrives.
                if (seriesId.isNullOrEmpty()){
                    SingleProductDialog().apply {
                        setData(item)
                        // Balances are read back from the text views. For example, "12.5" gives
                        // 12.5, which toInt truncates to 12, and non-numeric text gives 0.
                        setCoin(this@MallHomeActivity.binding.tvCoin.text.toString().trim().toDoubleOrNull()?.toInt()?:0,this@MallHomeActivity.binding.tvBean.text.toString().trim().toDoubleOrNull()?.toInt()?:0)
                    }.safetyShow(supportFragmentManager,"single_dialog")
                }else{
                    val propId=dressBean.id

                    getSeriousInfo(propId,seriesId)
                }


            }
        }

    }


    override fun initView(savedInstanceState: Bundle?) {

        binding.include.apply {
            toolbarIvBack.setOnClick {
                finish()
            }
            toolbarTitle.setText("商城/装扮")
        }

        binding.let {
            it.coinBg.setOnClick {
                ArouterStart.startMyAssets()
            }
            it.beanBg.setOnClick {
                ArouterStart.startMyAssets()
            }
            val indicatorView = IndicatorView(mActivity)
                .setIndicatorColor(getColorRes(R.color.hint_color))
                .setIndicatorSelectorColor(Color.WHITE)
            it.banner.setIndicator(indicatorView)
            it.banner.setAdapter(bannerAdapter)

            it.rv.adapter=loadMoreHelper.adapter
        }

        viewModel.getBannerRes(BannerTypeEnum.DRESS_MALL_HOME).observe(this){
            bannerAdapter.submitList(it.data)
        }

        refreshCoin()
        initTab()

        // The event's string payload becomes the success dialog's message, after the balances are
        // reloaded.
        LiveEventBus.get<String>("EVENT_KEY_DRESS_MALL_BUY_RESULT").observe(this){
            refreshCoin()
            BuyDressSuccessDialog().apply {
                setMsg(it)
            }.safetyShow(supportFragmentManager,"buy_success")
        }

    }
    override fun initData() {

    }

    /**
     * A load-more call advances the page. A fresh load resets paging and clears the footer before
     * the request.
     */
    private fun loadData(isLoadMore: Boolean = false) {
        if (isLoadMore) {
            pageInfo.nextPage()
        } else {
            loadMoreHelper.trailingLoadState = LoadState.None
            pageInfo.reset()
        }


        viewModel.getMallProduct(recomBean.id,pageInfo).observe(this) {
            // The server's page info replaces the local copy. A response without data yields a new
            // PageInfo, and an empty list is shown.
            pageInfo = it.data?.pageInfo ?: PageInfo()
            val list: MutableList<MallDressDetailResBean> = it.data?.data ?: mutableListOf()
            // The first page replaces the list through submitMyList, and later pages are appended.
            if (pageInfo.isFirstPage()) {
                mAdapter.submitMyList(mActivity, binding.rv, list)
            } else {
                mAdapter.addAll(list)
            }
            // For example, page 2 of 5 with items sets NotLoading(false), so the footer can
            // trigger onLoad. Page 5 of 5, or an empty page, sets None and stops further loads.
            if (pageInfo.page < pageInfo.totalPage && list.isNotEmpty()) {
                loadMoreHelper.trailingLoadState = LoadState.NotLoading(false)
            } else {
                loadMoreHelper.trailingLoadState = LoadState.None
            }
        }
    }




    private fun refreshCoin(){
        // Writes coin and diamond into the text views only when data is non-null. Otherwise the
        // previous text stays.
        viewModel.userAssets.observe(this){
            val assets=it.data
            if (assets!=null){
               binding.let {  b->
                   b.tvCoin.setText(assets.coin)
                   b.tvBean.setText(assets.diamond)
               }
            }
        }
    }

    private val titleLis = mutableListOf<MallTypeResBean>()
    private fun initTab() {
        // titleLis is filled in the same order as the tabs are added, so a tab's position indexes
        // its category in titleLis.
        viewModel.getMallType(1).observe(this) {
            val list = it.data
            if (list != null) {
                titleLis.clear()
                titleLis.addAll(list)
                list.forEach { bean ->
                    if (bean.menuType=="3"){
                        // If several categories have menuType "3", the last one in the list
                        // becomes recomBean.
                        recomBean=bean
                    }

                    val layout = binding.tabTitle
                    val tab = layout.newTab()
                    val customView = LayoutInflater.from(mActivity)
                        .inflate(R.layout.tab_mall_type, binding.tabTitle, false)
                    val tvName = customView.findViewById<TextView>(R.id.tvName)
                    val ivIcon = customView.findViewById<ImageView?>(R.id.ivIcon)
                    // Loads the category icon, with the recommendation mipmap as the placeholder.
                    ivIcon!!.loadImg(realImgUrl(bean.icon),R.mipmap.ic_mall_recom)
                    tvName.text = bean.name
                    tab.customView = customView
                    // Tabs are added unselected, and the selection listener is attached only
                    // afterwards in loadTab, so building the tabs triggers no navigation.
                    layout.addTab(tab, false)

                }
                loadTab()
                // Products load only when a menuType "3" category was found. Without one, the list
                // stays empty.
                if (::recomBean.isInitialized) {
                    loadData()
                }
            }
        }
    }
    private fun loadTab(){
        binding.tabTitle.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener{
            override fun onTabSelected(tab: TabLayout.Tab) {
                var index=tab.position
                // The position indexes titleLis, which initTab filled in tab order.
                var bean = titleLis[index]
                jumpToNext(bean)
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
            }

            override fun onTabReselected(tab: TabLayout.Tab) {
                var index=tab.position
                var bean = titleLis[index]
                jumpToNext(bean)
            }

        })
    }

    /**
     * Routes by menuType: "1" opens the dress screen, "2" opens the product screen, and "3" does
     * nothing because its products are already listed here. Any other type opens a web view only
     * when jumpUrl passes isWebUrl.
     */
    private fun jumpToNext(bean: MallTypeResBean) {
        when(bean.menuType){
            "1"->{
                ArouterStart.startDress()
            }
            "2"->{
                ArouterStart.startMallProduct()
            }
            "3"->{

            }
            else->{
                if (bean.jumpUrl.isWebUrl()) {
                    ArouterStart.startWebview(bean.jumpUrl, bean.name)
                }
            }
        }
    }


    private fun getSeriousInfo(propId:String?,seriesId:String){
        viewModel.getMallSeries(seriesId).observe(this){
            val data=it.data
            if (data!=null){
                var index:Int=0
                // Finds the tapped product within the series. A later match overwrites an earlier
                // one, and no match leaves index at 0, so the dialog starts at the first product.
                data.productVoList.forEachIndexed { i, bean ->
                    if (propId==bean.propId){
                        index=i
                    }
                }
                SeriousProduceDialog().apply {
                    setData(data,index)
                    // This uses toIntOrNull, unlike the single dialog, so text such as "12.5"
                    // becomes 0 here instead of 12.
                    setCoin(this@MallHomeActivity.binding.tvCoin.text.toString().trim().toIntOrNull()?:0,this@MallHomeActivity.binding.tvBean.text.toString().trim().toIntOrNull()?:0)
                }.safetyShow(supportFragmentManager,"single_dialog")
            }
        }
    }



}
