/*
 * Callable that disables the go-to-club button in the club join layout.
 */
package com.telrovex.karats.ui.club

import com.telrovex.karats.databinding.LayoutClubJoinBinding

internal class DisableGoClub(private val binding: LayoutClubJoinBinding) : Function0<Unit> {
  override fun invoke() {
    binding.btnGoClub.isEnabled = false
  }
}
