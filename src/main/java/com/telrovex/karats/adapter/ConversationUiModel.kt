/*
 * Turns IM conversations into list rows and supplies the text helpers both conversation adapters
 * use: showUnread for the badge, summaryTime for the time, and showSummary for the last line.
 * toUiModel copies the SDK fields, filling nulls with empty strings. It keeps the conversation
 * itself in rawBean so the draft text can be read later.
 */
package com.telrovex.karats.adapter

import android.view.View
import android.widget.TextView
import com.base.bean.club.ClubMsgBean
import com.base.bean.msg.StoryNoticeBean
import com.base.bean.msg.SystemNoticeBean
import com.base.global.ConstantsMy
import com.base.toDataBean
import com.base.utils.TimeUtils
import com.tencent.imsdk.v2.V2TIMConversation
import com.tencent.imsdk.v2.V2TIMMessage
import com.telrovex.karats.emojiText
import org.json.JSONObject
import java.util.Date

/**
 * One row of the message tab's conversation list. rawBean is null for the two system chats that
 * the list shows before they have any message.
 */
data class ConversationUiModel(
    val conversationID: String,
    val userID: String,
    val showName: String,
    val faceUrl: String,
    val lastMessage: V2TIMMessage?,
    val unreadCount: Int,
    val isPinned: Boolean,
    val rawBean: V2TIMConversation?,
)

/**
 * The name falls back from showName to userID, then groupID, then an empty string. A conversation
 * with no userID gets an empty userID here.
 */
fun V2TIMConversation.toUiModel(): ConversationUiModel =
    ConversationUiModel(
        conversationID,
        userID ?: "",
        showName ?: (userID ?: groupID ?: ""),
        faceUrl ?: "",
        lastMessage,
        unreadCount,
        isPinned,
        this
    )

/** Shows a conversation's unread count (99+ above 99); hidden at 0. */
internal fun TextView.showUnread(count: Int) {
    /**
     * At 0 or below the badge is hidden, though its text is still set; 150 shows as 99+ and 99 as
     * 99.
     */
    visibility = if (count > 0) View.VISIBLE else View.GONE
    text = if (count > 99) "99+" else count.toString()
}

/** The time of a conversation's last message, as the chat screens show message times. */
internal fun V2TIMMessage?.summaryTime(): String =
    if (this == null || timestamp <= 0) "" else TimeUtils.getTimeFormatText(Date(timestamp * 1000))

/**
 * A conversation's last line: its draft if any, else its last message; custom messages by the
 * msgId the chat screens sort them by.
 */
internal fun TextView.showSummary(message: V2TIMMessage?, draftText: String?) {
    // A draft wins over everything else, including a revoked last message.
    if (!draftText.isNullOrEmpty()) {
        emojiText("[草稿] $draftText")
        return
    }
    if (message == null) {
        text = ""
        return
    }
    if (message.status == V2TIMMessage.V2TIM_MSG_STATUS_LOCAL_REVOKED) {
        text = if (message.isSelf) "你撤回了一条消息" else "对方撤回了一条消息"
        return
    }
    when (message.elemType) {
        V2TIMMessage.V2TIM_ELEM_TYPE_TEXT -> emojiText(message.textElem.text)
        V2TIMMessage.V2TIM_ELEM_TYPE_IMAGE -> text = "[图片]"
        V2TIMMessage.V2TIM_ELEM_TYPE_SOUND -> text = "[语音]"
        V2TIMMessage.V2TIM_ELEM_TYPE_CUSTOM -> {
            // Only the JSON parsing and bean conversion sit inside runCatching. Malformed JSON, a
            // failed toDataBean, or a missing msgId (optInt gives 0) all end as [消息]. A 1701
            // notice with null content shows empty text.
            val json = String(message.customElem.data, Charsets.UTF_8)
            text = runCatching {
                when (JSONObject(json).optInt("msgId")) {
                    1600 -> json.toDataBean<ClubMsgBean<SystemNoticeBean>>().data.title
                    1701 -> json.toDataBean<ClubMsgBean<StoryNoticeBean>>().data.content ?: ""
                    ConstantsMy.GIFT_MSG -> "[礼物]"
                    ConstantsMy.CHAT_USER_EMOJI -> "[表情]"
                    1401 -> "[关系邀请]"
                    1805, 1817, 1818 -> "[游戏邀请]"
                    ConstantsMy.GROUP_MESSAGE_GO_PLAY -> "[组队任务]"
                    else -> "[消息]"
                }
            }.getOrDefault("[消息]")
        }
        else -> text = "[消息]"
    }
}
