/*
 * Switches the club info panel between visible and gone, as ShowHideClubInfoAction does but
 * without scrolling the activity.
 */
package com.telrovex.karats.ui.club

import android.view.View

import com.telrovex.karats.databinding.ActivityJumpClubBinding

internal class ShowHideClubInfoToggle(private val binding: ActivityJumpClubBinding) : Function0<Unit> {
  override fun invoke() {
    binding.layoutClubInfo.visibility =
      if (binding.layoutClubInfo.visibility == View.VISIBLE)
        View.GONE else View.VISIBLE
  }
}
