/*
 * Shows a paged list of stories for one tag taken from the launch intent, with a header styled as
 * a topic or a location. initView injects the tag, fills the header and calls loadData(false).
 * Pull-to-refresh also calls loadData(false), and the trailing footer calls loadData(true). Each
 * call moves the shared pageInfo, asks SquareVM.getStory for that page, then replaces or appends
 * adapter rows and sets the footer state. Row taps open a story, a profile or another tag's list,
 * and like taps update one row in place.
 */
package com.telrovex.karats.ui.square

import android.os.Bundle
import android.widget.TextView

import com.alibaba.android.arouter.launcher.ARouter
import com.base.arouter.ArouterStart
import com.base.base.BaseActivity
import com.base.bean.square.StoryItemResBean
import com.base.bean.sys.PageInfo
import com.base.extend.toast
import com.base.isTopic
import com.base.loadColor
import com.base.loadImg
import com.base.realImgUrl
import com.base.setOnClick
import com.base.submitMyList
import com.chad.library.adapter4.QuickAdapterHelper
import com.chad.library.adapter4.loadState.LoadState
import com.chad.library.adapter4.loadState.trailing.TrailingLoadStateAdapter
import com.telrovex.karats.R
import com.telrovex.karats.adapter.StoryAdapter
import com.telrovex.karats.databinding.ActivityClassifyStoryBinding
import com.telrovex.karats.viewmodel.SquareVM

class ClassifyStoryActivity : BaseActivity<SquareVM, ActivityClassifyStoryBinding>() {

    /**
     * Paging cursor: it is reset or advanced before each request, then replaced by the server's
     * pageInfo so the next call continues from there.
     */
    private var pageInfo = PageInfo()

    /**
     * Filled by ARouter's inject from the "currentTag" extra; when it is empty, initView shows a
     * toast and finishes.
     */
    @JvmField
    var currentTag = ""

    /**
     * Filled from the "iconUrl" extra and used for the header logo only when currentTag is a
     * topic.
     */
    @JvmField
    var iconUrl = ""

    override fun contentLayout(): Int {
        return R.layout.activity_classify_story
    }

    /**
     * 配置加载更多
     */
    private val loadMoreHelper: QuickAdapterHelper by lazy {
        // Wraps mAdapter with a trailing load-more footer, so rows and footer share one list;
        // onLoad requests the next page through loadData(true).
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
     * 动态列表
     */
    internal val mAdapter: StoryAdapter by lazy {
        // Each handler reads the tapped row and falls back to an empty StoryItemResBean when
        // getItem gives null.
        StoryAdapter(false).apply {
            setOnItemClickListener { adapter, _, position ->
                val item = (adapter.getItem(position) ?: StoryItemResBean()) as StoryItemResBean
                jumpStoryDetail(item.memberDynamicId)
            }
            addOnItemChildClickListener(R.id.rvNine) { adapter, _, position ->
                val item = (adapter.getItem(position) ?: StoryItemResBean()) as StoryItemResBean
                jumpStoryDetail(item.memberDynamicId)
            }
            addOnItemChildClickListener(R.id.ivLike) { adapter, _, position ->
                val item = (adapter.getItem(position) ?: StoryItemResBean()) as StoryItemResBean
                doLike(item, position)
            }
            addOnItemChildClickListener(R.id.tvLikeNumber) { adapter, _, position ->
                val item = (adapter.getItem(position) ?: StoryItemResBean()) as StoryItemResBean
                doLike(item, position)
            }
            addOnItemChildClickListener(R.id.ivComment) { adapter, _, position ->
                val item = (adapter.getItem(position) ?: StoryItemResBean()) as StoryItemResBean
                jumpStoryDetail(item.memberDynamicId)
            }
            addOnItemChildClickListener(R.id.tvCommentNumber) { adapter, _, position ->
                val item = (adapter.getItem(position) ?: StoryItemResBean()) as StoryItemResBean
                jumpStoryDetail(item.memberDynamicId)
            }
            addOnItemChildClickListener(R.id.ivIcon) { adapter, _, position ->
                val item = (adapter.getItem(position) ?: StoryItemResBean()) as StoryItemResBean
                jumpUserProfile(item.memberId)
            }
            addOnItemChildClickListener(R.id.tvName) { adapter, _, position ->
                val item = (adapter.getItem(position) ?: StoryItemResBean()) as StoryItemResBean
                jumpUserProfile(item.memberId)
            }
            // Location and topic chips carry their tag as text, so the trimmed text opens a list
            // for that tag.
            addOnItemChildClickListener(R.id.tvLocation) { _, view, _ ->
                val tvLocation = view as TextView
                ArouterStart.startStoryClassify(tvLocation.text.toString().trim())
            }
            addOnItemChildClickListener(R.id.tvTopic) { _, view, _ ->
                val tvTopic = view as TextView
                ArouterStart.startStoryClassify(tvTopic.text.toString().trim())
            }
        }
    }

    override fun initData() {
    }

    override fun initView(savedInstanceState: Bundle?) {
        ARouter.getInstance().inject(this)
        if (currentTag.isEmpty()) {
            toast("数据异常，请重试~")
            finish()
        }
        binding.apply {
            // isTopic picks the header: topic tags show iconUrl with the topic placeholder, and
            // other tags show the fixed location icon.
            if (currentTag.isTopic()) {
                ivLogo.loadImg(iconUrl.realImgUrl(), R.mipmap.ic_square_topic)
                tvHint.text = "快来参与话题讨论吧~"
            } else {
                ivLogo.loadImg(R.mipmap.ic_square_location)
                tvHint.text = "快来参与地区讨论吧~"
            }
            ivBack.setOnClick { finish() }
            tvName.text = currentTag
            // The list must use the helper's adapter rather than mAdapter, or the load-more footer
            // is never shown.
            rv.adapter = loadMoreHelper.adapter
            loadData(false)

            //设置刷新色
            refresh.loadColor()
            refresh.setOnRefreshListener {
                loadData(false)
            }
        }
    }

    /**
     * 进入个人主页
     */
    private fun jumpUserProfile(memberId: String) {
        ArouterStart.startProfile(memberId)
    }

    /**
     * 点赞
     * @param bean 动态信息
     * @param pos 动态位置
     */
    private fun doLike(bean: StoryItemResBean, pos: Int) {
        // The response carries the new like status and count; the bean is updated, set back at pos
        // and notified with the "like" payload.
        viewModel.doLike(bean.memberDynamicId, bean.memberId)
            .observe(this) {
                it.data?.let {
                    bean.isRedHeart = it.status
                    bean.redHeartCount = it.count
                    mAdapter[pos] = bean
                    mAdapter.notifyItemChanged(pos, "like")
                }
            }
    }

    /**
     * 打开详情
     */
    private fun jumpStoryDetail(storyId: String) {
        ArouterStart.startStoryDetail(storyId)
    }

    /**
     * 获取动态列表
     * @param isLoadMore true- 加载更多; false- 刷新
     */
    fun loadData(isLoadMore: Boolean) {
        // Load-more advances the page before the request; refresh clears the footer state and
        // resets pageInfo first.
        if (isLoadMore) {
            pageInfo.nextPage()
        } else {
            loadMoreHelper.trailingLoadState = LoadState.None
            pageInfo.reset()
        }
        viewModel.getStory(currentTag, "3", pageInfo.page)
            .observe(this) {
                // The refresh spinner stops on every response, whether or not it has data.
                binding.refresh.isRefreshing = false
                // A failed next page shows the footer's error state.
                if (it.data == null && isLoadMore) loadMoreHelper.trailingLoadState = LoadState.Error(Exception("加载失败"))
                it.data?.let { result ->
                    binding.tvNum.text = "${result.pageInfo.totalCount} 动态"
                    // The server's paging replaces the local copy, so isFirstPage and page below
                    // describe the page actually returned.
                    pageInfo = result.pageInfo
                    if (pageInfo.isFirstPage) {
                        //第一页刷新
                        mAdapter.submitMyList(mActivity, binding.rv, result.data)
                    } else {
                        mAdapter.addAll(result.data)
                    }
                    // After 500 ms the footer stays active only while page < totalPage and this
                    // page had rows: page 2 of 5 with 10 rows gives NotLoading, while page 5 of 5,
                    // or any empty page, gives None.
                    binding.rv.postDelayed({
                        if (pageInfo.page < pageInfo.totalPage && result.data.isNotEmpty()) {
                            loadMoreHelper.trailingLoadState = LoadState.NotLoading(false)
                        } else {
                            loadMoreHelper.trailingLoadState = LoadState.None
                        }
                    }, 500)
                }
            }
    }
}
