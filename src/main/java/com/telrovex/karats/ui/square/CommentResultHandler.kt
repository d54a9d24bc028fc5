/*
 * Applies a loaded story detail result to the activity.
 */
package com.telrovex.karats.ui.square

import com.base.base.ResultMy
import com.base.bean.square.StoryItemResBean
import com.base.extend.toast

class CommentResultHandler(private val activity: StoryDetailActivity) :
    (ResultMy<out StoryItemResBean>) -> Unit {
    override fun invoke(res: ResultMy<out StoryItemResBean>) {
        // A failed load shows the message and finishes the activity.
        if (!res.isSuccess) {
            activity.toast(res.desc)
            activity.finish()
        }
        // Non-null data is stored as detailBean before loadDetail runs, so code that reads
        // detailBean later sees this same object.
        res.data?.let {
            activity.detailBean = it
            activity.loadDetail(it, true)
        }
    }
}
