/*
 * Plays queued club gift animations one at a time, either as SVGA files or as MP4 files, in the
 * two views handed over by the caller. startAnimator queues each gift, and starts parseAnimation
 * only when nothing is playing. parseAnimation picks the player by the file's extension. Every end
 * path, whether finish, failure or destroy, runs finishAnimation, which hides the views and pulls
 * the next item. The isPlaying and currentSources fields are shared by these paths, and clear or
 * release drop the queue and the view references.
 */
package com.telrovex.karats.utils

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import android.widget.ImageView
import com.base.downGift
import com.base.bean.club.ClubGiftMsgBean
import com.base.realImgUrl
import com.base.utils.LogUtils
import com.opensource.svgaplayer.SVGACallback
import com.opensource.svgaplayer.SVGAImageView
import com.opensource.svgaplayer.SVGAParser
import com.opensource.svgaplayer.SVGAVideoEntity
import com.tencent.qgame.animplayer.AnimConfig
import com.tencent.qgame.animplayer.AnimView
import com.tencent.qgame.animplayer.inter.IAnimListener
import com.tencent.qgame.animplayer.util.ScaleType
import java.io.File
import java.net.MalformedURLException
import java.net.URL
import java.util.Queue
import java.util.concurrent.LinkedTransferQueue

class SvgaUtils private constructor(private var context: Context) {

    private lateinit var mSVGAParser: SVGAParser
    private val tag = "--------------"
    //礼物快漂到达队列
    private val mSources: Queue<ClubGiftMsgBean> = LinkedTransferQueue()

    /**
     * Set true as soon as an item is polled and false in finishAnimation or clear; while true,
     * startAnimator only queues.
     */
    private var isPlaying = false
    /**
     * The item now playing; finishAnimation compares it against a snapshot to tell whether a newer
     * item has already begun.
     */
    private var currentSources: ClubGiftMsgBean? = null
    private var svgaImage: SVGAImageView? = null
    private var animView: AnimView? = null



    /**
     * Decode result for SVGA items: on success the view is shown and started, and any exception or
     * decode error ends the item so the queue keeps moving.
     */
    private val callback: SVGAParser.ParseCompletion =
        object : SVGAParser.ParseCompletion {
            override fun onComplete(videoItem: SVGAVideoEntity) {
                try {
                    /**
                     * 解析完成，开始播放
                     */
                    svgaImage?.run {
                        visibility = View.VISIBLE
                        setVideoItem(videoItem)
                        startAnimation()
                    }
                } catch (e: Exception) {
                    finishAnimation()
                }
            }

            override fun onError() {
                finishAnimation()
            }
        }

    /**
     * Runs for each SVGA item, building a new parser and setting the finish callback on whatever
     * view is current at that moment.
     */
    private fun initSvga() {
        mSVGAParser = SVGAParser(context)
        svgaImage?.callback = object : SVGACallback {
            override fun onStep(frame: Int, percentage: Double) {}

            override fun onRepeat() {}

            override fun onPause() {}

            override fun onFinished() {
                finishAnimation()
            }
        }
    }


    /**
     * The views are replaced on every call, so the latest screen's views play all queued gifts
     * from then on.
     */
    fun startAnimator(present: ClubGiftMsgBean, svgaImage: SVGAImageView, animView: AnimView) {
        this.svgaImage = svgaImage
        this.animView = animView
        // 可以在任何时候offer进任务
        this.mSources.offer(present)
        // 加判断,如果当前正在执行任务,就不要再执行了
        if (!isPlaying) {
            parseAnimation()
        }
    }

    /**
     * 结束动画
     */
    private fun finishAnimation() {
        isPlaying = false
        val finished = currentSources
        // The view work is posted so that it runs on the view's thread, while the queue step below
        // runs right away.
        svgaImage?.post {
            svgaImage?.run {
                stopAnimation()
                clearAnimation()
                clear()
                visibility = View.GONE
            }
        }
        animView?.post {
            // If the next item is an MP4 that already started before this post runs,
            // currentSources no longer matches and the new playback is left alone.
            if (currentSources === finished) {
                animView?.run {
                    clearAnimation()
                    stopPlay()
                }
            }
        }

        //队列不为空时继续播放下一个
        if (mSources.isNotEmpty()) {
            // The next item starts from here, so each item's end callback drives the whole chain.
            parseAnimation()
        }
    }

    /**
     * 解析当前需要播放的动画
     */
    private fun parseAnimation() {
        if (mSources.size > 0) {
            currentSources = mSources.poll()
            // Items whose name ends in neither ".svga" nor ".mp4", in any case, are dropped, and
            // the next one is tried through the recursive call.
            if (currentSources?.giftAnimation!!.endsWith(".svga", true)) {
                isPlaying = true
                initSvga()
                parseSvga()
            } else if (currentSources?.giftAnimation!!.endsWith(".mp4", true)) {
                isPlaying = true
                downLoad(currentSources?.giftAnimation?.realImgUrl())
            } else {
                parseAnimation()
            }
        }
    }

    private fun downLoad(url: String?) {
        if (url.isNullOrEmpty()) {
            return
        }
        //先从本地存取
        val path = context.cacheDir.path
        val filePath = url.substring(url.lastIndexOf("/"))
        val cachePath = "$path/mp4$filePath"
        val file = File(cachePath)
        if (file.exists()) {
            LogUtils.d("礼物缓存文件：$cachePath")
            startAnim(file)
            return
        }
        // The first block ends the item, and the second plays the file that is passed to it.
        animView?.downGift(url, {
            finishAnimation()
        }, {
            startAnim(it)
        })
    }

    private fun startAnim(file: File) {
        animView?.setScaleType(ScaleType.CENTER_CROP)
        // The listener is set after startPlay, and each of its end events runs finishAnimation.
        animView?.startPlay(file)
        animView?.setAnimListener(object : IAnimListener {
            override fun onFailed(errorType: Int, errorMsg: String?) {
                finishAnimation()
            }

            override fun onVideoComplete() {
                finishAnimation()
            }

            override fun onVideoStart() {}

            override fun onVideoRender(frameIndex: Int, config: AnimConfig?) {}

            override fun onVideoDestroy() {
                finishAnimation()
            }
        })
    }

    @SuppressLint("WrongConstant")
    private fun parseSvga() {
        svgaImage?.scaleType = ImageView.ScaleType.FIT_CENTER
        try {
            // A gift string that URL cannot parse ends the item at once, so the queue does not
            // stall.
            val url = URL(currentSources?.giftAnimation?.realImgUrl())
            mSVGAParser.decodeFromURL(url, callback, object : SVGAParser.PlayCallback {
                override fun onPlay(file: List<File>) {
                }
            })
        } catch (e: MalformedURLException) {
            e.printStackTrace()
            finishAnimation()
        }
    }


    /**
     * Drops all pending gifts and the view references; the item already playing gets no
     * finishAnimation call from here.
     */
    fun clear() {
        mSources.clear()
        svgaImage?.clearAnimation()
        svgaImage?.stopAnimation()
        isPlaying = false
        svgaImage = null
        animView = null
    }

    /**
     * Called when a screen goes: lets go of its views, unless a newer screen has already handed in
     * its own.
     */
    fun release(view: AnimView) {
        // The check is by identity: a screen that was already replaced by a newer startAnimator
        // call leaves the queue and the newer views untouched.
        if (animView === view) clear()
    }

    companion object {
        var instance: SvgaUtils? = null

        /**
         * The application context of the first context passed in is kept for the life of the
         * instance.
         */
        @Synchronized
        fun getInstance(context: Context): SvgaUtils? {
            // Later calls ignore their context argument, and the same instance keeps serving all
            // callers.
            if (instance == null) {
                instance = SvgaUtils(context.applicationContext)
            }
            return instance
        }
    }


}
