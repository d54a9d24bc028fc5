/*
 * Passes a gift list failure unchanged to the view model's handleMyExcep handler.
 */
package com.telrovex.karats.viewmodel

import com.base.base.BaseViewModel

internal fun BaseViewModel.handleGiftListError(e: Throwable) {
    handleMyExcep(e)
}
