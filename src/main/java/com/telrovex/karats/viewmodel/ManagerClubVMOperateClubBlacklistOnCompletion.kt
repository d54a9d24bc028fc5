/*
 * Calls dismissLoading on the given view model and does nothing else.
 */
package com.telrovex.karats.viewmodel

import com.base.base.BaseViewModel

private fun operateClubBlacklistOnCompletion(viewModel: BaseViewModel) {
    viewModel.dismissLoading()
}
