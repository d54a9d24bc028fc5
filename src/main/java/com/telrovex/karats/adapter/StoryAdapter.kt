/*
 * Binds story feed rows into a RecyclerView via a diffing adapter and drives voice-note playback
 * through one shared MediaPlayer. A full bind lays out the card: its skin background, avatar, text
 * with tappable @-mentions, an expand toggle, and an image grid. Partial binds keyed by payload
 * strings ("voice_play", "voice_remove", "like") update only the voice controls or the like state.
 * setVoiceIndex decides which rows get those payloads, and voiceIndex tracks the row that is
 * playing, or -1 when none is. The mention list resBean is shared state, refilled by getShowRes on
 * every full bind.
 */
package com.telrovex.karats.adapter

import android.content.Context
import android.graphics.Color
import android.media.MediaPlayer
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.view.isVisible
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import coil.Coil
import coil.request.ImageRequest
import com.base.arouter.ArouterStart
import com.base.bean.square.AiteUserBean
import com.base.bean.square.StoryDiffcall
import com.base.bean.square.StoryItemResBean
import com.base.extend.getColorRes
import com.base.layoutFinish
import com.base.loadAvator
import com.base.loadImg
import com.base.realImgUrl
import com.base.showMyLevel
import com.base.showTime
import com.base.submitMyList
import com.chad.library.adapter4.BaseDifferAdapter
import com.chad.library.adapter4.viewholder.DataBindingHolder
import com.google.gson.Gson
import com.telrovex.karats.R
import com.telrovex.karats.databinding.ItemSquareBinding
import com.telrovex.karats.duckResId
import com.telrovex.karats.emojiText
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import me.jessyan.autosize.utils.AutoSizeUtils
import java.util.regex.Pattern

/**
 * isMine controls whether each row shows its delete button.
 */
class StoryAdapter(private var isMine: Boolean = false) :
    BaseDifferAdapter<StoryItemResBean, DataBindingHolder<ItemSquareBinding>>(
        StoryDiffcall()
    ) {
    /**
     * One player serves every row, so starting a new clip resets whatever clip was playing.
     */
    private val mediaPlayer by lazy { MediaPlayer() }
    private var voiceIndex = -1    //当前播放的index
    /**
     * Countdown coroutine for the playing row; it is cancelled when that row's voice state is
     * reset.
     */
    private var voiceTimeJob: Job? = null

    /**
     * Example: if row 2 is playing and row 5 is tapped, row 2 gets "voice_remove" and row 5 gets
     * "voice_play". Tapping row 2 again only sends "voice_remove".
     */
    fun setVoiceIndex(index: Int) {
        when {
            index == voiceIndex -> notifyItemChanged(
                voiceIndex,
                "voice_remove"
            ) //之前的index和播放的index一样，主动停止播放，更新动画
            voiceIndex == -1 -> notifyItemChanged(
                index,
                "voice_play"
            )   //之前index为-1，说明上次播放完成，这次需要重新播放
            else -> {
                notifyItemChanged(voiceIndex, "voice_remove")   //之前的index和播放的index不一样，主动停止播放，更新动画
                notifyItemChanged(index, "voice_play")       //播放新的位置
            }
        }
        // The payload binds run after this assignment; the "voice_remove" bind sets voiceIndex back
        // to -1 only on the row that is still voiceIndex.
        this.voiceIndex = index
    }

    //主动停止播放
    fun stopPlay() {
        // stop() comes before the call below; setVoiceIndex with the current index goes down the
        // "voice_remove" branch, so that row's UI is reset.
        mediaPlayer.stop()
        setVoiceIndex(this.voiceIndex)
        this.voiceIndex = -1
    }


    /**
     * Partial bind. Only the first payload is read, and unknown payloads do nothing beyond the
     * super call.
     */
    override fun onBindViewHolder(
        holder: DataBindingHolder<ItemSquareBinding>,
        position: Int,
        item: StoryItemResBean?,
        payloads: List<Any>
    ) {
        super.onBindViewHolder(holder, position, item, payloads)
        if (payloads.isNotEmpty())
            when (payloads[0].toString()) {
                "voice_play" -> item?.run { doStartPlay(holder.binding, voiceUrl.realImgUrl(), voiceDuration) }
                "voice_remove" -> item?.run { initVoiceStatus(holder.binding, voiceDuration);if (position == voiceIndex) voiceIndex = -1 }
                "like" -> item?.run {
                    holder.binding.ivLike.isSelected = getIsRedHeartRes
                    holder.binding.tvLikeNumber.text = redHeartCount
                }
            }
    }

    //获取@成员
    private val resBean = mutableListOf<AiteUserBean>()
    override fun onBindViewHolder(
        holder: DataBindingHolder<ItemSquareBinding>,
        position: Int,
        item: StoryItemResBean?
    ) {
        // Cleared before the null check so mentions from the previously bound row never reach this
        // one; getShowRes refills it below.
        resBean.clear()
        item ?: return
        holder.binding.run {
            bean = item
            ivUserGrade.loadImg(item.duke.duckResId())
            // The set is cloned from the current root and applied at once, so only the avatar's
            // top margin changes.
            val conSet = ConstraintSet()
            // Cards without a skin get a request with null data, which clears any image left on a
            // recycled view. The avatar also sits 15dp from the top instead of 35dp.
            if (item.cardBackground.isEmpty()) {
                Coil.imageLoader(ivSkin.context)
                    .enqueue(ImageRequest.Builder(ivSkin.context).data(null).target(ivSkin).build())
                with(conSet) {
                    clone(conRoot)
                    connect(
                        R.id.ivIcon,
                        ConstraintSet.TOP,
                        ConstraintSet.PARENT_ID,
                        ConstraintSet.TOP,
                        AutoSizeUtils.dp2px(context, 15f))
                    applyTo(conRoot)
                }
            } else {
                Coil.imageLoader(ivSkin.context)
                    .enqueue(
                        ImageRequest.Builder(ivSkin.context).data(item.cardBackground.realImgUrl())
                            .target(ivSkin).build()
                    )
                with(conSet) {
                    clone(conRoot)
                    connect(
                        R.id.ivIcon,
                        ConstraintSet.TOP,
                        ConstraintSet.PARENT_ID,
                        ConstraintSet.TOP,
                        AutoSizeUtils.dp2px(context, 35f))
                    applyTo(conRoot)
                }
            }

            ivIcon.loadAvator(item.avatar.realImgUrl(), item.sex.toString())
            tvContent.isVisible = item.dynamicText.isNotEmpty()
            tvShowTime.text = item.createTime.showTime()
            tvLevel.showMyLevel(item.level, true)
            tvTopic.isVisible = item.topicText.isNotEmpty()
            // Only the part before the first "|" is shown. For example, "Travel|12" displays as
            // "Travel".
            tvTopic.text = item.topicText.split("|")[0]
            if (item.voiceDuration.isNotEmpty() && item.voiceUrl.isNotEmpty()) {
                conVoice.visibility = View.VISIBLE
                tvVoiceTime.text = "${item.voiceDuration}''"
            } else
                conVoice.visibility = View.GONE
            if (item.location.isNotEmpty()) {
                tvLocation.visibility = View.VISIBLE
                tvLocation.text = item.location
            } else
                tvLocation.visibility = View.GONE
            ivLike.isSelected = item.getIsRedHeartRes
            ivGender.loadImg(item.getSexDraw)
            tvDelete.isVisible = isMine

            when {
                item.dynamicText.isEmpty() -> tvContent.visibility = View.GONE
                else -> {
                    tvContent.visibility = View.VISIBLE
                    // getShowRes rewrites each [[...]] token as "@nickName" and appends the parsed
                    // members to resBean in text order.
                    val s = getShowRes(item.dynamicText)
                    var index = 0;
                    var ss = SpannableString(s)
                    for (res in resBean) {
                        // The search starts after the previous match, so repeated nicknames map to
                        // successive occurrences in the same order as resBean.
                        val start = s.indexOf("@${res.nickName}", index, false)
                        index = start + 1
                        // For nickname "Ann" found at start 4, index becomes 5 and end becomes 8.
                        // The span therefore covers "@Ann" at positions 4 to 7.
                        val end = res.nickName.length + index
                        ss.setSpan(
                            object : ClickableSpan() {
                                override fun onClick(widget: View) {
                                    ArouterStart.startProfile(res.memberId)
                                }

                                override fun updateDrawState(ds: TextPaint) {
                                    super.updateDrawState(ds)
                                    ds.color = context.getColorRes(com.base.R.color.color_app_theme)
                                    ds.isUnderlineText = false
                                }

                            }, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                    }
                    tvContent.text = ss
                    tvContent.highlightColor = Color.TRANSPARENT
                    // LinkMovementMethod makes the ClickableSpans respond to taps, and the
                    // transparent highlight removes the press tint.
                    tvContent.movementMethod = LinkMovementMethod.getInstance()

                    //判断文本是否被省略
                    tvContent.layoutFinish {
                        tvContent.emojiText(tvContent.text)
                        val lines = tvContent.layout
                        lines?.let {
                            // Reads how many characters were ellipsized on the last line. The
                            // expand button shows only when that count is above 1.
                            val ellipsisCount = it.getEllipsisCount(it.lineCount -1)
                            if (ellipsisCount -1> 0)
                                tvExpand.visibility = View.VISIBLE
                             else
                                tvExpand.visibility = View.GONE
                        }
                    }
                    tvExpand.setOnClickListener {
                        // Expanding raises the line cap to 50. A recycled row is not reset to its
                        // original cap here.
                        tvContent.maxLines = 50
                        tvExpand.visibility = View.GONE
                    }
                }
            }
            when {
                item.dynamicImg.isEmpty() -> rvNine.visibility = View.GONE
                else -> {
                    rvNine.visibility = View.VISIBLE
                    // dynamicImg is a comma-separated list of image paths.
                    val list = item.dynamicImg.split(",")
                    // A fresh grid adapter is built on every bind, so each row's click listener
                    // previews that row's own images.
                    mAdapter = SquareNineIvAdapter()
                    mAdapter.setOnItemClickListener { adapter, _, p1 ->
                        ArouterStart.startPreviewPic(ArrayList(adapter.items), p1)
                    }
                    val mLayoutManager = GridLayoutManager(context, 3)
                    rvNine.layoutManager = mLayoutManager
                    mLayoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                        override fun getSpanSize(position: Int): Int {
                            return when {
                                // A single image spans all three columns and fills the row.
                                // Otherwise each image takes one cell of a three-column grid.
                                position == 0 && mLayoutManager.itemCount == 1 -> 3
                                else -> 1
                            }
                        }
                    }
                    rvNine.adapter = mAdapter
                    mAdapter.submitMyList(context, rvNine, list)
                }
            }
        }
    }

    /**
     * Preparation is asynchronous, so the playing UI and countdown start only once the prepared
     * listener fires.
     */
    private fun doStartPlay(
        binding: ItemSquareBinding,
        voiceUrl: String,
        voiceDuration: String
    ) {
        mediaPlayer.reset()
        mediaPlayer.setDataSource(voiceUrl)
        mediaPlayer.prepareAsync()
        mediaPlayer.setOnPreparedListener {
            mediaPlayer.start()
            binding.ivPlayAction.isSelected = true
            binding.ivVol.loadImg(R.drawable.anim_voice_playing)
            voiceTimeJob =
                binding.conVoice.findViewTreeLifecycleOwner()?.lifecycleScope?.launch {
                    // A duration that cannot be parsed counts down from 1. For "5" the label runs
                    // from 5'' down to 0'', about one step per second.
                    val s = (voiceDuration.toIntOrNull() ?: 1)
                    for (i in s downTo 0) {
                        binding.tvVoiceTime.text = "$i''"
                        delay(1000L)
                    }
                }
        }
        // On natural completion the row is reset and voiceIndex is cleared, so the next tap on any
        // row goes down the "voice_play" branch.
        mediaPlayer.setOnCompletionListener {
            initVoiceStatus(binding, voiceDuration)
            voiceIndex = -1
        }
    }

    /**
     * Restores a row to its idle look: stops the player if it is running, cancels the countdown,
     * and shows the static icon and full duration again.
     */
    private fun initVoiceStatus(binding: ItemSquareBinding, voiceDuration: String) {
        if (mediaPlayer.isPlaying)
            mediaPlayer.stop()
        voiceTimeJob?.cancel()
        binding.ivVol.loadImg(R.drawable.ic_voice_vol)
        binding.tvVoiceTime.text = "${voiceDuration}''"
        binding.ivPlayAction.isSelected = false
    }

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): DataBindingHolder<ItemSquareBinding> =
        DataBindingHolder(R.layout.item_square, parent)

    private lateinit var mAdapter: SquareNineIvAdapter

    /**
     * Turns each [[...]] token whose content Gson parses as an AiteUserBean into "@" plus its
     * nickname, collecting those members in resBean.
     */
    private fun getShowRes(str: String): String {
        //匹配 [[...]] 形式的@成员数据
        val p = Pattern.compile("\\[\\[\\s*(.*?)\\s*\\]\\]")
        val m = p.matcher(str)
        //定义一个StringBuilder对象，来进行字符串的拼接
        val sb = StringBuilder(str)
        // Only the first match is handled in each pass. A replacement shifts later offsets, so the
        // rewritten string is scanned again recursively.
        while (m.find()) {
            try {
                val member = Gson().fromJson(m.group(1), AiteUserBean::class.java)
                resBean.add(member)
                sb.replace(
                    m.start(1) - 2,
                    m.end(1) + 2,
                    "@${member.nickName}"
                )
            } catch (e: Exception) {
                e.printStackTrace()
                // When parsing fails, the two characters before the group become a single "[", so
                // the token no longer matches the pattern on the next pass.
                sb.replace(m.start(1) - 2, m.start(1), "[")
            }

            // Recursion stops once more than 10 members have been collected, and the text is
            // returned as it stands.
            return if (resBean.size > 10)
                sb.toString()
            else
                getShowRes(sb.toString())
        }
        return sb.toString()
    }
}
