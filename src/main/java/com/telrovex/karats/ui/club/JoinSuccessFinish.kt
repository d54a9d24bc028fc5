/*
 * Finishes the activity when its result arrives, ignoring the result's content.
 */
package com.telrovex.karats.ui.club

import com.base.base.ResultMy

class JoinSuccessFinish(
    private val activity: JumpClubActivity
) : (ResultMy<out String>) -> Unit {
    override fun invoke(my: ResultMy<out String>) {
        activity.finish()
    }
}
