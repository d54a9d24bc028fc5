/*
 * Draws messages scrolling right to left in four horizontal lanes on a transparent SurfaceView.
 * addMessage puts a message in a free lane at once or queues it, and a main-thread task checks the
 * queue every 500 ms. A separate thread runs while the surface exists and redraws all active items
 * about every 16 ms, moving each 5 px left per frame. A lane is freed once its item has fully
 * entered with a gap behind it. Items that leave the screen are re-queued while mNeedLoop is true.
 */
package com.telrovex.karats.view.danmu

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.PorterDuff
import android.graphics.RectF
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.SurfaceHolder
import android.view.SurfaceView
import com.base.utils.LogUtils
import java.util.Collections
import java.util.concurrent.ArrayBlockingQueue
import java.util.concurrent.CopyOnWriteArrayList

class DamuView(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : SurfaceView(context, attrs, defStyleAttr), SurfaceHolder.Callback, Runnable {

    constructor(context: Context?) : this(context!!, null, 0)

    constructor(context: Context?, attrs: AttributeSet?) : this(context!!, attrs!!, 0)
    
    /**
     * Set by the surface callbacks on the main thread and read by the draw loop as its exit
     * condition.
     */
    private var isDrawing = false
    private var drawThread: Thread? = null

    /**
     * When true, each message that leaves the screen is offered back to the queue, so the messages
     * repeat.
     */
    var mNeedLoop = true
    
    // 设置休眠时间
    private val ROUGHLY_TIME = 16L
    // 弹幕的圆角和描边宽度
    private val mCornerRadius = 40f
    private val mStrokeWidth = 2f

    // 弹幕的水平和垂直内边距
    private val mPaddingH = 20f
    private val mPaddingV = 10f
    // 文字画笔
    private val textPaint: Paint = Paint().apply {
        color = Color.WHITE // 白色文字
        textSize = 40f
    }
    // 弹幕背景和边框的画笔
    private val itemBgPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val mFillColor = Color.parseColor("#4AEEEDFE")
    private val mStrokeColor = Color.parseColor("#FFEEEDFE")
    /**
     * Copy-on-write list, so the draw thread iterates a snapshot while items are added from the
     * main thread or removed during that same iteration.
     */
    private val barrageList = CopyOnWriteArrayList<BarrageItem>()

    // 定义最大通道数
    private val MAX_CHANNELS = 4
    // 记录每个通道是否被占用
    private val channelsInUse = Collections.synchronizedList(MutableList(MAX_CHANNELS) { false })

    // 设置弹幕队列长度
    // 使用线程安全的队列来存储等待显示的弹幕
    private val barrageQueue = ArrayBlockingQueue<BarrageItem>(30)
    private val handler = Handler(Looper.getMainLooper())

    // 定义一个Runnable用于检查队列
    private val checkQueueRunnable = object : Runnable {
        override fun run() {
            if (!barrageQueue.isEmpty()) {
                // getNextAvailableChannel marks the lane used as it returns it, so the lane is
                // reserved before the item is taken.
                val nextAvailableChannel = getNextAvailableChannel()
                if (nextAvailableChannel != null) {
                    val barrageItem = barrageQueue.take()
                    LogUtils.d("消息"+barrageItem.message+"已被加入准备显示")
                    addItemToBarrage(barrageItem, nextAvailableChannel)
                }
            }
            // Reposts itself every time, so it keeps running until surfaceDestroyed removes it.
            handler.postDelayed(this, 500) // 每隔500毫秒检查一次
        }
    }
    
    init {
        holder.addCallback(this)
        isClickable = true
        holder.setFormat(PixelFormat.TRANSPARENT)
        setZOrderOnTop(true)
    }
    
    override fun surfaceCreated(holder: SurfaceHolder) {
        isDrawing = true
        drawThread = Thread(this)
        drawThread!!.start()
        // Queue polling starts only once a surface exists.
        handler.post(checkQueueRunnable)
    }

    override fun surfaceChanged(holder: SurfaceHolder, format: Int, width: Int, height: Int) {}
    
    override fun surfaceDestroyed(holder: SurfaceHolder) {
        synchronized(this) {
            isDrawing = false
            handler.removeCallbacks(checkQueueRunnable)
        }
    }
    
    /**
     * Paints the item's filled and outlined rounded box and its text, which is vertically centred
     * by offsetting the box centre by half of ascent plus descent. It then releases the lane if
     * due, moves the item and recycles it.
     */
    private fun drawTextOnCanvas(canvas: Canvas, item: BarrageItem) {
        // 设置绘制背景色的Paint
        itemBgPaint.color = mFillColor
        itemBgPaint.style = Paint.Style.FILL
        // 绘制填充的圆角矩形
        canvas.drawRoundRect(item.rectF, mCornerRadius, mCornerRadius, itemBgPaint)

        // 设置绘制边框的Paint
        itemBgPaint.color = mStrokeColor
        itemBgPaint.style = Paint.Style.STROKE
        itemBgPaint.strokeWidth = mStrokeWidth
        canvas.drawRoundRect(item.rectF, mCornerRadius, mCornerRadius, itemBgPaint)

        // 绘制文本
        canvas.drawText(
            item.message,
            item.rectF.left + mPaddingH,
            item.rectF.centerY() - (textPaint.descent() + textPaint.ascent()) / 2,
            textPaint
        )

        // Example: measuredWidth 1080, right 1050: 1050 + 40 is not below 1080, so the lane stays
        // held until right drops under 1040. isFinish makes the release happen only once.
        if ((item.rectF.right+ 2* mPaddingH < measuredWidth) &&!item.isFinish) {
            // 当弹幕完全进入屏幕时，释放其所使用的通道
            channelsInUse[item.channel] = false
            item.isFinish = true
            LogUtils.d("频道" + item.channel + "已被重置，可继续执行")
        }
        // With the 16 ms sleep, this is roughly 300 px per second, and slower when drawing takes
        // longer.
        item.rectF.offset(-5f, 0f) // 左移5像素
        // 当弹幕完全移出屏幕时进行回收
        restItem(item)
    }

    private fun restItem(item: BarrageItem) {
        // setEmpty zeroes the box; addItemToBarrage gives it a new one when the item comes back.
        if (item.rectF.right < 0) {
            // 已经完全滚出屏幕，进行清理和回收
            item.rectF.setEmpty()
            // 重置完成状态
            item.isFinish = false
            // 从弹幕列表中移除
            barrageList.remove(item)
            // 循环播放时重新放回等待队列
            if (mNeedLoop) {
                LogUtils.d("消息"+item.message+"已被移除，等待被加入")
                barrageQueue.offer(item)
            }
        }
    }

    // 外部方法，用于添加新弹幕
    fun addMessage(message: String) {
        val textWidth = textPaint.measureText(message)
        val newItem = BarrageItem(message, textWidth)
        // 尝试立即显示弹幕，如果没有空闲通道，则放入队列等待
        val nextAvailableChannel = getNextAvailableChannel()
        if (nextAvailableChannel == null) {
            // When all 30 queue slots are taken, offer returns false and the message is dropped.
            barrageQueue.offer(newItem) // 如果没有可用通道，将弹幕放入队列
        } else {
            addItemToBarrage(newItem, nextAvailableChannel) // 有通道则立即显示
        }
    }

    private fun addItemToBarrage(newItem: BarrageItem, nextAvailableChannel: Int) {
        val textHeight = textPaint.descent() - textPaint.ascent()
        val bgWidth = newItem.textWidth + (mPaddingH * 2)
        val bgHeight = textHeight + (mPaddingV * 2)
        newItem.channel = nextAvailableChannel
        // Each lane top is an equal slice of the height: height 400 gives tops 0, 100, 200 and
        // 300. The box starts at left = width, just off the right edge.
        val scopeX = nextAvailableChannel * measuredHeight / MAX_CHANNELS
        newItem.rectF = RectF(width.toFloat(), scopeX.toFloat(), width.toFloat() + bgWidth, scopeX.toFloat() + bgHeight)
        // 重置isFinish状态，表示此消息项正在显示
        newItem.isFinish = false
        barrageList.add(newItem)
    }

    /**
     * Returns the lowest free lane or null, marking it used in the same step, so the caller owns
     * any lane it gets.
     */
    private fun getNextAvailableChannel(): Int? {
        for (i in channelsInUse.indices) {
            if (!channelsInUse[i]) {
                // 找到空闲通道
                channelsInUse[i] = true // 标记为使用中
                return i
            }
        }
        // 所有通道都被占用中
        return null
    }

    override fun run() {
        while (this.isDrawing) {
            // 准备绘制到Canvas
            val canvas: Canvas? = holder.lockCanvas()
            runCatching {
                canvas?.apply {
                    // 清空背景，设置成透明
                    drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR)
                    synchronized(barrageList) {
                        // 遍历弹幕列表并绘制
                        barrageList.forEach { item ->
                            drawTextOnCanvas(this, item)
                        }
                    }
                }
            }
            // 确保Canvas总是被释放
            runCatching {
                // runCatching swallows any exception here, including a null canvas, so the loop
                // keeps going.
                holder.unlockCanvasAndPost(canvas)
            }
            // 控制绘制频率
            runCatching {
                Thread.sleep(ROUGHLY_TIME)
            }

        }
    }
}
