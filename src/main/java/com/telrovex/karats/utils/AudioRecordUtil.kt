/*
 * Records microphone audio to AAC files in a cache subfolder and plays recordings back, reporting
 * progress through the public callback properties. Starting a recording launches two coroutines in
 * the supplied lifecycle scope: one ticks once per second and stops after maxTime ticks, the other
 * samples amplitude every 300 ms and reports decibels. stopMediaRecord acts only while the
 * countdown job is active, so the caller's stop and the timeout together report a recording at
 * most once. Recording and playback both go through stopInternalPlay, which fires onPlayCompletion
 * on every call, even when nothing was playing.
 */
package com.telrovex.karats.utils

import android.content.Context
import android.media.MediaPlayer
import android.media.MediaRecorder
import android.os.Build
import android.text.TextUtils
import androidx.lifecycle.LifecycleCoroutineScope
import com.base.utils.LogUtils
import java.io.File
import kotlin.math.log10
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * 音频录制工具类，用于管理音频录制和播放功能。
 *
 * @param context 上下文对象，用于获取系统服务和资源。
 * @param lifecycleScope 生命周期作用域，用于协程的启动。
 */
class AudioRecordUtil(
    private val context: Context,
    private val lifecycleScope: LifecycleCoroutineScope,
) {
    // 最大录制时间（秒）
    private val maxTime = 60

    // 录音文件保存路径
    private var mAudioRecordPath = ""
    /**
     * Path of the current recording. It is cleared after being reported, and getDuration returns 0
     * while it is empty.
     */
    private var filePath = ""

    // 倒计时协程任务
    private var countDownJob: Job? = null

    // 分贝检测协程任务
    private var dbDownJob: Job? = null

    // 媒体录制对象
    private var mRecorder: MediaRecorder? = null

    // 媒体播放对象
    private var mMediaPlayer: MediaPlayer? = null

    /**
     * 录制超时回调
     * @param time 录制时间（秒）
     */
    var onRecordTimeOut: ((Int) -> Unit)? = null

    /**
     * 音频录制完成回调
     * @param file 录制文件的路径
     * @param time 录制音频的时长（毫秒）
     */
    var onRecordCompleted: ((String, Int) -> Unit)? = null

    /**
     * 实时返回分贝值
     * @param db 当前录音的分贝值
     */
    var onVoiceDb: ((Double) -> Unit)? = null

    /**
     * 音频播放完成回调
     * @param status 播放状态，true表示完成，false表示未完成或播放失败
     */
    var onPlayCompletion: ((Boolean) -> Unit)? = null

    init {
        // Files go into a record subfolder of the cache directory, which is created here if it
        // does not exist.
        mAudioRecordPath = context.cacheDir?.absolutePath + "/record/"
        val file = File(mAudioRecordPath)
        if (!file.exists()) {
            file.mkdirs()
        }
    }

    /**
     * 初始化系统录音
     * 开始录音并初始化录音参数和计时器。
     */
    fun startSystemRecorder() {
        kotlin.runCatching {
            // Releases any player first, which also fires onPlayCompletion(true).
            stopInternalPlay(true)
            // The millisecond timestamp gives each start its own file name, such as
            // <cacheDir>/record/<millis>.m4a.
            filePath = mAudioRecordPath + System.currentTimeMillis() + ".m4a"
            // The Context constructor exists from API 31; older versions use the no-argument one.
            mRecorder = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                MediaRecorder(context)
            } else MediaRecorder()
            // MediaRecorder needs this order: source, output format, output file and encoder, then
            // prepare before start. A wrong order throws and ends up in onFailure.
            mRecorder?.setAudioSource(MediaRecorder.AudioSource.MIC)
            mRecorder?.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4)
            mRecorder?.setOutputFile(filePath)
            mRecorder?.setAudioEncoder(MediaRecorder.AudioEncoder.AAC)
            mRecorder?.prepare()
            mRecorder?.start()

            countDownJob?.cancel()
            countDownJob = lifecycleScope.launch {
                // Ticks 1 through 60 are reported at the start of each second, so the stop runs
                // about 60 seconds after start, following onRecordTimeOut(60).
                for (i in 1..maxTime) {
                    onRecordTimeOut?.invoke(i)
                    delay(1000)
                }
                LogUtils.d("时间到达上限停止录音")
                //录制时间到达上限,主动停止录音
                stopMediaRecord(false)
            }
            updateMicStatus()
        }.onFailure {
            LogUtils.e("录音失败：${it.message}")
            stopInternalRecord()
            onRecordCompleted?.invoke("", 0)
        }
    }

    /**
     * 停止录音
     * @param isCancel 是否取消录音
     */
    fun stopMediaRecord(isCancel: Boolean) {
        // This guard makes a second call, or a call after the timeout has already stopped
        // recording, do nothing.
        if (countDownJob?.isActive == true) {
            LogUtils.d("停止录音")
            stopInternalRecord()
            // getDuration reads filePath, so it must run before filePath is cleared. A cancel
            // still reports the duration, but with an empty path.
            onRecordCompleted?.invoke(if (isCancel) "" else filePath, getDuration())
            filePath = ""
        }
    }

    /**
     * 停止内部录音功能，并释放资源。
     */
    private fun stopInternalRecord() {
        // Both jobs are cancelled before release, so the amplitude loop stops polling the
        // recorder.
        countDownJob?.cancel()
        dbDownJob?.cancel()
        mRecorder?.release()
        mRecorder = null
    }

    /**
     * 更新当前麦克风状态并计算分贝值。
     */
    private fun updateMicStatus() {
        dbDownJob?.cancel()
        dbDownJob = lifecycleScope.launch {
            while (true) {
                // With no recorder the fallback 1.0 gives 0 dB, and div(1) leaves the value
                // unchanged. For example, an amplitude of 1000 gives 20 × log10(1000) = 60 dB.
                var ratio = (mRecorder?.maxAmplitude?.toDouble() ?: 1.0).div(1)
                var db = 0.0// 分贝
                if (ratio > 1) db = 20 * log10(ratio)
                LogUtils.d("计算分贝值 = ${db}dB")
                // Sampling and the callback both run on the main thread.
                withContext(Dispatchers.Main){
                    onVoiceDb?.invoke(db)
                }
                delay(300)
            }
        }
    }

    /**
     * 获取当前录制的持续时间。
     *
     * @return 返回录制的持续时间（毫秒）。如果获取失败或时间小于0，则返回 0。
     */
    private fun getDuration(): Int {
        if (TextUtils.isEmpty(filePath)) return 0
        val result = try {
            var time = 0
            val mp = MediaPlayer()
            val duration = try {
                mp.setDataSource(filePath)
                mp.prepare()
                mp.duration
            } finally {
                mp.release()
            }
            // Durations under one second count as 0; longer ones get 500 ms added, so 2300 ms is
            // reported as 2800.
            if (duration >= 1000) {
                time = duration + 500
            }
            time
        } catch (e: Exception) {
            LogUtils.e(e.message)
            0
        }
        // Negative results are clamped to 0.
        return result.takeIf { it >= 0 } ?: 0
    }

    /**
     * 支持内部播放录音
     * @param filePath 音频文件路径
     */
    fun startPlay(filePath: String) {
        stopInternalPlay(true)
        runCatching {
            // The player is stored before setDataSource, so a failure still lets stopInternalPlay
            // release it.
            MediaPlayer().also { mMediaPlayer = it }.setDataSource(filePath)
            mMediaPlayer?.setOnCompletionListener {
                // A natural end reports success and releases the player.
                stopInternalPlay(true)
            }
            mMediaPlayer?.prepare()
            mMediaPlayer?.start()
        }.onFailure {
            LogUtils.e("语音播放失败" + it.message)
            // A failure reports false to onPlayCompletion and releases the player.
            stopInternalPlay(false)
        }
    }

    /**
     * 停止内部播放并释放资源。
     * @param success 是否成功停止播放。
     */
    fun stopInternalPlay(success: Boolean) {
        // The callback fires before release and also when no player exists, as happens at the
        // start of every recording or playback.
        onPlayCompletion?.invoke(success)
        mMediaPlayer?.release()
        mMediaPlayer = null
    }


}
