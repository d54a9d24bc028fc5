/*
 * Same action as DisableGoClub: turns off the join layout's go-to-club button when invoked.
 */
package com.telrovex.karats.ui.club

import com.telrovex.karats.databinding.LayoutClubJoinBinding

internal class DisableGoClubAgain(private val binding: LayoutClubJoinBinding) : Function0<Unit> {
  override fun invoke() {
    binding.btnGoClub.isEnabled = false
  }
}
