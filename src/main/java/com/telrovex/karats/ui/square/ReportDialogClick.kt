/*
 * Handles the two buttons of the hide-story dialog: the first only closes it, and the second asks
 * the view model to apply option 2 to this story and, on its reply, leaves the screen.
 */
package com.telrovex.karats.ui.square

import androidx.lifecycle.Observer
import com.base.extend.toast
import com.jeremyliao.liveeventbus.LiveEventBus
import com.telrovex.karats.dialog.AskDialog
import com.telrovex.karats.utils.On2ItemClick

class ReportDialogClick(private val askDialog: AskDialog, private val activity: StoryDetailActivity) :
    On2ItemClick {
    override fun onFirstClick(content: String) {
        askDialog.dismiss()
    }

    override fun onSecondClick(content: String) {
        // The observer is tied to the activity's lifecycle and reacts to any emitted value without
        // checking its content.
        activity.viewModel.optDynamic(activity.detailBean.memberDynamicId, 2).observe(
            activity, Observer<Any> {
                activity.toast("该动态已被隐藏，暂时无法查看")
                askDialog.dismiss()
                // The removal event carries the story id and is posted before the activity
                // finishes.
                LiveEventBus.get<String>("EVENT_KEY_STORY_REMOVE")
                    .post(activity.detailBean.memberDynamicId)
                activity.finish()
            }
        )
    }
}
