/*
 * A round record button that steps through three states on each doClick: idle, recording with a
 * progress arc, and playback. doClick hands the current state to updateStatus, which moves to the
 * next state, notifies the listener and calls invalidate so onDraw repaints from statusType.
 * Entering recording stores clickTime and starts a coroutine on the view tree's lifecycle scope.
 * Every 100 ms it turns elapsed time into progress as a share of maxTime, and at 100 it reports
 * the stop itself and switches to playback. Callbacks reach only a listener set through
 * setListener.
 */
package com.telrovex.karats.view.voiceRecord

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class VoiceRecordView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    /**
     * Fill paint shared by every disc and pause bar; its color is set again before each draw call.
     */
    private val paint = Paint().apply {
        isAntiAlias = true
        style = Paint.Style.FILL
        strokeCap = Paint.Cap.ROUND
    }
    /**
     * Stroke paint for the progress arc; onDraw sets its width and color.
     */
    private val proPaint = Paint().apply {
        isAntiAlias = true
        style = Paint.Style.STROKE
        strokeCap = Paint.Cap.ROUND
    }
    /**
     * Reused on each draw as the arc's bounding box.
     */
    private val rectF = RectF()

    /**
     * Decides both what onDraw paints and which transition the next doClick makes.
     */
    private var statusType = VoiceRecordStatusEnum.INIT

    /**
     * Handle to the progress loop; stays null when no lifecycle owner is found.
     */
    private var recordScope: Job? = null
    /**
     * Wall clock milliseconds when recording began, read by updateStatus and the progress loop.
     */
    private var clickTime: Long = 0;

    /**
     * Recording length in ms at which progress reaches 100; e.g. 30000 ms elapsed gives progress
     * 50.
     */
    internal val maxTime: Long = 60000
    /**
     * Each assignment redraws; RECORDING draws it as an arc of progress/100*360 degrees, so 25
     * gives 90 degrees.
     */
    var progress = 0
        set(value) {
            field  = value
            invalidate()
        }

    private var mOnListener: VoiceRecordListener? = null

    // 在绘制这里添加代码去绘制自定义需要的样式
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        // All radii come from the width; the outer disc's radius is half the width.
        val centerX = width / 2f
        val centerY = height / 2f
        // For a width of 200: centerX 100, inner disc radius 60.
        val radiusInner = centerX * 0.6f
        // init: 录音
        val radiusInnerInit = radiusInner
        // record: 暂停
        val radiusInnerRecord = radiusInner
        val pauseHeight = radiusInnerRecord
        val pauseSpace = pauseHeight / 8f
        // Fixed pixel sizes that do not scale with the view.
        val pauseOffsetX = 10f
        val pauseOffsetY = 2 * pauseOffsetX
        if (statusType == VoiceRecordStatusEnum.INIT){      // 初始状态，可录制态
            paint.color = Color.parseColor("#149080FE")
            canvas.drawCircle(centerX, centerY, centerX, paint)
            paint.color = Color.parseColor("#5c9080FE")
            canvas.drawCircle(centerX, centerY, radiusInnerInit, paint)
        } else if (statusType == VoiceRecordStatusEnum.RECORDING){
            // 绘制进度
            val innerCircleRadius = (width / 2f) * 0.3f
            // Inner radius plus half the 10 px stroke, so the arc's inner edge sits on the white
            // disc's rim; width 200 gives 65, with the stroke spanning 60 to 70.
            val progressBarRadius = radiusInnerRecord + 10f / 2;
            paint.color = Color.parseColor("#149080FE")
            canvas.drawCircle(centerX,centerY,centerX,paint)
            paint.color = Color.WHITE
            canvas.drawCircle(centerX,centerY,radiusInnerInit,paint)
            proPaint.color = Color.parseColor("#9080FE")
            proPaint.strokeWidth = 10f
            val arcLength = this.progress.toFloat() / 100 * 360
            rectF.set(
                centerX - progressBarRadius, centerY - progressBarRadius, centerX + progressBarRadius, centerY + progressBarRadius
            )
            // Starts at -90 degrees, the top of the circle, and sweeps clockwise.
            canvas.drawArc(rectF, -90f, arcLength, false, proPaint)
            paint.color = Color.parseColor("#5c9080FE")
            canvas.drawCircle(centerX, centerY, innerCircleRadius, paint)
        } else if (statusType == VoiceRecordStatusEnum.PLAYING){
            // 绘制播放/暂停
            paint.color = Color.parseColor("#149080FE")
            canvas.drawCircle(centerX,centerY,centerX,paint)

            paint.color = Color.parseColor("#5c9080FE")
            canvas.drawCircle(centerX,centerY,radiusInner,paint)

            // Three white bars, each pauseOffsetX/2 = 5 px wide: a middle one reaching
            // pauseHeight/5 above and below center, and two shorter ones reaching pauseHeight/8,
            // offset 20 px to each side; width 200 gives 12 and 7.5.
            paint.color = Color.WHITE
            // 绘制暂停
            val startX = centerX - pauseOffsetX / 4
            val startY = pauseHeight / 5f
            val endX = centerX + pauseOffsetX / 4
            canvas.drawRect(startX, centerY - startY, endX, centerY + startY, paint)

            canvas.drawRect(startX - pauseOffsetY, centerY - pauseSpace, endX - pauseOffsetY, centerY + pauseSpace, paint)
            canvas.drawRect(startX + pauseOffsetY, centerY - pauseSpace, endX + pauseOffsetY, centerY + pauseSpace, paint)
        }
    }

    // 初始化
    fun initStatus() {
        this.statusType = VoiceRecordStatusEnum.INIT
    }

    // 处理内部按钮点击事件
    fun doClick(){
        // 切换录音图标状态
        when (this.statusType) {
            // Passes the current state unchanged; updateStatus picks the next state.
            VoiceRecordStatusEnum.INIT -> updateStatus(VoiceRecordStatusEnum.INIT)
            VoiceRecordStatusEnum.RECORDING -> updateStatus(VoiceRecordStatusEnum.RECORDING)
            VoiceRecordStatusEnum.PLAYING -> updateStatus(VoiceRecordStatusEnum.PLAYING)
        }
    }

    private fun updateStatus(status: VoiceRecordStatusEnum) {
        this.statusType = status
        invalidate()
        when (this.statusType) {
            // 开始录音初始化
            VoiceRecordStatusEnum.INIT -> {
                // 设置状态为录音中
                this.statusType = VoiceRecordStatusEnum.RECORDING
                mOnListener?.let { it.onStartRecord() }
                // 调用录音方法
                loadRecordProgress()
                // 记录录音开始时间
                clickTime = System.currentTimeMillis()
            }
            // 录音中
            VoiceRecordStatusEnum.RECORDING -> {
                // Taps within 600 ms of starting go back to INIT, and the listener gets no onStop.
                val currentTime: Long = System.currentTimeMillis() - clickTime;
                if (currentTime < 600){
                    this.statusType = VoiceRecordStatusEnum.INIT
                    invalidate()
                } else {
                    // 结束录音
                    mOnListener?.let { it.onStop((currentTime / 1000).toInt()) }
                    // 设置状态为播放中
                    this.statusType = VoiceRecordStatusEnum.PLAYING
                    invalidate()
                }
            }
            VoiceRecordStatusEnum.PLAYING -> {
                // 播放录制文件（如果状态为播放中，后台应当播放本地录音）
                mOnListener?.let { it.onPlay() }
            }
        }
    }

    // 加载录制进度条
    private fun loadRecordProgress(){
        // Without a lifecycle owner no loop runs and progress never advances.
        recordScope = this@VoiceRecordView.findViewTreeLifecycleOwner()?.lifecycleScope?.launch(Dispatchers.Main){
            // 获取录制时间，设置录制时间进度
            while (true){
                // 播放中状态
                if(statusType == VoiceRecordStatusEnum.PLAYING){
                    // 停止刷新进度
                    cancel()
                }
                // 录制中状态
                if(statusType == VoiceRecordStatusEnum.RECORDING){
                   val currentTime = System.currentTimeMillis() - clickTime
                    // Integer percent of maxTime; 45000 ms gives 75.
                    progress = (currentTime * 100 / maxTime).toInt()
                    if (progress >= 100){
                        withContext(Dispatchers.Main) {
                            // Reports maxTime/1000 = 60 seconds rather than the exact elapsed
                            // time.
                            mOnListener?.let { it.onStop((maxTime / 1000).toInt()) }
                            statusType = VoiceRecordStatusEnum.PLAYING
                            invalidate()
                        }
                        recordScope?.cancel()
                    }
                    withContext(Dispatchers.Main){
                        invalidate()
                    }
                }
                // Polls ten times a second; the arc moves in these steps.
                delay(100L);
            }
        }

    }

    var hasVoiceFile: Boolean = false

    /**
     * Replaces any previous listener; only one is held at a time.
     */
    fun setListener(listener: VoiceRecordListener){
        this.mOnListener = listener
    }

}
