/*
 * Identical to EnableGoClubHideKeyboard: it turns on the go-to-club button, then hides the soft
 * keyboard in the activity.
 */
package com.telrovex.karats.ui.club

import com.base.extend.hideKeyboard
import com.telrovex.karats.databinding.LayoutClubJoinBinding

internal class EnableGoClubHideKeyboardAgain(
  private val binding: LayoutClubJoinBinding,
  private val activity: JumpClubActivity
): Function0<Unit> {
  override fun invoke() {
    binding.btnGoClub.isEnabled = true
    hideKeyboard(activity)
  }
}
