/*
 * Hands a caught Throwable, unchanged, to the given view model's handleMyExcep.
 */
package com.telrovex.karats.viewmodel

import com.base.base.BaseViewModel

private fun operateClubAdminCatch(
    viewModel: BaseViewModel,
    e: Throwable
) {
    viewModel.handleMyExcep(e)
}
