/*
 * Callable that turns the join layout's go-to-club button back on and then hides the soft keyboard
 * for the given activity.
 */
package com.telrovex.karats.ui.club

import com.base.extend.hideKeyboard
import com.telrovex.karats.databinding.LayoutClubJoinBinding

internal class EnableGoClubHideKeyboard(
  private val binding: LayoutClubJoinBinding,
  private val activity: JumpClubActivity
): Function0<Unit> {
  override fun invoke() {
    binding.btnGoClub.isEnabled = true
    hideKeyboard(activity)
  }
}
