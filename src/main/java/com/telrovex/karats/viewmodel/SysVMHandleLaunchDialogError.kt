/*
 * Catch-stage extension on BaseViewModel, internal to the module, that returns nothing.
 */
package com.telrovex.karats.viewmodel

import com.base.base.BaseViewModel

internal fun BaseViewModel.handleLaunchDialogError(e: Throwable) {
    // Passes the throwable unchanged to the base view model's exception handler.
    handleMyExcep(e)
}
