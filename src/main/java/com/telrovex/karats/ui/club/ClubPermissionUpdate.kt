/*
 * Replaces the cached club permission IDs with the result's list, then refreshes the activity's
 * manager icon.
 */
package com.telrovex.karats.ui.club

import com.base.base.ResultMy
import com.telrovex.karats.AppMemory

class ClubPermissionUpdate(
    private val activity: JumpClubActivity
) : (ResultMy<out ArrayList<Int>>) -> Unit {
    override fun invoke(my: ResultMy<out ArrayList<Int>>) {
        // Cleared first, so null data leaves the cache empty instead of stale.
        AppMemory.clubPermission.clear()
        my.data?.also(AppMemory.clubPermission::addAll)
        activity.updateManagerIconVisibility()
    }
}
