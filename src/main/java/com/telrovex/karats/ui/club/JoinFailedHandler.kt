/*
 * On a group-join failure, shows the error text and leaves the club with reason "tim_join_failed".
 * It closes the activity once a non-null reply arrives.
 */
package com.telrovex.karats.ui.club

import com.base.extend.toast

class JoinFailedHandler(
    private val activity: JumpClubActivity
) : (String) -> Unit {
    override fun invoke(it: String) {
        activity.toast(it)
        activity.viewModel.leaveClub(
            activity.clubId, "tim_join_failed"
        ).observe(activity) { it?.let(JoinFailedFinish(activity)) }
    }
}
