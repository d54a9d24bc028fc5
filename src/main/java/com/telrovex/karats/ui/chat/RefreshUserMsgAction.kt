/*
 * Follows the chat partner, then announces the relationship result to them: once followUser
 * reports back, the toolbar button is hidden and a custom relationship message is sent, after
 * which the conversation reloads.
 */
package com.telrovex.karats.ui.chat

import android.view.View
import com.base.bean.club.ClubMsgBean
import com.base.global.ConstantsMy
import com.google.gson.Gson
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMMessage
import com.tencent.imsdk.v2.V2TIMSendCallback

class RefreshUserMsgAction(
    private val activity: ChatActivity,
) : () -> Unit {
    override fun invoke() {
        activity.viewModel.followUser(activity.userId).observe(activity) {
            activity.binding.include.toolbarRightTvWithbg.visibility = View.GONE
            V2TIMManager.getMessageManager().apply {
                sendMessage(
                    createCustomMessage(Gson().toJson(ClubMsgBean<Any?>("", ConstantsMy.CHAT_USER_RELATIONSHIP, it.data, "")).toByteArray()),
                    activity.userId, "",
                    V2TIMMessage.V2TIM_PRIORITY_DEFAULT, false,
                    null, object : V2TIMSendCallback<V2TIMMessage> {
                        override fun onSuccess(t: V2TIMMessage?) {
                            activity.loadData()
                        }

                        override fun onError(code: Int, desc: String?) {
                        }

                        override fun onProgress(progress: Int) {
                        }
                    })
            }
        }
    }
}
