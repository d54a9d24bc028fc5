/*
 * Passes a caught throwable to the view model's handleMyExcep routine for handling.
 */
package com.telrovex.karats.viewmodel

import com.base.base.BaseViewModel

fun BaseViewModel.giftLockHandleError(e: Throwable) {
    handleMyExcep(e)
}
