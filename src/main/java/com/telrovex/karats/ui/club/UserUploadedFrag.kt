/*
 * Shows the member's uploaded songs, or in local mode the device's .mp3 and .aac files, in a list
 * backed by LiveData in the ViewModel. initView must inject the routing arguments first, because
 * the lazy adapter reads isLocal once, when the helper first touches it. In upload mode, tapping
 * an item's add icon opens a popup beside it whose actions delete, share, edit or collect the
 * song, and each finishes by reloading or showing a toast. In local mode the same tap opens
 * AddMusicActionDialog instead. loadData refreshes uploadMusicMutableList, whose observer submits
 * the list and updates the song count.
 */
package com.telrovex.karats.ui.club

import android.Manifest
import android.provider.MediaStore
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.launcher.ARouter
import com.base.arouter.ArouterStart
import com.base.base.BaseFragment
import com.base.bean.club.MusicItemBean
import com.base.extend.calculateMD5
import com.base.extend.toast
import com.base.loadColor
import com.base.setOnClick
import com.base.submitMyList
import com.chad.library.adapter4.QuickAdapterHelper
import com.chad.library.adapter4.loadState.trailing.TrailingLoadStateAdapter
import com.jeremyliao.liveeventbus.LiveEventBus
import com.permissionx.guolindev.PermissionX
import com.telrovex.karats.AppMemory
import com.telrovex.karats.R
import com.telrovex.karats.adapter.MusicManagerListdapter
import com.telrovex.karats.databinding.FragUserUploadedBinding
import com.telrovex.karats.databinding.LayoutMusicEditPopupBinding
import com.telrovex.karats.dialog.music.AddMusicActionDialog
import com.telrovex.karats.dialog.music.ShareHintDialog
import com.telrovex.karats.service.TRTCManager
import com.telrovex.karats.viewmodel.ClubOptionVM
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.io.File

class UserUploadedFrag : BaseFragment<ClubOptionVM, FragUserUploadedBinding>() {
    override fun contentLayout() = R.layout.frag_user_uploaded

    // Filled from the fragment arguments by UserUploadedFrag$$ARouter$$Autowired
    @JvmField
    var isLocal = false

    @JvmField
    var isShowShare = false

    /**
     * Inflated once and reused for every item; viewData holds the song the popup last opened for,
     * and each action reads it after dismissing.
     */
    private val editBindingView by lazy {
        DataBindingUtil.inflate<LayoutMusicEditPopupBinding>(
            layoutInflater,
            R.layout.layout_music_edit_popup,
            null,
            false
        ).apply {
            tvDel.setOnClick {
                editPopupWindow.dismiss()
                viewData?.let { model ->
                    viewModel.deleteMusic(model.songId).observe(this@UserUploadedFrag) {
                        // Runs only when deleteMusic emits, and drops the song from TRTCManager
                        // before reloading the server list.
                        TRTCManager.removeMusic(model)
                        loadData()
                        toast("删除成功")
                    }
                }
            }
            tvShare.setOnClick {
                editPopupWindow.dismiss()
                viewData?.let {music->
                    if (music.share==0){
                        ShareHintDialog({
                            viewModel.shareMusic(music.songId, true).observe(this@UserUploadedFrag) {
                                loadData()
                                toast("共享成功")
                            }
                        }, {}).show(childFragmentManager, "shareHitDialog")
                    }else{
                        viewModel.shareMusic(music.songId, false).observe(this@UserUploadedFrag) {
                            loadData()
                            toast("已取消共享")
                        }
                    }
                }

            }
            tvEdit.setOnClick {
                editPopupWindow.dismiss()
                viewData?.let {
                    ArouterStart.startClubMusicEdit(it)
                }
            }
            tvAdd.setOnClick {
                editPopupWindow.dismiss()
                viewData?.let { model ->
                    viewModel.collectMusic(model.songId, true).observe(this@UserUploadedFrag) {
                        toast("已添加至我的歌单")
                    }
                }

            }
        }
    }

    /**
     * Focusable and outside-touchable, so a tap outside or Back dismisses it.
     */
    internal val editPopupWindow: PopupWindow by lazy {
        PopupWindow(editBindingView.root, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT).apply {
            isOutsideTouchable = true
            isFocusable = true
            setBackgroundDrawable(null)
        }
    }
    /**
     * Its onLoad calls loadData(true) when the list's trailing load state asks for more.
     */
    private val loadMoreHelper by lazy {
        QuickAdapterHelper.Builder(mAdapter).setTrailingLoadStateAdapter(object : TrailingLoadStateAdapter.OnTrailingListener{
            override fun onFailRetry() {
            }
            override fun onLoad() {
                loadData(true)
            }
        }
        ).build()
    }
    private val mAdapter by lazy {
        // isLocal is fixed here when the adapter is first built, so it must already be injected by
        // then.
        MusicManagerListdapter(isLocal).apply {
            addOnItemChildClickListener(R.id.ivAdd) { _, view, position ->
                getItem(position)?.let {
                    if (!isLocal) {
                        // 控制不可新增的歌曲
                        editBindingView.tvAdd.visibility = if (AppMemory.clubMusicList.firstOrNull { model ->
                                model.songMd5 == it.songMd5
                            } == null) View.VISIBLE else View.GONE
                        editBindingView.viewData = it
                        val location = IntArray(2).let {
                            // Measures the unattached popup content, because measuredWidth stays 0
                            // until it is measured.
                            editBindingView.root.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED)
                            view.getLocationOnScreen(it)
                            val x = it[0]
                            val y = it[1]
                            // Puts the popup's right edge on the icon's left edge at the icon's
                            // top: an icon at (900, 400) and a 300 px wide popup give (600, 400).
                            x - editBindingView.root.measuredWidth to y
                        }
                        editPopupWindow.showAtLocation(view, Gravity.NO_GRAVITY, location.first, location.second)
                    } else {
                        AddMusicActionDialog(it, isShowShare).show(childFragmentManager, "addDialog")
                    }
                }
            }
        }
    }

    override fun initView() {
        // Must come before anything touches mAdapter, since the adapter captures isLocal.
        ARouter.getInstance().inject(this)
        with(binding) {
            // The helper's adapter wraps mAdapter with the trailing load-more footer.
            rvMusicList.adapter = loadMoreHelper.adapter
            loadData()
            refresh.loadColor()
            refresh.setOnRefreshListener {
                loadData()
            }
            btnAddMusic.setOnClick {
                LiveEventBus.get<Boolean>("EVENT_KEY_CHOOSE_UPLOAD_MUSIC").post(true)
            }
            btnAddMusic.isVisible = !isLocal
            if (isLocal) {
                viewModel.localMusicMutableList.observe(this@UserUploadedFrag) {
                    mAdapter.submitMyList(mActivity, rvMusicList, it, true)
                    tvSize.text = "共${it.size}首歌曲"
                }
                // Pull-to-refresh is off in both modes, so the refresh listener only fires if
                // something enables it again.
                refresh.isEnabled = false
                // 如果本地音乐没查询到就一直查询
                if (PermissionX.isGranted(mActivity, Manifest.permission.READ_MEDIA_AUDIO) && (viewModel.localMusicMutableList.value.isNullOrEmpty())) {
                    searchLocalMusic()
                } else {
                    mAdapter.submitMyList(mActivity, rvMusicList, mutableListOf(), true)
                }
            } else {
                refresh.isEnabled = false
                viewModel.uploadMusicMutableList.observe(this@UserUploadedFrag) {
                    mAdapter.submitMyList(mActivity, rvMusicList, it)
                    // Counts the adapter's items after submission, not the emitted list.
                    tvSize.text = "共${mAdapter.items.size}首歌曲"
                }
            }
        }
    }

    private fun searchLocalMusic() {
        // Used as LIKE arguments on the file path, so they match paths ending in .mp3 or .aac.
        val selectionMimeType = arrayOf("%.mp3", "%.aac")
        // Runs on the IO dispatcher, because the query and the MD5 of every file read storage.
        lifecycleScope.launch(Dispatchers.IO) {
            val musicList = mutableListOf<MusicItemBean>()
            mActivity.contentResolver.query(
                MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, mProjection, MediaStore.Audio.Media.DATA + " LIKE ? OR " + MediaStore.Audio.Media.DATA + " LIKE ?", selectionMimeType, MediaStore.Audio.Media.DEFAULT_SORT_ORDER
            )?.apply {
                if (moveToFirst()) {
                    // These are the raw names of DISPLAY_NAME, ALBUM, _ID, DURATION, SIZE, ARTIST
                    // and DATA. The reads below index columnIndexes by this order, not by
                    // mProjection's, and a name missing from mProjection gives index -1.
                    val columns = arrayOf("_display_name", "album", "_id", "duration", "_size", "artist", "_data")
                    val columnIndexes = arrayListOf<Int>()
                    columns.forEach {
                        columnIndexes.add(getColumnIndex(it))
                    }
                    do {
                        val duration = getInt(columnIndexes[3])
                        val music = MusicItemBean(
                            songId = getLong(columnIndexes[2]),
                            songName = getString(columnIndexes[0]),
                            duration = duration,
                            size = getLong(columnIndexes[4]),
                            songUrl = getString(columnIndexes[6]),
                            songMd5 = File(getString(columnIndexes[6])).calculateMD5(),
                            artist = getString(columnIndexes[5]) ?: "",
                            album = getString(columnIndexes[1]) ?: "",
                            "",
                            ""
                        )
                        // 过滤掉时长不超过1秒的音频
                        if (duration > 1000) {
                            musicList.add(music)
                        }
                    } while (moveToNext())
                }
                // Closed on both paths, including when the cursor is empty.
                close()
                withContext(Dispatchers.Main) {
                    // An empty result posts nothing, so the stored list stays empty and initView
                    // scans again next time.
                    if (musicList.isNotEmpty()) {
                        viewModel.localMusicMutableList.postValue(musicList)
                    }
                }
            }
        }
    }

    /**
     * Its order does not matter for the reads, because indexes are looked up by column name.
     */
    private val mProjection = arrayOf(
        MediaStore.Audio.Media._ID,
        MediaStore.Audio.Media.TITLE,
        MediaStore.Audio.Media.ALBUM,
        MediaStore.Audio.Media.DISPLAY_NAME,
        MediaStore.Audio.Media.ARTIST,
        MediaStore.Audio.Media.DURATION,
        MediaStore.Audio.Media.SIZE,
        MediaStore.Audio.Media.DATA
    )

    override fun initData() {
        loadData()
    }

    override fun activityModel() = true

    /**
     * Always requests the full upload list from memberUploadSong.
     */
    internal fun loadData(isLoadMore: Boolean = false) {
        viewModel.memberUploadSong().observe(this) {
            // Stops the refresh indicator on success and on failure; the list is changed only on
            // success and may be set to null.
            binding.refresh.isRefreshing = false
            if (it.isSuccess) {
                viewModel.uploadMusicMutableList.value = it.data?.data
            }
        }
    }
}
