/*
 * Forwards the error to the view model's handleMyExcep unchanged.
 */
package com.telrovex.karats.viewmodel

import com.base.base.BaseViewModel

internal fun BaseViewModel.cheeseGiveUpHandleError(e: Throwable) {
    handleMyExcep(e)
}
