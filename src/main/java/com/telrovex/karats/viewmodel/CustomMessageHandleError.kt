/*
 * Passes a caught error to the view model's handleMyExcep handler.
 */
package com.telrovex.karats.viewmodel

import com.base.base.BaseViewModel

fun BaseViewModel.customMessageHandleError(
    e: Throwable
) {
    handleMyExcep(e)
}
