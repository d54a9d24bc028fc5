/*
 * Closes the more-options popup, then opens the report screen for this chat user's profile.
 */
package com.telrovex.karats.ui.chat

import com.base.arouter.ArouterStart
import com.base.enumRes.ReportTypeEnum

class ReportProfileAction(
    private val activity: ChatActivity,
) : () -> Unit {
    override fun invoke() {
        activity.morePopupWindow.dismiss()
        ArouterStart.startReport(ReportTypeEnum.PROFILE, activity.userId)
    }
}
