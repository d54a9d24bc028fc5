/*
 * Passes a clicked mic entry to the activity's onMicItemClick and ignores null clicks.
 */
package com.telrovex.karats.ui.club

import com.base.bean.club.ClubMicBean

internal class MicItemClickAction(private val activity: JumpClubActivity) : Function1<ClubMicBean?, Unit> {
  override fun invoke(bean: ClubMicBean?) {
    bean?.run { activity.onMicItemClick(this) }
  }
}
