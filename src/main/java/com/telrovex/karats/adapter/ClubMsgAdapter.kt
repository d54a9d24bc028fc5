/*
 * Renders club chat messages from the Tencent IM SDK into one RecyclerView row type by turning
 * each V2TIMMessage into a styled, clickable SpannableStringBuilder. onBind starts a coroutine on
 * Dispatchers.Default. Plain text messages go to appendUserMsg. Custom messages have their JSON
 * payload parsed with Gson and go to customMsgAction, which picks a builder by msgId. Each builder
 * fills the shared SpannableStringBuilder with text and spans, such as clickable nicknames that
 * call onUserClick, color spans, and image spans for badges, cards and gifts. The finished text is
 * applied on the main thread only while the TextView's tag still points to the same message, so a
 * row recycled mid-build keeps its newer content.
 */
package com.telrovex.karats.adapter

import android.content.Context
import android.content.res.Resources
import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.base.bean.club.ClubGiftScreenMsgBean
import com.base.bean.club.ClubMessageUserBean
import com.base.bean.club.ClubMsgBean
import com.base.bean.club.ClubUserWarningBean
import com.base.bean.club.GiftBroadcastBean
import com.base.bean.emotion.EmotionListResBean
import com.base.calculateEmotionSize
import com.base.getDrawableByUrl
import com.base.getGson
import com.base.global.ConstantsMy
import com.base.loadImg
import com.base.realImgUrl
import com.base.view.MarginImageSpan
import com.base.view.TextBgSpan
import com.chad.library.adapter4.BaseMultiItemAdapter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.tencent.imsdk.v2.V2TIMMessage
import com.tencent.imsdk.v2.V2TIMMessage.V2TIM_ELEM_TYPE_CUSTOM
import com.tencent.imsdk.v2.V2TIMMessage.V2TIM_ELEM_TYPE_TEXT
import com.telrovex.karats.R
import com.telrovex.karats.databinding.ItemClubDefMsgBinding
import com.telrovex.karats.duckResId
import com.telrovex.karats.emojiText
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext

/**
 * lifecycleOwner supplies the coroutine scope for span building, so that work is cancelled when
 * its lifecycle is destroyed. onUserClick receives the member bean behind any tapped nickname.
 */
class ClubMsgAdapter(
    private val lifecycleOwner: LifecycleOwner,
    val onUserClick: (ClubMessageUserBean) -> Unit
) : BaseMultiItemAdapter<V2TIMMessage>() {

    /**
     * Card backgrounds are indexed by cardLevel % 4 in appendUserSpannable. For example, level 5
     * picks index 1 and level 4 wraps to index 0, so the order of entries decides which level gets
     * which background.
     */
    private val cardList: ArrayList<Int> = arrayListOf(
        R.drawable.bg_club_card_v4,
        R.drawable.bg_club_card_v1,
        R.drawable.bg_club_card_v2,
        R.drawable.bg_club_card_v3,
    )

    companion object {
        // This is the only view type: onItemViewType maps every position to it, so all messages
        // share ChatDefMsgVH.
        const val MSG_CLUB_DEF_USER = 1201
    }

    init {
        addItemType(
            MSG_CLUB_DEF_USER, object : OnMultiItemAdapterListener<V2TIMMessage, ChatDefMsgVH> {
                override fun onCreate(context: Context, parent: ViewGroup, viewType: Int): ChatDefMsgVH {
                    return ChatDefMsgVH(
                        ItemClubDefMsgBinding.inflate(
                            LayoutInflater.from(context), parent, false
                        )
                    )
                }

                override fun onBind(holder: ChatDefMsgVH, position: Int, item: V2TIMMessage?) {
                    item ?: return
                    holder.viewBinding.apply {
                        // ivEmoji is reset on every bind because only the emoji path makes it
                        // visible again. Without this reset, a recycled row would keep a previous
                        // emotion image.
                        ivEmoji.visibility = View.GONE
                        // The tag marks which message this holder now shows. Both main-thread
                        // steps compare it by identity before touching the view.
                        messageText.tag = item
                        // The spans are built on a background dispatcher, and only the finished
                        // text is applied on the main thread, if the holder still shows this item.
                        this@ClubMsgAdapter.lifecycleOwner.lifecycleScope.launch(Dispatchers.Default) {
                            val builder = SpannableStringBuilder()
                            // Element types other than text and custom leave the builder empty,
                            // and that empty text is still applied below.
                            when (item.elemType) {
                                V2TIM_ELEM_TYPE_TEXT -> {
                                    appendUserMsg(builder, item, holder)
                                }
                                V2TIM_ELEM_TYPE_CUSTOM -> {
                                    // The payload is parsed loosely as Any here only to read
                                    // msgId. Each append method parses it again with its own
                                    // concrete data type.
                                    val bean: ClubMsgBean<Any> =
                                        getGson().fromJson(
                                            String(item.customElem.data),
                                            object : TypeToken<ClubMsgBean<Any>>() {}.type
                                        )
                                    customMsgAction(bean, builder, item, holder)
                                }
                            }
                            // This blocks the background coroutine until the main thread has
                            // applied the text, so the holder's views are only touched on the main
                            // thread.
                            runBlocking(Dispatchers.Main) {
                                // Rebinding the holder to another message changes the tag, so a
                                // late result is dropped instead of overwriting the newer row.
                                if (messageText.tag !== item) return@runBlocking
                                messageText.emojiText(builder)
                                // LinkMovementMethod highlights a tapped ClickableSpan with
                                // highlightColor, and a transparent color hides that flash. The
                                // movement method itself is what routes taps to the spans'
                                // onClick.
                                messageText.highlightColor = Color.TRANSPARENT;
                                messageText.movementMethod = LinkMovementMethod.getInstance()
                            }
                        }
                    }
                }
            }).onItemViewType { _, _ -> MSG_CLUB_DEF_USER }
    }

    class ChatDefMsgVH(val viewBinding: ItemClubDefMsgBinding) :
        RecyclerView.ViewHolder(viewBinding.root)

    /**
     * Dispatches a parsed custom message to its builder by msgId, and an unknown msgId leaves the
     * builder empty. It runs inside the background coroutine and switches to the main thread
     * itself only for the emoji image.
     */
    suspend fun customMsgAction(
        data: ClubMsgBean<Any>, spannableStringBuilder: SpannableStringBuilder,
        item: V2TIMMessage,
        holder: ChatDefMsgVH
    ) {
        when (data.msgId) {
            ConstantsMy.JOIN_CLUB -> appendUserJoin(spannableStringBuilder, item)
            ConstantsMy.CLUB_USER_WARNING -> appendUserWarning(spannableStringBuilder, item)
            ConstantsMy.GIFT_MSG -> appendUserGift(spannableStringBuilder, item, holder)
            ConstantsMy.GIFT_BROADCAST_MSG -> appendBroadcastTv(item, spannableStringBuilder, holder)
            // Emoji messages show the sender prefix as text and the emotion itself in ivEmoji,
            // which sits outside the spanned text.
            ConstantsMy.CHAT_USER_EMOJI -> {
                appendUserSpannable(item, spannableStringBuilder, holder)
                withContext(Dispatchers.Main) {
                    // This repeats the identity check from onBind, because the holder may have
                    // been rebound while switching to the main thread.
                    if (holder.viewBinding.messageText.tag !== item) return@withContext
                    holder.viewBinding.apply {
                        ivEmoji.visibility = View.VISIBLE
                        val bean: ClubMsgBean<EmotionListResBean> =
                            getGson().fromJson(
                                String(item.customElem.data),
                                object : TypeToken<ClubMsgBean<EmotionListResBean>>() {}.type
                            )
                        // The size is computed from the emotion's own width and height together
                        // with 100dp converted to pixels through the system display metrics, for
                        // example 300 px at density 3.
                        ivEmoji.calculateEmotionSize(
                            bean.data.width, bean.data.height,
                            TypedValue.applyDimension(
                                TypedValue.COMPLEX_UNIT_DIP, 100f, Resources.getSystem().displayMetrics
                            ).toInt()
                        )
                        ivEmoji.loadImg(realImgUrl(bean.data.imgUrl))
                    }
                }
            }
        }
    }

    /**
     * Shows the warning content as it is and makes the first occurrence of the nickname inside it
     * clickable. Offsets found in content are applied directly to the builder, and they line up
     * because the builder arrives empty from onBind.
     */
    private fun appendUserWarning(
        spannableStringBuilder: SpannableStringBuilder,
        item: V2TIMMessage
    ) {
        val clubMsgBean: ClubMsgBean<ClubUserWarningBean> =
            getGson().fromJson(
                String(item.customElem.data),
                object : TypeToken<ClubMsgBean<ClubUserWarningBean>>() {}.type
            )
        spannableStringBuilder.append(clubMsgBean.data.content)
        val start = clubMsgBean.data.content.indexOf(clubMsgBean.data.nickname)
        // If the nickname is not found, the content stays plain text with no clickable part.
        if (start < 0) return
        spannableStringBuilder.setSpan(object :
            ClickableSpan() {
            override fun onClick(widget: View) {
                onUserClick.invoke(ClubMessageUserBean(memberId = clubMsgBean.data.memberId))
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.color = Color.parseColor("#FF8DE7FF")
                ds.isUnderlineText = false
            }
        },
            start, start + clubMsgBean.data.nickname.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
    }

    /**
     * Builds "sender 打赏 receiver giftxN" with two trailing spaces, then lays spans over fixed
     * offsets. For example, sender Ann, receiver Bo, gift Rose and num null give "Ann 打赏 Bo Rosex1
     * " of length 18: the sender span is 0..3, the receiver 7..9, the gift color 9..16 and the
     * image 17..18.
     */
    private fun appendUserGift(
        spannableStringBuilder: SpannableStringBuilder,
        item: V2TIMMessage,
        holder: ChatDefMsgVH
    ) {
        val clubMsgData: ClubMsgBean<ClubGiftScreenMsgBean> =
            getGson().fromJson(
                String(item.customElem.data),
                object : TypeToken<ClubMsgBean<ClubGiftScreenMsgBean>>() {}.type
            )
        // Clearing the builder keeps the hard-coded offsets below valid whatever it held before.
        spannableStringBuilder.clear()
        // Null names become empty strings so the offsets still add up, and an empty name gets a
        // zero-length span.
        val senderName = clubMsgData.data.fromMemberNickname ?: ""
        val receiverName = clubMsgData.data.toMemberNickname ?: ""
        val giftName = clubMsgData.data.giftName ?: ""
        val showNum = clubMsgData.data.num
        // A null num is shown as 1. The two trailing spaces matter, because the gift color stops
        // before them and the last one carries the image.
        spannableStringBuilder.append("$senderName 打赏 $receiverName ${giftName}x${showNum ?: 1}  ")
        val senderSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                onUserClick.invoke(ClubMessageUserBean(memberId = clubMsgData.data.fromMemberId ?: ""))
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.color = Color.parseColor("#FF8DE7FF")
                ds.isUnderlineText = false
            }
        }
        val receiverSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                onUserClick.invoke(ClubMessageUserBean(memberId = clubMsgData.data.toMemberId ?: ""))
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.color = Color.parseColor("#FF8DE7FF")
                ds.isUnderlineText = false
            }
        }
        spannableStringBuilder.setSpan(senderSpan, 0, senderName.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        // receiver name starts after the " 打赏 " separator
        val receiverStart = senderName.length + 4
        spannableStringBuilder.setSpan(
            receiverSpan,
            receiverStart, receiverStart + receiverName.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        // The color span starts right after the receiver name, so it also covers the space before
        // the gift name and runs up to the two trailing spaces.
        val giftColorStart = receiverStart + receiverName.length
        spannableStringBuilder.setSpan(
            ForegroundColorSpan(Color.parseColor("#FF8CAB")), giftColorStart, spannableStringBuilder.length - 2,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        // gift image replaces the trailing space
        val imageStart = spannableStringBuilder.length - 1
        // If no drawable is produced for the gift image URL, the last space simply stays blank.
        context.getDrawableByUrl(realImgUrl(clubMsgData.data.giftImage))?.let {
            MarginImageSpan(
                it, holder.viewBinding.messageText.lineHeight
            )
        }?.let {
            spannableStringBuilder.setSpan(
                it,
                imageStart, spannableStringBuilder.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
    }

    /**
     * Builds the welcome line and passes the whole parsed member bean, not just an id, to
     * onUserClick. For example, nickname Ann gives "欢迎 Ann 进入房间" with the clickable span at 3..6.
     */
    private  fun appendUserJoin(
        spannableStringBuilder: SpannableStringBuilder,
        item: V2TIMMessage
    ) {
        val clubMsgData: ClubMsgBean<ClubMessageUserBean> =
            getGson().fromJson(
                String(item.customElem.data),
                object : TypeToken<ClubMsgBean<ClubMessageUserBean>>() {}.type
            )
        spannableStringBuilder.clear()
        spannableStringBuilder.append("欢迎 ${clubMsgData.data.nickname} 进入房间")
        // nickname starts after the "欢迎 " prefix
        spannableStringBuilder.setSpan(object :
            ClickableSpan() {
            override fun onClick(widget: View) {
                onUserClick.invoke(clubMsgData.data)
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.color = Color.parseColor("#FF8DE7FF")
                ds.isUnderlineText = false
            }
        },
            3, 3 + clubMsgData.data.nickname.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
    }

    /**
     * Builds a plain text message with the sender prefix from appendUserSpannable first, then the
     * message text. localCustomInt selects an extra coloring that is laid over the whole builder,
     * prefix included.
     */
    fun appendUserMsg(
        spannableStringBuilder: SpannableStringBuilder,
        item: V2TIMMessage,
        holder: ChatDefMsgVH
    ) {
        appendUserSpannable(item, spannableStringBuilder, holder)
        item.textElem?.let {
            spannableStringBuilder.append(it.text)
            // The color split uses a fixed offset 6 counted from the start of the builder, not
            // from the start of the text. With fewer than seven characters in the builder, neither
            // color is applied.
            if (item.localCustomInt == R.id.system_news_id&& spannableStringBuilder.length>6) {
                spannableStringBuilder.setSpan(
                    ForegroundColorSpan(Color.parseColor("#FFA3A4C5")),
                    0,
                    6,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                spannableStringBuilder.setSpan(
                    ForegroundColorSpan(Color.parseColor("#FFF85881")),
                    6,
                    spannableStringBuilder.length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
            // This colors the entire builder in one color once it holds more than one character.
            if (item.localCustomInt == R.id.chat_news_id&& spannableStringBuilder.length>1) {
                spannableStringBuilder.setSpan(
                    ForegroundColorSpan(Color.parseColor("#FFA3A4C5")),
                    0,
                    spannableStringBuilder.length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )

            }
        }
    }

    /**
     * Concatenates the broadcast's content pieces in order, each styled on its own, then appends a
     * gift image when giftImg is non-empty.
     */
    private fun appendBroadcastTv(
        item: V2TIMMessage, spannableStringBuilder: SpannableStringBuilder,
        holder: ChatDefMsgVH
    ) {
        spannableStringBuilder.clear()
        val bean: ClubMsgBean<GiftBroadcastBean> =
            getGson().fromJson(
                String(item.customElem.data),
                object : TypeToken<ClubMsgBean<GiftBroadcastBean>>() {}.type
            )
        bean.data.contents?.forEach { content ->
            val spannableString = SpannableString(content.name)
            // Pieces without attributes are appended as plain text, with no click handling and no
            // color.
            content.attributes?.let { attr ->
                val attrColor = runCatching { Color.parseColor(attr.color) }.getOrNull()
                spannableString.setSpan(
                    object :
                        ClickableSpan() {
                        override fun onClick(widget: View) {
                            // Pieces with a null or empty uid are still styled as clickable, but a
                            // tap on them does nothing.
                            content.uid.takeIf { it.isNullOrEmpty() == false }?.let {
                                onUserClick.invoke(
                                    ClubMessageUserBean(
                                        memberId = it
                                    )
                                )
                            }
                        }

                        override fun updateDrawState(ds: TextPaint) {
                            super.updateDrawState(ds)
                            attrColor?.let { ds.color = it }
                            ds.isUnderlineText = false
                        }
                    }, 0, spannableString.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
            spannableStringBuilder.append(spannableString)
        }
        bean.data.giftImg.takeIf { it.isNullOrEmpty() == false }?.let { img ->
            val start = spannableStringBuilder.length
            spannableStringBuilder.append(" ")
            context.getDrawableByUrl(realImgUrl(img))?.let {
                MarginImageSpan(
                    it, holder.viewBinding.messageText.lineHeight
                )
            }?.let {
                spannableStringBuilder.setSpan(
                    it,
                    start, start + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
        }
    }

    /**
     * Prepends the sender's badge, card and clickable nickname, read from the message's
     * cloudCustomData JSON. A null result from Gson adds nothing at all.
     */
    private fun appendUserSpannable(
        item: V2TIMMessage,
        spannableStringBuilder: SpannableStringBuilder,
        holder: ChatDefMsgVH
    ) {
        Gson().fromJson(item.cloudCustomData, ClubMessageUserBean::class.java)?.let { info ->
            // a member with no duke title (duckResId 0) gets no badge: resource 0 can't be loaded
            info.duke.duckResId().takeIf { it != 0 }?.let { ContextCompat.getDrawable(context, it) }?.let {
                val span = MarginImageSpan(
                    it, holder.viewBinding.messageText.lineHeight
                )
                spannableStringBuilder.append("  ")
                // The badge span covers 0..1, the first of the two appended spaces. This lines up
                // only if the builder is empty on entry, as it is from both callers.
                spannableStringBuilder.setSpan(
                    span, 0, 1,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
            // A card is added only for a positive level. The level picks a background from
            // cardList, and TextBgSpan receives that drawable, getCardRelName() and the TextView,
            // set over two freshly appended spaces.
            if (info.cardLevel > 0) {
                ContextCompat.getDrawable(context, cardList[info.cardLevel % 4])?.let {
                    val span =
                        TextBgSpan(it, info.getCardRelName(), holder.viewBinding.messageText)
                    spannableStringBuilder.append("  ")
                    spannableStringBuilder.setSpan(
                        span, spannableStringBuilder.length - 2, spannableStringBuilder.length,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                }
            }
            spannableStringBuilder.append(" ")
            // The full-width colon is part of s, so it is clickable too. For example, with no
            // badge or card and nickname Ann, the builder becomes " Ann：" and the span runs 1..5.
            val s = "${info.nickname}："
            spannableStringBuilder.append(s)
            spannableStringBuilder.setSpan(
                object :
                    ClickableSpan() {
                    override fun onClick(widget: View) {
                        onUserClick.invoke(info)
                    }

                    override fun updateDrawState(ds: TextPaint) {
                        super.updateDrawState(ds)
                        ds.color = Color.parseColor("#FF8DE7FF")
                        ds.isUnderlineText = false
                    }
                }, spannableStringBuilder.length - s.length, spannableStringBuilder.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
    }
}
