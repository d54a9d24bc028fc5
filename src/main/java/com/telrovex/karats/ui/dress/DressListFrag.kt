/*
 * Shows a paged list of dress-up items for one dress type and previews an item on the current
 * user's avatar, entry banner, chat bubble or card. initView first injects the routed dressType,
 * then binds the RecyclerView through loadMoreHelper and loads page one. The trailing footer calls
 * loadData(true) for later pages. Tapping an item's action button puts it on or takes it off
 * through the view model and then reloads page one. Tapping the row itself only previews the item.
 * pageInfo is shared state that each server response replaces.
 */
package com.telrovex.karats.ui.dress

import android.view.View
import com.alibaba.android.arouter.launcher.ARouter
import com.base.account.AccountUtils
import com.base.base.BaseFragment
import com.base.bean.dressup.DressListBean
import com.base.bean.sys.PageInfo
import com.base.enumRes.DressTypeEnum
import com.base.loadAvatarBg
import com.base.loadAvator
import com.base.loadColor
import com.base.loadImg
import com.base.realImgUrl
import com.base.submitMyList
import com.chad.library.adapter4.QuickAdapterHelper
import com.chad.library.adapter4.loadState.LoadState
import com.chad.library.adapter4.loadState.trailing.TrailingLoadStateAdapter
import com.telrovex.karats.R
import com.telrovex.karats.adapter.DressUpAdapter
import com.telrovex.karats.databinding.FragDressListBinding
import com.telrovex.karats.duckResId
import com.telrovex.karats.viewmodel.DressVM

class DressListFrag : BaseFragment<DressVM, FragDressListBinding>() {
    override fun contentLayout(): Int = R.layout.frag_dress_list
    private val mAdapter: DressUpAdapter by lazy {
        DressUpAdapter().apply {

            // If the position has no item, an empty DressListBean stands in, so the handler still
            // gets default values.
            addOnItemChildClickListener(R.id.tvAction) { _, _, position ->
                val item = getItem(position) ?: DressListBean()
                // Status 1 marks the item in use, so the button takes it off; any other status
                // puts it on.
                doNetData(item.status == 1, item.propId, item.pic.realImgUrl() )

            }
            setOnItemClickListener{ _, _, position ->
                val item = getItem(position) ?: DressListBean()
                decorateData(item.pic,item.animation?:"")
            }
        }
    }


    /**
     * Both branches reload page one only when the server answers true, so the list and preview
     * show the new in-use item; a false or null answer changes nothing.
     */
    private fun doNetData(currentUse: Boolean, dressId: Int, pic: String) {
        if (currentUse) {
            //使用中需要脱落
            viewModel.unUseProp(dressId)
                .observe(this) {
                    it?.data?.let {
                        if (it) {
                            loadData(false)
                        }
                    }
                }
        } else {
            //使用
            viewModel.useProp(dressId)
                .observe(this) {
                    it?.data?.let {
                        if (it) {
                            loadData(false)
                        }
                    }
                }
        }

    }

    /**
     * loadData advances or resets this before each request, then swaps in the PageInfo returned by
     * the server.
     */
    private var pageInfo: PageInfo = PageInfo()
    /**
     * This wraps mAdapter with a load-more footer; the helper's combined adapter, not mAdapter,
     * goes to the RecyclerView.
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


    @JvmField
    var dressType: DressTypeEnum = DressTypeEnum.HEAD_EFFECT;


    override fun initData() {

    }

    override fun initView() {
        // Injection must come before loadType, because loadData sends dressType.type and
        // decorateData branches on dressType.
        ARouter.getInstance().inject(this);
        loadType()
    }


    private fun loadType() {
        binding.apply {
             rv .adapter=loadMoreHelper.adapter
            rv .animation = null
            refresh.loadColor()
            // Pull-to-refresh restarts paging from the first page.
            refresh.setOnRefreshListener {
                loadData()
            }
            val userInfo = AccountUtils.userInfo
            tvNameEnter.text= "欢迎 ${userInfo.nickname} 进入房间"
            tvNameEnter1.text= "欢迎 ${userInfo.nickname} 进入房间"
        }
        loadData()
    }


    /**
     * With false, the footer is cleared and paging is reset, so a refresh after page 3 asks for
     * page one again; with true, pageInfo moves one page on.
     */
    fun loadData(isLoadMore: Boolean = false) {
        if (isLoadMore) {
            pageInfo.nextPage()
        } else {
            loadMoreHelper.trailingLoadState = LoadState.None
            pageInfo.reset()
        }
        viewModel.getDressList(dressType.type, pageInfo)
            .observe(this) {
                // This stops the refresh spinner whatever the result is.
                binding.refresh.isRefreshing = false
                // A missing body hides the footer so load-more is not offered again.
                if (it?.data == null) {
                    loadMoreHelper.trailingLoadState = LoadState.None
                }
                it?.data?.let {
                    //pageIndex
                    pageInfo = it.pageInfo
                    binding.refresh.isRefreshing = false
                    // The first page replaces the list through submitMyList, which also takes the
                    // empty-state text; later pages are appended.
                    if (pageInfo.isFirstPage) {
                         mAdapter.submitMyList(mActivity, binding.rv, it.data, false, "暂无装扮")

                    } else {
                        mAdapter.addAll(it.data)
                    }
                    // More is offered only while page is below totalPage and this page returned
                    // items. For example, page 2 of 5 keeps the footer, while page 5 of 5 or an
                    // empty page removes it.
                    if (pageInfo.page < pageInfo.totalPage && it.data.isNotEmpty()) {
                        loadMoreHelper.trailingLoadState =
                            LoadState.NotLoading(false)
                    } else {
                        loadMoreHelper.trailingLoadState = LoadState.None
                    }
                    // the dress currently in use decides the preview
                    val dd = it.data?.firstOrNull { it.status == 1 }
                    // With nothing in use, blank values reach decorateData, so the bubble falls
                    // back to its built-in demo background.
                    val pic = dd?.pic ?: ""
                    decorateData(pic, dd?.animation?:"")
                }

            }
    }

    /**
     * This shows the preview views that belong to dressType and fills them with the current user's
     * avatar and the given item image.
     */
    private fun decorateData(pic: String, anima: String) {
        binding.apply {
            when (dressType) {
                DressTypeEnum.WHEAT_GRAIN -> {
                    ivHead.visibility = View.VISIBLE
                    ivWheatGrain.visibility=View.VISIBLE
                    ivHead.loadAvator(
                        AccountUtils.userInfo.avatar.realImgUrl(),
                        AccountUtils.userInfo.sex.toString()
                    )
                    // A non-empty animation source takes priority over the static picture.
                    if (anima.isNotEmpty()) {
                        anima.loadAvatarBg(ivWheatGrain)
                    } else {
                            pic.loadAvatarBg(ivWheatGrain)
                    }
                }
                DressTypeEnum.HEAD_EFFECT -> {
                    ivHead.visibility = View.VISIBLE
                    ivHeadEffect.visibility = View.VISIBLE
                    ivHead.loadAvator(
                        AccountUtils.userInfo.avatar.realImgUrl(),
                        AccountUtils.userInfo.sex.toString()
                    )
                    if (anima.isNotEmpty()) {
                        anima.loadAvatarBg(ivHeadEffect)
                    } else {
                        pic.loadAvatarBg(ivHeadEffect)
                    }
                }
                DressTypeEnum.ENTER_EFFECT -> {
                    conEnter.visibility = View.VISIBLE
                    ivIcon. loadAvator(
                        AccountUtils.userInfo.avatar.realImgUrl(),
                        AccountUtils.userInfo.sex.toString()
                    )
                    // The enter effect uses only the static picture and ignores the animation.
                    ivEnterBg.loadImg(pic.realImgUrl())
                }
                DressTypeEnum.BUBBLE_EFFECT -> {
                    // The level icon comes from the user's duke value via duckResId.
                    ivLevel.loadImg(AccountUtils.userInfo.duke.duckResId())
                    if(pic.isEmpty()){
                        ivBubbleBg.loadImg(R.drawable.ic_bubble_demo_bg)
                    }else{
                        ivBubbleBg.loadImg(pic.realImgUrl())
                    }
                    conBubble.visibility = View.VISIBLE
                }
                // Story and user-info effects share the same card view and draw it the same way;
                // any other type shows no preview.
                DressTypeEnum.STORY_EFFECT -> {
                    ivSkinCard.visibility=View.VISIBLE
                    ivSkinCard.loadImg(pic.realImgUrl())
                }
                DressTypeEnum.USERINFO_EFFECT -> {
                    ivSkinCard.visibility=View.VISIBLE
                    ivSkinCard.loadImg(pic.realImgUrl())
                }

                else -> {}
            }
        }
    }

}
