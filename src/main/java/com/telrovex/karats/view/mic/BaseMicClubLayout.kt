/*
 * Renders a row of microphone seats as a FrameLayout whose content is a data-binding layout that
 * each subclass supplies. Each seat is an ItemClubMicBinding held in micViewList. setData waits
 * for layout, keeps only the visible seat views and binds ClubMicBean data to them by position.
 * The private notifyItem draws each seat as either occupied or empty/locked. Voice-volume and
 * emoji events find seats by member id or seat index and start that seat's sound-wave, MP4
 * (AnimView) or SVGA animation.
 */
package com.telrovex.karats.view.mic

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import coil.Coil
import coil.request.ImageRequest
import com.base.base.svgaSource
import com.base.bean.club.ClubMicBean
import com.base.bean.club.ClubMicEmojiBean
import com.base.downGift
import com.base.enumRes.MicTypeEnum
import com.base.layoutFinish
import com.base.loadAvator
import com.base.realImgUrl
import com.base.setOnClick
import com.base.utils.LogUtils
import com.opensource.svgaplayer.SVGACallback
import com.tencent.qgame.animplayer.AnimConfig
import com.tencent.qgame.animplayer.AnimView
import com.tencent.qgame.animplayer.inter.IAnimListener
import com.tencent.qgame.animplayer.util.ScaleType
import com.telrovex.karats.R
import com.telrovex.karats.databinding.ItemClubMicBinding
import java.io.File

abstract class BaseMicClubLayout<VB : ViewDataBinding> @JvmOverloads constructor(mContext: Context, mAttributes: AttributeSet? = null, mDefStyleAttr: Int = 0) :
    FrameLayout(mContext, mAttributes, mDefStyleAttr) {
    /**
     * Assigned in the init block below. getLayout() and initView() run there, before any subclass
     * property initializers, so overrides must not depend on subclass fields.
     */
    var clubMicBinding: VB
    /**
     * One binding per seat. setData replaces this list with only its visible entries, so later
     * positions count visible seats only.
     */
    var micViewList = ArrayList<ItemClubMicBinding>()

    init {
        // Inflated with no parent and attachToRoot false. The root is attached by addView only
        // after initView has run.
        clubMicBinding = DataBindingUtil.inflate(LayoutInflater.from(context), getLayout(), null, false)
        // 初始化视图
        initView()
        // 初始化父View
        addView(clubMicBinding.root)

    }
    abstract fun getLayout():Int

    fun onUserVoiceVolume(userId: String, volume: Int) {
        // Only volumes above 10 animate. For example, 10 does nothing, while 11 animates every
        // seat whose occupant's memberId equals userId.
        if (volume > 10) {
            var itemMicList = micViewList.filter { it.viewData?.micUserInfo?.memberId == userId }
            itemMicList.forEach {
                playAudioAnim(it)

            }
        }

    }

    fun playMicEmoji(micEmojiBean: ClubMicEmojiBean) {
        // Only the first seat whose bound index equals micIndex shows the emoji. If none matches,
        // nothing happens.
        micViewList.firstOrNull { it.viewData?.index == micEmojiBean.micIndex }?.run {
            svgaSource(svgaEmoji, micEmojiBean.faceSvga.realImgUrl())
        }
    }

    /**
     * Shared by all seats. While any seat's SVGA voice animation runs, SVGA requests from every
     * seat are skipped until onFinished clears it.
     */
    private var isPlaying = false //是否在播放麦上动画
    private fun playAudioAnim(itemBind: ItemClubMicBinding) {
        // A null URL uses the built-in sound wave, ".mp4" plays on vapView after download, and
        // ".svga" plays on svgaView. Any other suffix changes nothing.
        var animUrl = itemBind.viewData?.micUserInfo?.micAnimUrl
        if (animUrl == null) {
            itemBind.micAudio.visibility = View.VISIBLE
            itemBind.micAudio.startMicAnimation()//播放音波动画
        } else {
            if (animUrl.endsWith(".mp4")) {
                // The success callback receives the downloaded File. The wave is hidden only then,
                // and a running vapView is not restarted by repeated volume events.
                itemBind.root.downGift(animUrl.realImgUrl(), { LogUtils.e("麦上音波动画下载失败") }, {
                    itemBind.micAudio.visibility = View.GONE
                    if (!itemBind.vapView.isRunning()) startAnim(itemBind.vapView, it)
                })
            } else if (animUrl.endsWith(".svga")) {
                itemBind.micAudio.visibility = View.GONE
                // The wave is already hidden before this early return, so a skipped request still
                // leaves micAudio gone.
                if (itemBind.svgaView.isAnimating || isPlaying) return
                isPlaying = true
                svgaSource(itemBind.svgaView, animUrl)
                // The callback is attached after svgaSource is called. Only onFinished matters
                // here, because it releases the shared isPlaying flag.
                itemBind.svgaView.setCallback(object : SVGACallback {
                    override fun onFinished() {
                        isPlaying = false
                    }

                    override fun onPause() {
                    }

                    override fun onRepeat() {
                    }

                    override fun onStep(frame: Int, percentage: Double) {
                    }
                })
            }

        }
    }

    private fun startAnim(animView: AnimView?, file: File) {
        animView?.setScaleType(ScaleType.CENTER_CROP)
        // setLoop(1) plays the file once per call. Failures are only logged.
        animView?.setLoop(1)
        animView?.startPlay(file)
        animView?.setAnimListener(object : IAnimListener {
            override fun onVideoStart() {

            }

            override fun onVideoRender(frameIndex: Int, config: AnimConfig?) {

            }

            override fun onVideoComplete() {
            }

            override fun onVideoDestroy() {
            }

            override fun onFailed(errorType: Int, errorMsg: String?) {
                LogUtils.e(errorMsg)
            }
        })
    }

    abstract fun initView()

    open fun setData(datas: List<ClubMicBean>, clickItem: (item: ClubMicBean) -> Unit, longClick: (item: ClubMicBean) -> Boolean) {
        // Runs once layout has finished. executePendingBindings is called first so each view's
        // visibility reflects its bound data before filtering.
        clubMicBinding.root.layoutFinish {
            val visibleList = micViewList.filter {
                it.executePendingBindings()
                it.root.visibility == View.VISIBLE
            }
            micViewList.clear()
            micViewList.addAll(visibleList)
            // Views are paired with data by position. With 8 visible views and 5 items, the last 3
            // views keep their old data and handlers. Items beyond the view count are ignored.
            for (i in visibleList.indices) {
                if (datas.size > i) {
                    notifyItem(i, datas[i])
                    visibleList[i].root.setOnClick {
                        clickItem(datas[i])
                    }
                    visibleList[i].root.setOnLongClickListener {
                        longClick(datas[i])
                    }
                }
            }
        }

    }
    /**
     * 长摁某个Item
     */
    fun setOnItemLongClickListener(longClick:(position:Int)->Boolean){
        // Passes the seat's position in micViewList, not its data index, and replaces any
        // long-click listener set by setData.
        for (i in micViewList.indices) {
            micViewList[i].root.setOnLongClickListener {
                longClick(i)
            }
        }
    }

    /**
     * 点击某个Item
     */
    open fun setOnItemClickListener(clickItem:(item:ClubMicBean)->Unit){
        for (i in micViewList.indices) {
            micViewList[i].root.setOnClick {
                // Reads viewData at click time, so the latest notifyItem data is used. Seats with
                // no data ignore clicks.
                micViewList[i].viewData?.let(clickItem)
            }
        }
    }

    open fun onDestroyView() {
    }

    fun notifyHot(position: Int, item: ClubMicBean) {
        // Out-of-range positions are ignored.
        if (micViewList.size <= position) return
        micViewList[position].micHot.text = item.cardiacVal
        // A null or empty silver value is shown as "0".
        micViewList[position].micSilverHot.text = (if (item.silverCardiacVal.isNullOrEmpty()) "0" else item.silverCardiacVal)//银心数
    }

    fun notifyItem(item: ClubMicBean?) {
        item?.let {
            // Matches by the seat's index field rather than list position and refreshes every view
            // that matches. A null item is ignored.
            micViewList.forEachIndexed { index, it ->
                if (it.viewData?.index == item.index) {
                    notifyItem(index, item)
                }
            }
        }
    }

    private fun notifyItem(position: Int, item: ClubMicBean) {
        // Out-of-range positions are ignored. Otherwise the item becomes the view's viewData
        // before anything is drawn.
        if (micViewList.size <= position) return
        micViewList[position].viewData = item
        if (item.micUserInfo != null) {
            micViewList[position].micAudio.visibility = View.VISIBLE
            micViewList[position].micHeader.loadAvator(item.micUserInfo?.avatar?.realImgUrl(), "1")
            micViewList[position].micUserName.text = item.micUserInfo?.nickname?.trim()
            micViewList[position].micUserName.alpha = 1f
            // Uses let without a safe call, so the null branch runs too. The tag keeps the loaded
            // URL so the same SVGA frame is not reloaded on every refresh.
            item.micUserInfo?.avatarUrl.let {
                if (it != null) {
                    if (micViewList[position].svgaHeader.tag != it) {
                        svgaSource(micViewList[position].svgaHeader, it)
                        micViewList[position].svgaHeader.tag = it
                    }
                } else {
                    micViewList[position].svgaHeader.tag = ""
                    micViewList[position].svgaHeader.clear()
                    micViewList[position].svgaHeader.visibility = View.GONE
                }
            }
        } else {
            // Lock and seat-type images are applied only to empty seats.
            micViewList[position].micUserName.text = "暂无上麦"
            micViewList[position].micUserName.alpha = .6f
            micViewList[position].micAudio.visibility = View.GONE
            micViewList[position].micAudio.clearAnimation()//清除动画
            micViewList[position].svgaHeader.tag = ""
            micViewList[position].svgaHeader.clear()
            micViewList[position].svgaView.clear()
            micViewList[position].svgaView.visibility = View.GONE
            setLockStatus(position, item)
        }
        // The heart counts are refreshed in both branches.
        micViewList[position].micHot.text = item.cardiacVal
        micViewList[position].micSilverHot.text = (if (item.silverCardiacVal.isNullOrEmpty()) "0" else item.silverCardiacVal)//银心数
    }

    fun setLockStatus(position: Int, item: ClubMicBean) {
        // A lock value of 1 shows the lock image whatever the seat type. Otherwise the host, boss
        // or ordinary empty image is loaded asynchronously by Coil into micHeader.
        if (item.lock == 1) {
            micViewList[position].micHeader.setImageResource(R.mipmap.club_mic_lock_bg)
        } else {
            if (item.micType==MicTypeEnum.MIC_HOST){//主持位
                Coil.imageLoader(micViewList[position].micHeader.context).enqueue(ImageRequest.Builder(micViewList[position].micHeader.context).data(R.mipmap.club_empty_mic1).target(micViewList[position].micHeader).build())
                micViewList[position].micHeader.setBackgroundResource(R.drawable.shape_circle)
                micViewList[position].micHeader.setBackgroundTintList(ColorStateList.valueOf(ContextCompat.getColor(context,R.color.mic_def_bg)))
            }else if(item.micType==MicTypeEnum.MIC_BOSS){//boss位
                Coil.imageLoader(micViewList[position].micHeader.context).enqueue(ImageRequest.Builder(micViewList[position].micHeader.context).data(R.mipmap.club_mic_boss).target(micViewList[position].micHeader).build())
                // The boss background is set without the default tint that the other two seat
                // types apply.
                micViewList[position].micHeader.setBackgroundResource(R.drawable.shape_boss_mic_bg)
            }else{//普通位
                Coil.imageLoader(micViewList[position].micHeader.context).enqueue(ImageRequest.Builder(micViewList[position].micHeader.context).data(R.mipmap.club_empty_mic).target(micViewList[position].micHeader).build())
                micViewList[position].micHeader.setBackgroundResource(R.drawable.shape_circle)
                micViewList[position].micHeader.setBackgroundTintList(ColorStateList.valueOf(ContextCompat.getColor(context,R.color.mic_def_bg)))
            }
        }
    }

}
