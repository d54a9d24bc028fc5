/*
 * Shows one identity level's detail: a looping animation, experience text and bars, and a reward
 * list. The level comes from the fragment arguments through ARouter injection and is passed to the
 * view model, and the record it returns fills the views once it arrives. The animation is cached
 * under the app cache directory, one file per level, and is downloaded only when that file is
 * missing. Playback stops when the fragment is destroyed.
 */
package com.telrovex.karats.ui.grade

import android.app.DownloadManager
import android.view.View
import com.alibaba.android.arouter.launcher.ARouter
import com.base.arouter.ArouterStart
import com.base.base.BaseFragment
import com.base.extend.download
import com.base.loadImg
import com.base.realImgUrl
import com.base.setOnClick
import com.base.submitMyList
import com.base.toFileMy
import com.tencent.qgame.animplayer.util.ScaleType
import com.telrovex.karats.R
import com.telrovex.karats.adapter.UserDukeAdapter
import com.telrovex.karats.databinding.FragIdentityLevelDetailBinding
import com.telrovex.karats.duckResId
import com.telrovex.karats.viewmodel.GradeVM
import java.io.File

class IdentityLevelDetailFrag : BaseFragment<GradeVM, FragIdentityLevelDetailBinding>() {

    /**
     * Exposed as a plain field so that the injector class can assign it directly from the "level"
     * argument.
     */
    @JvmField
    var level = 0

    override fun contentLayout() = R.layout.frag_identity_level_detail

    private val mAdapter by lazy { UserDukeAdapter() }

    override fun initView() {
        // This must run before the request below, or level is still 0.
        ARouter.getInstance().inject(this)
        viewModel.getDukeDetail(level).observe(this) { my ->
            my.data?.let {
                binding.run {
                    rvContent.adapter = mAdapter
                    when {
                        // Only the first matching branch runs; on a level that is not the current
                        // one, with experience between minExp and maxExp, no branch matches and
                        // the text stays as laid out.
                        it.level == level -> {
                            //当前等级
                            tvCurrentExp.text = "${it.currentExp}/${it.maxExp}"
                            imageToUpLevel.visibility = View.VISIBLE
                        }
                        it.currentExp >= it.maxExp -> {
                            //已到达该等级
                            tvCurrentExp.text = "已到达该等级"
                            imageToUpLevel.visibility = View.GONE
                            progress.progress = 100
                        }
                        it.currentExp < it.minExp -> {
                            //升级
                            tvCurrentExp.text =
                                "差${(it.minExp - it.currentExp)}经验值升级"
                            imageToUpLevel.visibility = View.VISIBLE
                            progress.progress = 0
                        }
                    }
                    ivStatus.setScaleType(ScaleType.FIT_XY) //视频缩放比例
                    ivStatus.setLoop(Int.MAX_VALUE)
                    showAmin(
                        it.mp4.realImgUrl(),
                        mActivity.cacheDir.path + "/identity$level.mp4"
                    )
                    mAdapter.submitMyList(mActivity, rvContent, it.rewardList)
                    ivDukeTv.loadImg(it.levelTv())
                    mineGradeIcon.loadImg(it.level.toString().duckResId())
                    tvMyProcess.text = "${it.currentExp}/${it.maxExp}"
                    tvGoNext.setOnClick {
                        ArouterStart.startGradeDetail(2)
                    }
                    imageToUpLevel.setOnClick {
                        ArouterStart.startGradeDetail(2)
                    }
                    // Both bars use maxExp as their full range and currentExp as their fill.
                    bar.max = it.maxExp
                    bar.progress = it.currentExp
                    progress.progressMax = it.maxExp
                    progress.progress = it.currentExp
                }
            }
        }
    }

    private fun showAmin(url: String, path: String) {
        val file = File(path)
        // A file already on disk is played at once, with no download.
        if (file.exists()) {
            binding.ivStatus.startPlay(file)
            return
        }
        url.realImgUrl().download {
            setTitle("等级标识下载中")
            setDescription("正在下载等级标识")
            setNotificationVisibility(DownloadManager.Request.VISIBILITY_HIDDEN)
            // Playback starts only after the downloaded content has been written to the cache
            // file.
            onComplete {
                it.toFileMy(mActivity, file)
                binding.ivStatus.startPlay(file)
            }
        }
    }

    override fun initData() {

    }

    override fun onDestroy() {
        super.onDestroy()
        // The check makes stopPlay run only on a player that is still playing.
        if (binding.ivStatus.isRunning) {
            binding.ivStatus.stopPlay()
        }
    }
}
