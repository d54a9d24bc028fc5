/*
 * Sets timJoined before calling goToClub, so that call already sees the joined state.
 */
package com.telrovex.karats.ui.club

import com.base.utils.LogUtils

class JoinSuccessAction(
    private val activity: JumpClubActivity
) : () -> Unit {
    override fun invoke() {
        LogUtils.d("加入腾讯云群组成功")
        activity.timJoined = true
        activity.goToClub()
    }
}
