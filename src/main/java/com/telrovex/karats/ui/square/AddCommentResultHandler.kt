/*
 * Handles the result of posting a comment: success resets the input, confirms with a toast and
 * reloads the comment list, while failure shows the result's desc text.
 */
package com.telrovex.karats.ui.square

import com.base.base.ResultMy
import com.base.bean.square.AddCommentResBean
import com.base.extend.toast

class AddCommentResultHandler(private val activity: StoryDetailActivity) :
    (ResultMy<out AddCommentResBean>) -> Unit {
    override fun invoke(result: ResultMy<out AddCommentResBean>) {
        if (result.isSuccess) {
            activity.initEdittextInfo()
            activity.toast("评论成功~")
            activity.getCommentList()
        } else {
            activity.toast(result.desc)
        }
    }
}
