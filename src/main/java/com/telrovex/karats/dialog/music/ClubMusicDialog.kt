/*
 * Shows a music control dialog for a club room that mirrors the playback state published by
 * TRTCManager and sends the user's taps and drags back to it. The musicLiveData observer is the
 * only place that updates the play, loop, progress and volume controls after playback changes, so
 * click handlers only issue commands and wait for the next emission. A second observer on the view
 * model builds the playlist pages and wires every button once the share flag arrives. The volume
 * slider lives in a lazily created popup that is shown next to the volume icon.
 */
package com.telrovex.karats.dialog.music

import android.content.res.Resources
import android.util.TypedValue
import android.view.Gravity
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.widget.PopupWindow
import android.widget.SeekBar
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.base.arouter.ArouterStart
import com.base.base.BaseDialog
import com.base.enumRes.MusicPlayModeEnum
import com.base.enumRes.MusicPlayStatusEnum
import com.base.extend.toast
import com.base.setOnClick
import com.base.utils.SPUtils
import com.google.android.material.tabs.TabLayoutMediator
import com.telrovex.karats.R
import com.telrovex.karats.databinding.DialogClubMusicBinding
import com.telrovex.karats.databinding.LayoutMusicVoiceVolumeBinding
import com.telrovex.karats.service.TRTCManager
import com.telrovex.karats.viewmodel.ClubOptionVM

class ClubMusicDialog : BaseDialog<ClubOptionVM, DialogClubMusicBinding>() {

    /**
     * Inflated on first access, which can happen in the musicLiveData observer before the popup is
     * ever shown. The slider has no fromUser check, so values set by the observer are also passed
     * to setMusicVolume.
     */
    private val volumeBindingView: LayoutMusicVoiceVolumeBinding by lazy {
        DataBindingUtil.inflate<LayoutMusicVoiceVolumeBinding>(
            layoutInflater,
            R.layout.layout_music_voice_volume,
            null,
            false
        ).apply {
            vsbVolume.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
                override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                    TRTCManager.setMusicVolume(progress)
                }

                override fun onStartTrackingTouch(seekBar: SeekBar?) {

                }

                override fun onStopTrackingTouch(seekBar: SeekBar?) {

                }

            })
        }
    }

     /**
      * Created once and reused on every tap of the volume icon. Because it is focusable and
      * outside-touchable, a tap outside the popup dismisses it.
      */
     val volumePopupWindow: PopupWindow by lazy {
        PopupWindow(
            volumeBindingView.root,
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        ).apply {
            //点击外部是不是可以消失
            isOutsideTouchable = true
            //是否聚焦
            isFocusable = true
            //设置透明背景
            setBackgroundDrawable(null)
        }

    }

    override fun contentLayout(): Int {
        return R.layout.dialog_club_music
    }

    override fun initView() {

        // Each emission redraws every control from scratch, so the icons match the latest state
        // whatever the order of events.
        TRTCManager.musicLiveData.observe(this, {
            when (it.musicStatus) {
                MusicPlayStatusEnum.PLAYING -> {
                    binding.ivPlay.clearAnimation()
                    binding.ivPlay.setImageResource(R.drawable.btn_music_status_play)
                    // Converts elapsed time to a percentage in floating point, so a duration of 0
                    // does not throw. For example, progress 30000 and duration 120000 give 0.25 ×
                    // 100 = 25.
                    binding.progressBar.progress =
                        ((it.musicProgress / (it.musicDuration * 1.0f)) * 100).toInt()
                }
                MusicPlayStatusEnum.ERROR, MusicPlayStatusEnum.STOP -> {
                    binding.ivPlay.clearAnimation()
                    binding.ivPlay.setImageResource(R.drawable.icon_music_pause)
                }
                MusicPlayStatusEnum.PAUSE -> {
                    binding.ivPlay.clearAnimation()
                    binding.ivPlay.setImageResource(R.drawable.icon_music_pause)
                }
                // Only LOADING starts the spinning animation, and every other status clears it, so
                // it stops as soon as any other state arrives.
                MusicPlayStatusEnum.LOADING -> {
                    binding.ivPlay.setImageResource(R.drawable.btn_music_status_loading)
                    AnimationUtils.loadAnimation(context, R.anim.join_club_loading).apply {
                        binding.ivPlay.startAnimation(this)
                    }
                }
            }
            when (it.musicPlayMode) {
                MusicPlayModeEnum.PLAYLIST_LOOP -> {
                    binding.ivLoop.setImageResource(R.drawable.btn_music_status_loop_all)
                }
                MusicPlayModeEnum.SINGLE_LOOP -> {
                    binding.ivLoop.setImageResource(R.drawable.btn_music_status_loop_one)
                }
                MusicPlayModeEnum.SHUFFLE_PLAY -> {
                    binding.ivLoop.setImageResource(R.drawable.btn_music_status_random)
                }
            }
            volumeBindingView.vsbVolume.progress = it.musicVolume
        })


        // Every emission replaces the adapter, attaches a new TabLayoutMediator and sets the click
        // listeners again.
        viewModel.isShowShare().observe(this, { data ->
            val list =
                if (data.data?.show == 1) mutableListOf("我的歌单", "共享歌单") else mutableListOf("我的歌单")
            binding.vpMusic.adapter = object : FragmentStateAdapter(
                childFragmentManager,
                lifecycle
            ) {
                // Page 0 passes true to the fragment factory, and any other position uses the call
                // with no argument.
                override fun createFragment(position: Int): Fragment {
                    return if (position == 0) {
                        ArouterStart.getClubMusicListFrag(true)
                    } else {
                        ArouterStart.getClubMusicListFrag()
                    }
                }

                override fun getItemCount(): Int {
                    return list.size
                }

            }
            // The mediator is created with autoRefresh false and smoothScroll true. Tab labels are
            // taken from the same list that sets the page count.
            TabLayoutMediator(
                binding.tabTitle, binding.vpMusic, false, true
            ) { tab, position ->
                tab.text = list[position]
            }.attach()
            binding.ivManager.setOnClick {
                //歌单管理
                ArouterStart.startClubMusicManager(data.data?.show == 1)
            }

            binding.ivVolume.setOnClick {
                //音量调节
                val location: IntArray = intArrayOf(0, 0)
                binding.ivVolume.getLocationInWindow(location)
                val x = location[0]
                val y = location[1]
                // Places the popup 10 dp left of the icon's horizontal centre and 110 dp above its
                // top, using system display metrics. For example, at x=500, width 80 and density
                // 3, the x value is 500 + 40 − 30 = 510.
                volumePopupWindow.showAtLocation(
                    binding.ivVolume, Gravity.NO_GRAVITY,
                    (x + (binding.ivVolume.width / 2) - TypedValue.applyDimension(
                        TypedValue.COMPLEX_UNIT_DIP, 10f,
                        Resources.getSystem().displayMetrics
                    )).toInt(),
                    (y - TypedValue.applyDimension(
                        TypedValue.COMPLEX_UNIT_DIP, 110f,
                        Resources.getSystem().displayMetrics
                    )).toInt()
                )
            }

            // The current mode is read from the "musicPlayMode" preference, not from the live
            // data. The cycle runs list loop, then single loop, then shuffle, then back to list
            // loop, and each toast announces the new mode.
            binding.ivLoop.setOnClick {

                val musicPlayMode =
                    MusicPlayModeEnum.getMusicPlayMode(SPUtils.getInt("musicPlayMode", 0))

                val temp = when (musicPlayMode) {
                    MusicPlayModeEnum.PLAYLIST_LOOP -> {
                        toast("已切换到单曲循环")
                        MusicPlayModeEnum.SINGLE_LOOP
                    }
                    MusicPlayModeEnum.SHUFFLE_PLAY -> {
                        toast("已切换到列表循环")
                        MusicPlayModeEnum.PLAYLIST_LOOP
                    }
                    MusicPlayModeEnum.SINGLE_LOOP -> {
                        toast("已切换到随机播放")
                        MusicPlayModeEnum.SHUFFLE_PLAY
                    }
                }
                // The loop icon does not change here. It updates when musicLiveData next emits.
                TRTCManager.setPlayMode(temp)
            }

            binding.ivNext.setOnClick {
                TRTCManager.nextMusic()
            }

            binding.ivLast.setOnClick {
                TRTCManager.lastMusic()
            }

            // Every tap calls pauseMusic whatever the current status. The icon follows the next
            // status emission.
            binding.ivPlay.setOnClick {
                TRTCManager.pauseMusic()
            }
            binding.progressBar.setOnSeekBarChangeListener(object :
                SeekBar.OnSeekBarChangeListener {
                override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                    // Only drags by the user are sent, so the observer writing the percentage into
                    // the bar does not send a seek request back.
                    if (fromUser) {
                        TRTCManager.setMusicProgress(progress)
                    }
                }

                override fun onStartTrackingTouch(seekBar: SeekBar?) {

                }

                override fun onStopTrackingTouch(seekBar: SeekBar?) {

                }
            })

            // Sets the initial loop icon from the stored preference. This covers the time before
            // musicLiveData emits a value with a play mode.
            val musicPlayMode =
                MusicPlayModeEnum.getMusicPlayMode(SPUtils.getInt("musicPlayMode", 0))
            when (musicPlayMode) {
                MusicPlayModeEnum.PLAYLIST_LOOP -> {
                    binding.ivLoop.setImageResource(R.drawable.btn_music_status_loop_all)
                }
                MusicPlayModeEnum.SINGLE_LOOP -> {
                    binding.ivLoop.setImageResource(R.drawable.btn_music_status_loop_one)
                }
                MusicPlayModeEnum.SHUFFLE_PLAY -> {
                    binding.ivLoop.setImageResource(R.drawable.btn_music_status_random)
                }
            }
        })
    }

    override fun showSizePercent(): Int {
        return 5
    }

    override fun isShowBottom(): Boolean {
        return true
    }
}
