/*
 * Passes a throwable to the given view model's handleMyExcep.
 */
package com.telrovex.karats.viewmodel

import com.base.base.BaseViewModel

private fun addOrRemoveBlackHandleError(mViewModel: BaseViewModel, throwable: Throwable) {
    mViewModel.handleMyExcep(throwable)
}
