/*
 * Wraps the shared TRTC cloud instance as one app-wide listener that joins audio rooms, manages
 * this user's mic role and plays background music from AppMemory.clubMusicList. Callers join with
 * joinRTCClub, move between audience and anchor with upMic, openMic, closeMic and downMic, and
 * leave with exitRoom, which runs downMic first. Room events go to whichever trtcCallback is
 * currently set. Every music method edits the single mutable playStatusBean and posts it again
 * through musicLiveData, and playBgmId serves as both the list index and the TRTC music id.
 */
package com.telrovex.karats.service

import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import com.base.base.application
import com.base.bean.club.MusicItemBean
import com.base.bean.club.MusicPlayStatusBean
import com.base.downFile
import com.base.enumRes.ClubMicStatusEnum
import com.base.enumRes.MusicPlayModeEnum
import com.base.enumRes.MusicPlayStatusEnum
import com.base.extend.toast
import com.base.extend.topActivity
import com.base.realImgUrl
import com.base.utils.ConfigUtils
import com.base.utils.LogUtils
import com.base.utils.SPUtils
import com.tencent.liteav.audio.TXAudioEffectManager
import com.tencent.trtc.TRTCCloud
import com.tencent.trtc.TRTCCloudDef
import com.tencent.trtc.TRTCCloudListener
import com.telrovex.karats.AppMemory
import com.telrovex.karats.utils.ITrtcCallBackInterface
import java.io.File

object TRTCManager : TRTCCloudListener() {
    private val mCloud: TRTCCloud = TRTCCloud.sharedInstance(application)
    var trtcCallback: ITrtcCallBackInterface? = null
    val muteAllRemoteAudioStatus = MutableLiveData<Boolean>(false)
    val muteUserStatus = MutableLiveData<ClubMicStatusEnum>(ClubMicStatusEnum.MIC_STATUS_DEFAULT)
    /**
     * Current music id and list index at once. playLocalFile may set it to a songId that is not a
     * valid index, and the getOrNull guards in nextMusic and lastMusic absorb that case.
     */
    private var playBgmId = 0

    init {
        // Registers this singleton once, so every SDK callback below reaches it from first use on.
        mCloud.addListener(this)
    }

    fun joinRTCClub(
        userId: String,
        clubId: String,
        userSig: String,
        bitrate: String?
    ) {
        val trtcParams = TRTCCloudDef.TRTCParams()
        trtcParams.sdkAppId = ConfigUtils.getTimAppId()
        trtcParams.userId = userId
        // toInt throws NumberFormatException when clubId is not a plain integer, and this happens
        // before anything is sent to the SDK.
        trtcParams.roomId = clubId.toInt()
        trtcParams.userSig = userSig
        trtcParams.role = TRTCCloudDef.TRTCRoleAudience

        // The bitrate text is spliced into the JSON unquoted and defaults to 128 when null, so it
        // has to be a bare number.
        mCloud.callExperimentalAPI(
            """
            {"api":"setAudioQualityEx",	"params":{"sampleRate":48000,"channel":2,"bitrate":${
                bitrate ?: "128"
            },"encodeMode":1,"systemVolumeType":1,"encodeFormat":0	}}
        """.trimIndent()
        )

        // 进入房间
        mCloud.enterRoom(trtcParams, TRTCCloudDef.TRTC_APP_SCENE_LIVE)
        //开启音量大小提示（onUserVoiceVolume）
        mCloud.enableAudioVolumeEvaluation(300, true)
        mCloud.setAudioCaptureVolume(100)
    }

    override fun onRemoteUserEnterRoom(userId: String?) {
        super.onRemoteUserEnterRoom(userId)
        LogUtils.d("进入房间：$userId")
    }

    /**
     * Switches to the anchor role so this user can publish. The state becomes MIC_STATUS_IN, with
     * capture still off.
     */
    fun upMic() {
        mCloud.switchRole(TRTCCloudDef.TRTCRoleAnchor)
        muteUserStatus.value = ClubMicStatusEnum.MIC_STATUS_IN
    }

    /**
     * Acts as a toggle. OPEN goes back to IN through closeMic, and any other state starts capture
     * at music quality and becomes OPEN. Mic state is set through .value, so this must run on the
     * main thread.
     */
    fun openMic() {
        if (muteUserStatus.value == ClubMicStatusEnum.MIC_STATUS_OPEN) {
            closeMic()
        } else {
            mCloud.startLocalAudio(TRTCCloudDef.TRTC_AUDIO_QUALITY_MUSIC)
            muteUserStatus.value = ClubMicStatusEnum.MIC_STATUS_OPEN
        }
    }

    // 播放状态，音量和播放模式取自本地存储
    private val playStatusBean: MusicPlayStatusBean by lazy {
        // When nothing is stored, volume defaults to 20 and play mode to 0. musicLiveData below
        // reads this bean while the object is being initialised, so the lazy block runs at that
        // point.
        val bean = MusicPlayStatusBean()
        bean.musicVolume = SPUtils.getInt("musicVolume", 20)
        bean.musicPlayMode =
            MusicPlayModeEnum.getMusicPlayMode(SPUtils.getInt("musicPlayMode", 0))
        bean
    }
    /**
     * Always holds the same bean instance. Each change mutates it and posts it again, so observers
     * receive the same object every time.
     */
    val musicLiveData = MutableLiveData(playStatusBean)

    fun closeMic() {
        mCloud.stopLocalAudio()
        muteUserStatus.value = ClubMicStatusEnum.MIC_STATUS_IN
    }

    /**
     * Returns to audience, stops capture and the current music, and marks the music as STOP. Music
     * uses postValue, which any thread may call.
     */
    fun downMic() {
        mCloud.switchRole(TRTCCloudDef.TRTCRoleAudience)
        mCloud.stopLocalAudio()
        muteUserStatus.value = ClubMicStatusEnum.MIC_STATUS_DEFAULT
        mCloud.audioEffectManager.stopPlayMusic(playBgmId)
        playStatusBean.musicStatus = MusicPlayStatusEnum.STOP
        musicLiveData.postValue(playStatusBean)
    }

    /**
     * Mutes the outgoing audio without touching muteUserStatus, so the mic state can still read
     * OPEN.
     */
    fun muteMic(mute: Boolean) {
        mCloud.muteLocalAudio(mute)
    }

    fun muteClub(status: Boolean) {
        mCloud.muteAllRemoteAudio(status)
        muteAllRemoteAudioStatus.value = status
    }

    /**
     * A failed switch is only logged. upMic or downMic has already changed muteUserStatus, and
     * that change is not rolled back.
     */
    override fun onSwitchRole(errCode: Int, errMsg: String) {
        if (errCode != 0) {
            LogUtils.d("Switching operation failed...")
        }
    }

    override fun onUserVoiceVolume(
        userVolumes: ArrayList<TRTCCloudDef.TRTCVolumeInfo>?,
        totalVolume: Int
    ) {
        super.onUserVoiceVolume(userVolumes, totalVolume)
        trtcCallback?.onUserVoiceVolume(userVolumes, totalVolume)
    }

    override fun onUserAudioAvailable(userId: String?, available: Boolean) {
        userId?.let {
            trtcCallback?.onUserAudioAvailable(userId, available)
        }
    }

    fun exitRoom() {
        // downMic runs first, so the role, capture and music are all stopped before the room is
        // left.
        downMic()
        mCloud.exitRoom()
    }

    override fun onEnterRoom(result: Long) {
        // A positive result counts as success. Zero or a negative value is forwarded as a join
        // error that includes the code.
        if (result > 0) { //进房成功
            trtcCallback?.trtcJoinSuccess()
            LogUtils.d("加入RTC成功")
        } else {//进房失败
            trtcCallback?.trtcJoinError("加入房间错误 RTC code=$result")
        }
    }

    override fun onExitRoom(reason: Int) {
        LogUtils.d("退出RTC房间$reason")
    }

    override fun onError(errCode: Int, errMsg: String?, extraInfo: Bundle?) {
        // Every SDK error goes through trtcJoinError, including errors raised after joining. The
        // message falls back to the numeric code when it is null.
        trtcCallback?.trtcJoinError(errMsg ?: errCode.toString())
    }

    override fun onWarning(warningCode: Int, warningMsg: String?, extraInfo: Bundle?) {
        LogUtils.d("RTC onWarning code=$warningCode,msg=$warningMsg, extra=$extraInfo")
    }


    /**
     * The new mode takes effect at the next nextMusic call, for example when the current song
     * completes.
     */
    fun setPlayMode(model: MusicPlayModeEnum) {
        SPUtils.put("musicPlayMode", model.type)
        playStatusBean.musicPlayMode = model
        musicLiveData.postValue(playStatusBean)
    }

    fun nextMusic() {
        mCloud.audioEffectManager.stopPlayMusic(playBgmId)
        if (AppMemory.clubMusicList.isEmpty()) return
        when (playStatusBean.musicPlayMode) {
            MusicPlayModeEnum.SINGLE_LOOP -> {
                // Replays the song at playBgmId. If that is not a valid index, getOrNull yields
                // null and nothing plays.
                playMusic(AppMemory.clubMusicList.getOrNull(playBgmId) ?: return)
            }
            MusicPlayModeEnum.PLAYLIST_LOOP -> {
                // Wraps at the end of the list. With 3 songs, id 2 goes to 0 and id 1 goes to 2,
                // and an out-of-range id also resets to 0.
                if (playBgmId >= AppMemory.clubMusicList.size - 1) {
                    playBgmId = 0
                } else {
                    playBgmId++
                }
                playMusic(AppMemory.clubMusicList[playBgmId])
            }
            MusicPlayModeEnum.SHUFFLE_PLAY -> {
                // A pick equal to the current song moves one forward with wrap. With 4 songs and
                // current 3, rolling 3 plays 0. With a single song, index 0 replays.
                val random = (0 until AppMemory.clubMusicList.size).random()
                if (random == playBgmId) {
                    if (random == AppMemory.clubMusicList.size - 1) {
                        playBgmId = 0
                    } else {
                        playBgmId += 1
                    }
                } else {
                    playBgmId = random
                }
                playMusic(AppMemory.clubMusicList[playBgmId])
            }
        }
    }

    fun lastMusic() {
        mCloud.audioEffectManager.stopPlayMusic(playBgmId)
        if (AppMemory.clubMusicList.isEmpty()) return
        // Steps back with wrap, so id 0 with 5 songs goes to 4. An id past the end steps back by
        // one, and getOrNull drops it if it is still out of range.
        playBgmId = if (playBgmId == 0) {
            AppMemory.clubMusicList.size - 1
        } else {
            playBgmId - 1
        }
        playMusic(AppMemory.clubMusicList.getOrNull(playBgmId) ?: return)
    }

    fun pauseMusic() {
        // Handles three cases. PLAYING pauses. PAUSE resumes without changing the status here, and
        // onPlayProgress sets PLAYING again once ticks arrive. Any other status starts the first
        // song.
        if (playStatusBean.musicStatus == MusicPlayStatusEnum.PLAYING) {
            mCloud.audioEffectManager.pausePlayMusic(playBgmId)
            playStatusBean.musicStatus = MusicPlayStatusEnum.PAUSE
            musicLiveData.postValue(playStatusBean)
        } else if (playStatusBean.musicStatus == MusicPlayStatusEnum.PAUSE) {
            mCloud.audioEffectManager.resumePlayMusic(playBgmId)
        } else {
            if (AppMemory.clubMusicList.isEmpty()) return
            playMusic(AppMemory.clubMusicList[0])
        }
    }

    fun setMusicProgress(progress: Int) {
        // progress is a percentage: 50 with a 240000 ms duration gives 120000, and the same song
        // then starts again from there with restart=false. Nothing happens until onPlayProgress
        // has filled in a duration.
        if (playStatusBean.musicDuration != 0L) {
            val musicBean = AppMemory.clubMusicList.getOrNull(playBgmId) ?: return
            val percentage = progress / 100.0f
            playStatusBean.musicProgress =
                (percentage * playStatusBean.musicDuration).toLong()
            playMusic(musicBean, false)
        }
    }

    fun setMusicVolume(progress: Int) {
        SPUtils.put("musicVolume", progress)
        // The value applies to the current id's published and local playback and to all music, and
        // it is saved so playLocalFile can reapply it.
        mCloud.audioEffectManager.setMusicPublishVolume(playBgmId, progress) // 设置混音时音乐的音量大小
        mCloud.audioEffectManager.setMusicPlayoutVolume(playBgmId, progress) // 设置本地音量播放音量大小
        mCloud.audioEffectManager.setAllMusicVolume(progress) //设置整体音乐的音量大小
        playStatusBean.musicVolume = progress
        musicLiveData.postValue(playStatusBean)
    }

    fun playMusic(musicBean: MusicItemBean, restart: Boolean = true) {
        // An empty list blocks playback even though musicBean is passed in directly.
        if (AppMemory.clubMusicList.isEmpty()) return
        // A restart stops the current id and posts LOADING. A seek skips this step and starts
        // again at musicProgress.
        if (restart) {
            mCloud.audioEffectManager.stopPlayMusic(playBgmId)
            playStatusBean.musicStatus = MusicPlayStatusEnum.LOADING
            musicLiveData.postValue(playStatusBean)
        }
        // upload 0 treats songUrl as a file path. Other values resolve the URL with realImgUrl and
        // fetch it through downFile into /music/, and its success callback hands the File to
        // playLocalFile.
        if (musicBean.upload == 0) {
            if (File(musicBean.songUrl).exists()) {
                playLocalFile(musicBean, File(musicBean.songUrl), restart)
            } else {
                toast(topActivity, "未找到${musicBean.songName}")
                playStatusBean.musicStatus = MusicPlayStatusEnum.ERROR
                musicLiveData.postValue(playStatusBean)
            }
        } else {
            topActivity.window.decorView.downFile(
                musicBean.songUrl.realImgUrl(),
                {
                    playStatusBean.musicStatus = MusicPlayStatusEnum.ERROR
                    musicLiveData.postValue(playStatusBean)
                    toast(topActivity, "歌曲播放失败")
                },
                {
                    playLocalFile(musicBean, it, restart)
                },
                "/music/"
            )
        }
    }

    private fun playLocalFile(
        musicBean: MusicItemBean,
        file: File,
        restart: Boolean
    ) {
        // The id is the song's list index. A song not in the list uses its songId converted to an
        // integer, which throws if songId is not numeric.
        var musicId =
            AppMemory.clubMusicList.firstOrNull { it.songId == musicBean.songId }
        if (musicId == null) {
            this.playBgmId = musicBean.songId.toInt()
        } else {
            this.playBgmId = AppMemory.clubMusicList.indexOf(musicId)
        }
        playStatusBean.musicMd5 = musicBean.songMd5
        val bgmParam =
            TXAudioEffectManager.AudioMusicParam(this.playBgmId, file.absolutePath)
        bgmParam.publish = true
        bgmParam.startTimeMS =
            if (restart) 0 else playStatusBean.musicProgress
        mCloud.audioEffectManager.startPlayMusic(bgmParam)
        // Called after startPlayMusic so the stored volume is applied to this id.
        setMusicVolume(playStatusBean.musicVolume)
        mCloud.audioEffectManager.setMusicObserver(
            this.playBgmId,
            object : TXAudioEffectManager.TXMusicPlayObserver {
                override fun onStart(id: Int, errCode: Int) {
                }

                // Each tick forces PLAYING and records position and duration, which
                // setMusicProgress and pauseMusic rely on.
                override fun onPlayProgress(id: Int, curTimeMs: Long, durationMs: Long) {
                    playStatusBean.musicIndex = id
                    playStatusBean.musicStatus = MusicPlayStatusEnum.PLAYING
                    playStatusBean.musicProgress = curTimeMs
                    playStatusBean.musicDuration = durationMs
                    musicLiveData.postValue(playStatusBean)
                }

                // Resets to STOP at position 0, then nextMusic picks the next song by play mode,
                // so playback continues on its own.
                override fun onComplete(id: Int, errCode: Int) {
                    playStatusBean.musicIndex = id
                    playStatusBean.musicProgress = 0L
                    playStatusBean.musicStatus = MusicPlayStatusEnum.STOP
                    musicLiveData.postValue(playStatusBean)
                    nextMusic()
                }
            })
    }


    fun removeMusic(musicBean: MusicItemBean) {
        // Acts only when the given song matches the current md5 and is playing. The list itself is
        // left unchanged here.
        if (playStatusBean.musicMd5 == musicBean.songMd5 && playStatusBean.musicStatus == MusicPlayStatusEnum.PLAYING) {
            mCloud.audioEffectManager.stopPlayMusic(playBgmId)
            playStatusBean.musicStatus = MusicPlayStatusEnum.PAUSE
            musicLiveData.postValue(playStatusBean)
        }
    }


}
