/*
 * Long-click handler for mic seats. It returns false for a null bean; otherwise the activity's
 * onMicLongClick decides the result.
 */
package com.telrovex.karats.ui.club

import com.base.bean.club.ClubMicBean

class MicLongClickListener(
    private val activity: JumpClubActivity
) : (ClubMicBean?) -> Boolean {
    override fun invoke(bean: ClubMicBean?): Boolean {
        bean ?: return false
        return activity.onMicLongClick(bean)
    }
}
