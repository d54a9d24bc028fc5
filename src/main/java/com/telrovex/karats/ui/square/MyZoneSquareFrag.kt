/*
 * Shows a paged, refreshable list of stories for one square type, and optionally for one member,
 * with like, delete, voice and navigation actions on each row. initView injects the routing
 * arguments first and then attaches loadMoreHelper's adapter. Attaching the adapter builds the
 * lazy mAdapter, which reads memberId, so the order matters. loadData pages through pageInfo and
 * drives the trailing footer state of loadMoreHelper, which wraps mAdapter and is the adapter the
 * RecyclerView actually shows. LiveEventBus events from elsewhere trigger a reload, a scroll to
 * the top, a voice stop, or the removal or in-place update of a row.
 */
package com.telrovex.karats.ui.square

import android.widget.TextView
import com.alibaba.android.arouter.launcher.ARouter
import com.base.account.AccountUtils
import com.base.arouter.ArouterStart
import com.base.base.BaseFragment
import com.base.bean.square.StoryItemResBean
import com.base.bean.sys.PageInfo
import com.base.enumRes.SquareTypeEnum
import com.base.loadColor
import com.base.submitMyList
import com.chad.library.adapter4.QuickAdapterHelper
import com.chad.library.adapter4.loadState.LoadState
import com.chad.library.adapter4.loadState.trailing.TrailingLoadStateAdapter
import com.jeremyliao.liveeventbus.LiveEventBus
import com.telrovex.karats.R
import com.telrovex.karats.adapter.SquareHotAdapter
import com.telrovex.karats.adapter.StoryAdapter
import com.telrovex.karats.databinding.FragSquareItemBinding
import com.telrovex.karats.dialog.AskDialog
import com.telrovex.karats.utils.On2ItemClick
import com.telrovex.karats.viewmodel.SquareVM

class MyZoneSquareFrag : BaseFragment<SquareVM, FragSquareItemBinding>() {
    /**
     * Only the stop-voice event changes this flag. It is set false when voice must stop and true
     * otherwise, and it decides whether a reselect event scrolls to the top.
     */
    private var isVisibleFrag: Boolean = false

    /**
     * After each successful load this is replaced by the server's pageInfo, so nextPage always
     * advances from the last response.
     */
    private var pageInfo = PageInfo()

    /**
     * This is built lazily, so its first access also builds mAdapter. When the user reaches the
     * end of the list, the footer calls loadData(true).
     */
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

    /**
     * This default applies when the routing arguments carry no squareType. The value goes to
     * getStory and is compared with SquareTypeEnum.SQUARE.type to decide whether recommended
     * topics load.
     */
    @JvmField
    var squareType: String = "3"

    /**
     * It is empty unless injected. It is passed to getStory, and the adapter's constructor flag is
     * true only when it equals the signed-in member's id.
     */
    @JvmField
    var memberId: String = ""

    override fun contentLayout(): Int {
        return R.layout.frag_square_item
    }

    /**
     * The adapter is built once on first access, so later changes to memberId do not change its
     * flag. A row click, the comment views and the like views act on the tapped item, falling back
     * to an empty StoryItemResBean when there is none.
     */
    internal val mAdapter: StoryAdapter by lazy {
        StoryAdapter(memberId == AccountUtils.userInfo.memberId).apply {
            this.setOnItemClickListener { adapter, view, position ->
                jumpStoryDetail((adapter.getItem(position) ?: StoryItemResBean()).memberDynamicId)
            }

            this.addOnItemChildClickListener(R.id.ivLike) { adapter, view, position ->
                val bean = adapter.getItem(position) ?: StoryItemResBean()
                doLike(bean, position)
            }
            this.addOnItemChildClickListener(R.id.tvLikeNumber) { adapter, view, position ->
                val bean = adapter.getItem(position) ?: StoryItemResBean()
                doLike(bean, position)
            }
            this.addOnItemChildClickListener(R.id.ivComment) { adapter, view, position ->
                jumpStoryDetail((adapter.getItem(position) ?: StoryItemResBean()).memberDynamicId)
            }
            this.addOnItemChildClickListener(R.id.tvCommentNumber) { adapter, view, position ->
                jumpStoryDetail((adapter.getItem(position) ?: StoryItemResBean()).memberDynamicId)
            }
            this.addOnItemChildClickListener(R.id.ivIcon) { adapter, view, position ->
                jumpUserProfile(
                    (
                            adapter.getItem(position) ?: StoryItemResBean()).memberId
                )
            }
            this.addOnItemChildClickListener(R.id.tvName) { adapter, view, position ->
                jumpUserProfile((adapter.getItem(position) ?: StoryItemResBean()).memberId)
            }
            // The location and topic labels use their own displayed text, trimmed, as the classify
            // key.
            this.addOnItemChildClickListener(R.id.tvLocation) { adapter, view, position ->
                ArouterStart.startStoryClassify((view as TextView).text.toString().trim())
            }
            this.addOnItemChildClickListener(R.id.tvTopic) { adapter, view, position ->
                ArouterStart.startStoryClassify((view as TextView).text.toString().trim())
            }
            // The position is captured at tap time and is used again after the server replies.
            this.addOnItemChildClickListener(R.id.tvDelete) { adapter, view, position ->
                doDelete((getItem(position) ?: StoryItemResBean()).memberDynamicId, position)
            }
            this.addOnItemChildClickListener(R.id.conVoice) { adapter, view, position ->
                setVoiceIndex(position)
            }
        }
    }

    /**
     * The first button only closes the dialog. The second closes it, requests deletion, and
     * removes the row at index whenever the returned LiveData emits, whatever the result contains.
     */
    private fun doDelete(dynamicId: String, index: Int) {
        val dialog = AskDialog()
        dialog.setData("确认删除", "您确认删除发布的动态吗？", object : On2ItemClick {
            override fun onFirstClick(msg: String) {
                dialog.dismiss()
            }

            override fun onSecondClick(msg: String) {
                dialog.dismiss()
                viewModel.doDeleteMyStory(dynamicId).observe(this@MyZoneSquareFrag) {
                    mAdapter.removeAt(index)
                }
            }
        })
        dialog.safetyShow(parentFragmentManager, "ask_dialog")
    }

    /**
     * When the response carries data, its status and count are written into the same bean. The row
     * is then rebound with the "like" payload, so the adapter can apply a partial update.
     */
    private fun doLike(bean: StoryItemResBean, pos: Int) {
        viewModel.doLike(bean.memberDynamicId, bean.memberId).observe(this@MyZoneSquareFrag) { my ->
            my.data?.let {
                bean.isRedHeart = it.status
                bean.redHeartCount = it.count
                mAdapter.set(pos, bean)
                mAdapter.notifyItemChanged(pos, "like")
            }
        }
    }

    private fun jumpUserProfile(memberId: String) {
        ArouterStart.startProfile(memberId)
    }

    private fun jumpStoryDetail(storyId: String) {
        ArouterStart.startStoryDetail(storyId)
    }

    override fun initData() {
    }

    private val hotAdapter: SquareHotAdapter by lazy {
        SquareHotAdapter()
    }

    override fun initView() {
        // This must run before the adapter is attached on the next line, because attaching builds
        // mAdapter from memberId.
        ARouter.getInstance().inject(this)
        binding.rv.adapter = loadMoreHelper.adapter
        loadData()

        binding.refresh.loadColor()
        binding.refresh.setOnRefreshListener { loadData() }

        LiveEventBus.get<Boolean>("EVENT_KEY_SEND_NEW_STORY").observe(
            this@MyZoneSquareFrag
        ) {
            loadData()
        }
        // The list scrolls to the top only when the event names position 1 and this page is marked
        // visible.
        LiveEventBus.get<Int>("EVENT_KEY_HOME_RESELECT_POSITION").observe(
            this@MyZoneSquareFrag
        ) { position ->
            if (position != null && position == 1 && isVisibleFrag) {
                binding.rv.smoothScrollToPosition(0)
            }
        }
        LiveEventBus.get<Boolean>("EVENT_KEY_SQUARE_STOP_VOICE").observe(
            this@MyZoneSquareFrag
        ) {
            // A value of true means stop: the page counts as hidden and playback halts. A value of
            // false marks the page visible again.
            isVisibleFrag = !it
            if (it) {
                mAdapter.stopPlay()
            }
        }
        LiveEventBus.get<String>("EVENT_KEY_STORY_REMOVE").observe(
            this@MyZoneSquareFrag
        ) { id ->
            mAdapter.items.firstOrNull {
                id == it.memberDynamicId
            }?.let {
                mAdapter.remove(it)
            }
        }

        LiveEventBus.get<StoryItemResBean>("EVENT_KEY_STORY_LIKE").observe(
            this@MyZoneSquareFrag
        ) { bean ->
            mAdapter.items.firstOrNull {
                bean.memberDynamicId == it.memberDynamicId
            }?.let {
                // The row's own bean is replaced by the received one, and the whole row is rebound
                // so that changes made on other screens show here.
                val index = mAdapter.itemIndexOfFirst(it)
                mAdapter.set(index, bean)
                mAdapter.notifyItemChanged(index)
            }
        }

        if (squareType == SquareTypeEnum.SQUARE.type) {
            //只有广场有推荐话题
            viewModel.getRecomTopic().observe(this@MyZoneSquareFrag) { result ->
                result.data?.let {
                    if (it.isEmpty()) return@let
                    // The entire topic list becomes a single item of hotAdapter, which is placed
                    // before the stories. An empty list adds nothing.
                    hotAdapter.submitList(mutableListOf(it))
                    loadMoreHelper.addBeforeAdapter(hotAdapter)
                }
            }
        }
    }

    /**
     * With false, as used on first load, refresh and new-story events, the footer is hidden and
     * paging is reset. With true, used by the footer, paging advances one page.
     */
    fun loadData(isLoadMore: Boolean = false) {
        if (isLoadMore) {
            pageInfo.nextPage()
        } else {
            loadMoreHelper.trailingLoadState = LoadState.None
            pageInfo.reset()
        }
        // Each call adds a new observer bound to this fragment's lifecycle. Any response,
        // successful or not, stops the refresh spinner.
        viewModel.getStory("", squareType, pageInfo.page, memberId)
            .observe(this@MyZoneSquareFrag) { my ->
                binding.refresh.isRefreshing = false
                // A failed next page shows the footer's error state.
                if (my.data == null && isLoadMore) loadMoreHelper.trailingLoadState = LoadState.Error(Exception("加载失败"))
                my.data?.let { data ->
                    pageInfo = data.pageInfo
                    // The server's isFirstPage flag decides the path: submitMyList replaces the
                    // whole list, and addAll appends the new items.
                    if (pageInfo.isFirstPage) {
                        mAdapter.submitMyList(
                            mActivity,
                            binding.rv,
                            data.data
                        )
                    } else {
                        mAdapter.addAll(data.data)
                    }

                    binding.rv.postDelayed({
                        // Example: with page 2 of totalPage 3 and a non-empty batch, the footer
                        // becomes NotLoading(false), so another load can trigger. At page 3, or
                        // when a batch comes back empty, the footer becomes None and paging stops.
                        // The footer state is decided 500 ms after the list update.
                        if (pageInfo.page < pageInfo.totalPage && data.data.isNotEmpty()) {
                            loadMoreHelper.trailingLoadState = LoadState.NotLoading(false)
                        } else {
                            loadMoreHelper.trailingLoadState = LoadState.None
                        }
                    }, 500)
                }
            }
    }
}
