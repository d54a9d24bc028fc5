/*
 * Handles the two AskDialog buttons for a StoryDetailActivity: the first only dismisses it, while
 * the second sends optDynamic for the shown memberDynamicId with 1, then shows a toast, dismisses,
 * posts the id on the story-remove event and closes the screen.
 */
package com.telrovex.karats.ui.square

import com.base.extend.toast
import com.jeremyliao.liveeventbus.LiveEventBus
import com.telrovex.karats.dialog.AskDialog
import com.telrovex.karats.utils.On2ItemClick

class ReportDialogClickListener(private val dialog: AskDialog, private val activity: StoryDetailActivity) :
    On2ItemClick {
    override fun onFirstClick(msg: String) {
        dialog.dismiss()
    }

    override fun onSecondClick(msg: String) {
        val bean = activity.detailBean
        activity.viewModel.optDynamic(bean.memberDynamicId, 1).observe(activity) {
            activity.toast("该动态已被删除，暂时无法查看")
            dialog.dismiss()
            LiveEventBus.get<Any>("EVENT_KEY_STORY_REMOVE").post(activity.detailBean.memberDynamicId)
            activity.finish()
        }
    }

}
