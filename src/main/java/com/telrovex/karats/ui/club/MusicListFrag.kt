/*
 * Shows a song list that comes either from the uploaded-music list (when isLocal) or from the
 * user's own collection. It reloads on resume, on pull-to-refresh and after every add, remove or
 * reorder. Tapping a row plays the song through TRTCManager, and musicObserver mirrors
 * TRTCManager.musicLiveData into the adapter's playMd5 and status so the playing row is redrawn.
 * ARouter injection in initView has to run before mAdapter is first touched, because the adapter
 * is built once with whatever isLocal holds at that moment.
 */
package com.telrovex.karats.ui.club

import android.graphics.Canvas
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.launcher.ARouter
import com.base.base.BaseFragment
import com.base.bean.club.MusicPlayStatusBean
import com.base.bean.club.MusicSortBean
import com.base.enumRes.MusicPlayStatusEnum
import com.base.extend.toast
import com.base.loadColor
import com.base.submitMyList
import com.chad.library.adapter4.dragswipe.QuickDragAndSwipe
import com.chad.library.adapter4.dragswipe.listener.OnItemDragListener
import com.chad.library.adapter4.dragswipe.listener.OnItemSwipeListener
import com.telrovex.karats.AppMemory
import com.telrovex.karats.R
import com.telrovex.karats.adapter.MusicListAdapter
import com.telrovex.karats.databinding.FragMusicListBinding
import com.telrovex.karats.dialog.ClubAskDialog
import com.telrovex.karats.service.TRTCManager
import com.telrovex.karats.viewmodel.ClubOptionVM

class MusicListFrag : BaseFragment<ClubOptionVM, FragMusicListBinding>() {

    override fun contentLayout() = R.layout.frag_music_list

    override fun onResume() {
        super.onResume()
        loadData()
    }

    /**
     * Each call observes a freshly returned LiveData and stops the refresh spinner when it
     * delivers; the local branch also rewrites the shared AppMemory.clubMusicList cache.
     */
    private fun loadData(isLoadMore: Boolean = false) {
        if (isLocal) {
            viewModel.getUploadMusicList().observe(this) {
                binding.refresh.isRefreshing = false
                // Clearing before adding keeps the cache equal to the latest response; a null
                // payload leaves it empty rather than stale.
                AppMemory.clubMusicList.clear()
                AppMemory.clubMusicList.addAll(it.data?.data ?: arrayListOf())
                mAdapter.submitMyList(mActivity, binding.rvMusicList, it.data?.data, true)
            }
        } else {
            viewModel.getMyMusicList().observe(this) {
                binding.refresh.isRefreshing = false
                mAdapter.submitMyList(mActivity, binding.rvMusicList, it.data?.data, true)
            }
        }
    }

    @Autowired
    @JvmField
    var isLocal = false
    /**
     * Drag is limited to vertical moves, and swipe and long-press drag are off, so a drag starts
     * only through startDrag from the ivMove long-click.
     */
    private val quickDragAndSwipe by lazy {
        QuickDragAndSwipe()
            .setDragMoveFlags(ItemTouchHelper.UP or ItemTouchHelper.DOWN)
            .setSwipeMoveFlags(ItemTouchHelper.RIGHT or ItemTouchHelper.LEFT)
            .setItemViewSwipeEnabled(false)
            .setLongPressDragEnabled(false)
    }
    /**
     * isLocal is passed into the adapter here, so the adapter keeps the mode that was set on its
     * first access.
     */
    private val mAdapter by lazy {
        MusicListAdapter(isLocal).apply {
            setOnItemClickListener { _, _, pos ->
                getItem(pos)?.let {
                    // Only playback is started here; the row highlight follows later through
                    // musicObserver.
                    TRTCManager.playMusic(it)
                }
            }
            addOnItemChildClickListener(R.id.ivAdd) { _, _, pos ->
                getItem(pos)?.let {
                    // Passing true adds the song to the collection; the list is reloaded once the
                    // call answers.
                    viewModel.collectMusic(it.songId, true).observe(this@MusicListFrag) {
                        toast(this@MusicListFrag, "已添加至我的歌单")
                        loadData()
                    }
                }
            }
            addOnItemChildClickListener(R.id.ivRemove) { _, _, pos ->
                getItem(pos)?.let {
                    // The first lambda (cancel) does nothing; only confirming sends the removal.
                    ClubAskDialog().apply {
                        setData(
                            "确认移除", "是否将选中歌曲从播放列表中移除？",
                            {},
                            {
                                // The label points the call at the fragment's view model rather
                                // than at any member of the dialog receiver.
                                this@MusicListFrag.viewModel.collectMusic(it.songId, false)
                                    .observe(this@MusicListFrag) {
                                        loadData()
                                    }
                            }
                        )
                    }.show(childFragmentManager, "askDialog")
                }
            }
            addOnItemChildLongClickListener(R.id.ivMove) { _, _, pos ->
                quickDragAndSwipe.startDrag(pos)
                return@addOnItemChildLongClickListener false
            }
        }
    }

    override fun initView() {
        ARouter.getInstance().inject(this)
        (binding.rvMusicList.itemAnimator as SimpleItemAnimator).apply {
            supportsChangeAnimations = false
        }
        binding.rvMusicList.setHasFixedSize(true)
        // Reordering is wired up only in local mode, and only then does the helper get the adapter
        // as its data callback.
        if (isLocal)
            quickDragAndSwipe.attachToRecyclerView(binding.rvMusicList)
                .setDataCallback(mAdapter)
                .setItemDragListener(object : OnItemDragListener {
                    override fun onItemDragMoving(
                        source: RecyclerView.ViewHolder,
                        from: Int,
                        target: RecyclerView.ViewHolder,
                        to: Int
                    ) {
                    }

                    override fun onItemDragStart(viewHolder: RecyclerView.ViewHolder?, pos: Int) {}

                    override fun onItemDragEnd(viewHolder: RecyclerView.ViewHolder, pos: Int) {
                        // Sends the order left after the drag, pairing each song with its index;
                        // for example, dragging C to the top of [A,B,C] yields (C,0),(A,1),(B,2).
                        // The list is then reloaded from the server.
                        val list = mAdapter.items.map { MusicSortBean(it.songId, mAdapter.items.indexOf(it)) }
                        viewModel.sortMusic(list).observe(this@MusicListFrag) {
                            loadData()
                        }
                    }
                }).setItemSwipeListener(object : OnItemSwipeListener {
                    override fun onItemSwipeStart(viewHolder: RecyclerView.ViewHolder?, bindingAdapterPosition: Int) {}

                    override fun onItemSwipeMoving(
                        canvas: Canvas,
                        viewHolder: RecyclerView.ViewHolder,
                        dX: Float,
                        dY: Float,
                        isCurrentlyActive: Boolean
                    ) {
                    }

                    override fun onItemSwiped(
                        viewHolder: RecyclerView.ViewHolder,
                        direction: Int,
                        bindingAdapterPosition: Int
                    ) {
                    }

                    override fun onItemSwipeEnd(viewHolder: RecyclerView.ViewHolder, bindingAdapterPosition: Int) {}
                })
        binding.rvMusicList.adapter = mAdapter
        binding.refresh.loadColor()
        binding.refresh.setOnRefreshListener {
            loadData()
        }
        // Registered with the fragment as owner and removed again in onDestroyView.
        TRTCManager.musicLiveData.observe(this, musicObserver)
    }

    override fun initData() {}

    // Redraws the rows of the previous and current track when the playback state changes
    private val musicObserver = Observer<MusicPlayStatusBean> {
        // A different md5 means the track changed; the same md5 with a new status means only the
        // current row must be redrawn.
        if (it.musicMd5 != mAdapter.playMd5) {
            mAdapter.status = it.musicStatus
            when (it.musicStatus) {
                MusicPlayStatusEnum.PLAYING -> {
                    // The old row is found before playMd5 changes; once playMd5 is updated,
                    // redrawing that row shows it as no longer playing. For example, going from
                    // "a" to "b" redraws a's row and then b's row.
                    val prePos = mAdapter.items.indexOfFirst { inner ->
                        inner.songMd5 == mAdapter.playMd5
                    }
                    mAdapter.playMd5 = it.musicMd5
                    if (prePos != -1) mAdapter.notifyItemChanged(prePos)
                    val nowPos = mAdapter.items.indexOfFirst { inner ->
                        inner.songMd5 == mAdapter.playMd5
                    }
                    if (nowPos != -1) mAdapter.notifyItemChanged(nowPos)
                }
                MusicPlayStatusEnum.STOP -> {
                    val pos = mAdapter.items.indexOfFirst { inner ->
                        inner.songMd5 == mAdapter.playMd5
                    }
                    // Clearing playMd5 leaves no row matching, so no song shows as playing after
                    // the redraw.
                    mAdapter.playMd5 = ""
                    if (pos != -1) mAdapter.notifyItemChanged(pos)
                }
                else -> {}
            }
        } else if (it.musicStatus != mAdapter.status) {
            // For example, a status change on the same track redraws only that one row, or nothing
            // if the song is not in this list.
            mAdapter.status = it.musicStatus
            val pos = mAdapter.items.indexOfFirst { inner ->
                inner.songMd5 == mAdapter.playMd5
            }
            if (pos != -1) mAdapter.notifyItemChanged(pos)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        TRTCManager.musicLiveData.removeObserver(musicObserver)
    }

    override fun activityModel() = true
}
