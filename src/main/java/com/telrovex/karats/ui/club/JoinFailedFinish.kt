/*
 * Closes the activity once the leave-club result arrives, whatever that result contains.
 */
package com.telrovex.karats.ui.club

import com.base.base.ResultMy

class JoinFailedFinish(
    private val activity: JumpClubActivity
) : (ResultMy<out String>) -> Unit {
    override fun invoke(my: ResultMy<out String>) {
        activity.finish()
    }
}
