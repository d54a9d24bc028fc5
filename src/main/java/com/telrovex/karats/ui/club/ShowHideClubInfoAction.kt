/*
 * Switches the club info panel between visible and gone, then asks the activity to scroll to the
 * bottom.
 */
package com.telrovex.karats.ui.club

import android.view.View

import com.telrovex.karats.databinding.ActivityJumpClubBinding

internal class ShowHideClubInfoAction(
  private val binding: ActivityJumpClubBinding,
  private val activity: JumpClubActivity
): Function0<Unit> {
  override fun invoke() {
    val isInfoVisible = binding.layoutClubInfo.visibility == View.VISIBLE
    // Any state other than VISIBLE, INVISIBLE included, becomes VISIBLE.
    binding.layoutClubInfo.visibility = if (isInfoVisible) View.GONE else View.VISIBLE
    activity.moveToBottom()
  }
}
