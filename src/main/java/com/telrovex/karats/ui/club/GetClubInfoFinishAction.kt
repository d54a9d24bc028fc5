/*
 * Closes the activity whenever a club-info result arrives, whatever its code or data.
 */
package com.telrovex.karats.ui.club

import com.base.base.ResultMy

internal class GetClubInfoFinishAction(
  private val activity: JumpClubActivity
): Function1<ResultMy<out String>, Unit> {
  override fun invoke(ignored: ResultMy<out String>) {
    activity.finish()
  }
}
