/*
 * Callback for an IM conversation-list query. It opens private chat only when at least one
 * conversation remains after the two fixed IDs are excluded; otherwise it shows a toast.
 */
package com.telrovex.karats.ui.club

import com.base.extend.toast
import com.tencent.imsdk.v2.V2TIMConversationResult
import com.tencent.imsdk.v2.V2TIMValueCallback

internal class ConversationCheckCallback(private val activity: JumpClubActivity) : V2TIMValueCallback<V2TIMConversationResult> {
  override fun onSuccess(result: V2TIMConversationResult?) {
    // A null result does nothing at all, not even a toast.
    if (result != null) {
      val list = result.conversationList
      // Conversations with these two fixed IDs are not counted
      val filtered = list.filter {
        it.conversationID != "c2c_90000" && it.conversationID != "c2c_90001"
      }
      if (filtered.isNotEmpty()) {
        activity.toPrivateChat(null)
      } else {
        activity.toast("还没有人联系你")
      }
    }
  }

  /**
   * The error code and description are ignored; the user only sees a fixed failure toast.
   */
  override fun onError(code: Int, desc: String?) {
    activity.toast("获取会话列表失败")
  }
}
