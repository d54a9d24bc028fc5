/*
 * Switches the chat partner between blocked and unblocked: the popup closes, the label text picks
 * the direction, and the view model's LiveData result is observed with the activity as lifecycle
 * owner, refreshing the user info on success.
 */
package com.telrovex.karats.ui.chat

import androidx.lifecycle.Observer
import com.base.extend.toast
import com.telrovex.karats.databinding.PopupUserProfileMoreBinding
import com.telrovex.karats.viewmodel.ChatVM

internal class BlockToggleAction(
    private val activity: ChatActivity,
    private val binding: PopupUserProfileMoreBinding
) : () -> Unit {
    override fun invoke() {
        activity.morePopupWindow.dismiss()
        // The direction comes from the button label: text containing this marker means the user is
        // already blocked, so the tap unblocks.
        if (binding.tvBlack.text.contains("取消")) {
            activity.viewModel.unBlock(activity.userId)
                .observe(activity, Observer { resourceMy ->
                    if (resourceMy.isSuccess()) {
                        activity.refreshUserMsg()
                    }
                })
        } else {
            activity.viewModel.block(activity.userId)
                .observe(activity, Observer { resourceMy ->
                    if (resourceMy.isSuccess()) {
                        activity.toast("已加入黑名单")
                        //如果设置黑名单成功 刷新一下 UI 显示
                        activity.refreshUserMsg()
                    }
                })
        }
    }
}
