/*
 * Lets the user manage songs in a tabbed pager and scan the device's audio library on demand.
 * initView reads isShowShare from the intent first, because the lazy tab-title list and the pager
 * adapter use it to choose between one tab and two. The toolbar button asks for audio permission.
 * Once it is granted, searchLocalMusic queries MediaStore on the IO dispatcher and builds
 * MusicItemBean entries for tracks longer than one second. It then returns to the main thread to
 * restore the button and hand the list to ClubOptionVM through localMusicMutableList.
 */
package com.telrovex.karats.ui.club

import android.Manifest
import android.os.Bundle
import android.provider.MediaStore
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.alibaba.android.arouter.launcher.ARouter
import com.base.arouter.ArouterStart
import com.base.base.BaseActivity
import com.base.bean.club.MusicItemBean
import com.base.extend.calculateMD5
import com.base.extend.toast
import com.base.setOnClick
import com.google.android.material.tabs.TabLayoutMediator
import com.jeremyliao.liveeventbus.LiveEventBus
import com.permissionx.guolindev.PermissionX
import com.telrovex.karats.R
import com.telrovex.karats.databinding.ActivityMusicManagerBinding
import com.telrovex.karats.dialog.CustomDialogFragment
import com.telrovex.karats.viewmodel.ClubOptionVM
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class MusicManagerActivity : BaseActivity<ClubOptionVM, ActivityMusicManagerBinding>() {

    // Injected from the intent extra "isShowShare" by ARouter
    @JvmField
    var isShowShare = false

    /**
     * Lazy, so it is first read after inject has set isShowShare. Its size is the adapter's item
     * count and its entries are the tab labels: two tabs when isShowShare is true, otherwise one.
     */
    private val tabTitleStr: MutableList<String> by lazy {
        if (isShowShare){
            mutableListOf("我的上传","本地歌曲")
        }else{
            mutableListOf("本地歌曲")
        }
    }
    /**
     * searchLocalMusic looks up each of these columns by name with getColumnIndex, so their order
     * here does not matter.
     */
    private val mProjection: Array<String> by lazy {
        arrayOf(
            MediaStore.Audio.Media._ID, //歌曲对应ID
            MediaStore.Audio.Media.TITLE, //歌曲名字
            MediaStore.Audio.Media.ALBUM, //歌曲专辑
            MediaStore.Audio.Media.DISPLAY_NAME, //歌曲名字
            MediaStore.Audio.Media.ARTIST, //歌曲对应歌手
            MediaStore.Audio.Media.DURATION, //歌曲时长 毫秒
            MediaStore.Audio.Media.SIZE, //歌曲大小 字节
            MediaStore.Audio.Media.DATA //歌曲路径
        )
    }

    override fun contentLayout(): Int = R.layout.activity_music_manager

    override fun initData() {

    }

    override fun initView(savedInstanceState: Bundle?) {
        // Must run before the adapter and mediator below, since they read isShowShare and
        // tabTitleStr.
        ARouter.getInstance().inject(this)
        binding.apply {
            //设置标题栏
            included.apply {
                toolbarTitle.text = "歌曲管理"
                toolbarIvBack.setOnClick {
                    finish()
                }
                toolbarRightTvWithbg.apply {
                    visibility = View.VISIBLE
                    text = "一键扫描"
                    isEnabled = true
                    setOnClick {
                        // CustomDialogFragment explains the reason before the request and again
                        // when the user must go to settings. The scan starts only when all
                        // requested permissions are granted; otherwise a toast repeats the reason.
                        PermissionX.init(this@MusicManagerActivity)
                            .permissions(
                                Manifest.permission.READ_MEDIA_AUDIO
                            )
                            .explainReasonBeforeRequest()
                            .onExplainRequestReason { scope, deniedList ->
                                scope.showRequestReasonDialog(
                                    CustomDialogFragment(
                                        deniedList, "需要搜索本地歌曲，请允许我获取音频权限..."
                                    )
                                )
                            }
                            .onForwardToSettings { scope, deniedList ->
                                scope.showForwardToSettingsDialog(
                                    CustomDialogFragment(
                                        deniedList, "需要搜索本地歌曲，请允许我获取音频权限..."
                                    )
                                )
                            }
                            .request { allGranted, grantedList, deniedList ->
                                if (allGranted) {
                                    searchLocalMusic()
                                }else{
                                    toast(this@MusicManagerActivity,"需要搜索本地歌曲，请允许我获取音频权限...")
                                }
                            }
                    }
                }
            }
            vpMusic.apply {
                adapter = object : FragmentStateAdapter(supportFragmentManager, lifecycle){
                    // With isShowShare false, the single page gets getClubMusicMngFrag(true). With
                    // it true, page 0 gets getClubMusicMngFrag() and page 1 gets
                    // getClubMusicMngFrag(true, true).
                    override fun createFragment(position: Int): Fragment {
                        if (!isShowShare){
                            return ArouterStart.getClubMusicMngFrag(true)
                        }else{
                            return if (position == 0){
                                ArouterStart.getClubMusicMngFrag()
                            } else {
                                ArouterStart.getClubMusicMngFrag(true, true)
                            }
                        }
                    }

                    override fun getItemCount(): Int = tabTitleStr.size

                }
            }
            // Labels come from tabTitleStr by position. The false and true arguments turn off
            // auto-refresh on adapter changes and make tab taps scroll smoothly.
            TabLayoutMediator(tabTitle, vpMusic, false, true) { tab, position ->
                tab.text = tabTitleStr[position]
            }.attach()
            // Observed with this activity as the lifecycle owner; each event moves the pager to
            // page index 1.
            LiveEventBus.get<Boolean>("EVENT_KEY_CHOOSE_UPLOAD_MUSIC").observe(this@MusicManagerActivity){
                vpMusic.setCurrentItem(1)
            }
        }
    }

    private fun searchLocalMusic(){
        val musicList = mutableListOf<MusicItemBean>()
        // Disabled for the length of the scan so a second tap cannot start a parallel query. It is
        // re-enabled on the main thread once the cursor has been read.
        binding.included.toolbarRightTvWithbg.isEnabled = false
        binding.included.toolbarRightTvWithbg.text = "正在扫描"
        // Keeps rows whose path ends in .mp3 or .aac. For example, "/music/a.mp3" matches "%.mp3",
        // while "/music/a.flac" matches neither pattern.
        val selection =
            "${MediaStore.Audio.Media.DATA} LIKE ? OR ${MediaStore.Audio.Media.DATA} LIKE ?"
        val string = arrayOf("%.mp3", "%.aac")
        // The query and the per-file hashing run on the IO dispatcher. lifecycleScope cancels this
        // work if the activity is destroyed.
        lifecycleScope.launch(Dispatchers.IO) {
            val cursor = contentResolver.query(
                MediaStore.Audio.Media.EXTERNAL_CONTENT_URI,
                mProjection,
                selection,
                string,
                MediaStore.Audio.Media.DEFAULT_SORT_ORDER
            )
            cursor?.let {
                // moveToFirst returns false for an empty result, so the loop is skipped and the
                // toast reports zero songs.
                if (it.moveToFirst()) {
                    val nameColumn = it.getColumnIndex(MediaStore.Audio.Media.DISPLAY_NAME)//名字列对应的列索引
                    val albumColumn = it.getColumnIndex(MediaStore.Audio.Media.ALBUM)//专辑名字列对应的列索引
                    val idColumn = it.getColumnIndex(MediaStore.Audio.Media._ID)//id列对应的列索引
                    val durationColumn = it.getColumnIndex(MediaStore.Audio.Media.DURATION)//时长列对应的列索引
                    val sizeColumn = it.getColumnIndex(MediaStore.Audio.Media.SIZE)//大小列的位置索引
                    val articleIndex = it.getColumnIndex(MediaStore.Audio.Media.ARTIST)
                    //歌手的位置索引
                    val filePathColumn = it.getColumnIndex(MediaStore.Audio.Media.DATA)
                    //文件路径的位置索引
                    do {
                        val name: String = it.getString(nameColumn) // 名字
                        val album: String = it.getString(albumColumn) ?: "" // 专辑名
                        val id: Long = it.getLong(idColumn) // id
                        val duration: Int = it.getInt(durationColumn) // 时长
                        val size: Long = it.getLong(sizeColumn)
                        val articleName: String = it.getString(articleIndex) ?: ""
                        val filePath: String = it.getString(filePathColumn)
                        val file = File(filePath)
                        val md5 = file.calculateMD5()
                        val musicItemBean = MusicItemBean(
                             id, name, duration,  size, filePath, md5,
                            articleName, album, "", ""
                        )
                        // A 800 ms clip is dropped and a 1500 ms track is kept. The hash is still
                        // computed for dropped rows.
                        if (duration > 1000){//时长大于1000毫秒才显示
                            musicList.add(musicItemBean)
                        }
                    } while (it.moveToNext())
                    //释放资源
                }
                it.close()
                // The view and toast updates must run on the main thread, hence the switch back.
                withContext(Dispatchers.Main) {
                    binding.included.toolbarRightTvWithbg.isEnabled = true
                    binding.included.toolbarRightTvWithbg.text = "一键扫描"
                    toast(this@MusicManagerActivity,"本次扫描到${musicList.size}首歌曲")
                    // An empty scan posts nothing, so the list the view model already holds stays
                    // unchanged.
                    if (musicList.isNotEmpty()){
                        viewModel.localMusicMutableList.postValue(musicList)
                    }
                }
            }
        }
    }
}
