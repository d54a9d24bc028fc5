/*
 * Passes a failure from a card-gift request to the view model's handleMyExcep.
 */
package com.telrovex.karats.viewmodel

import com.base.base.BaseViewModel

suspend fun BaseViewModel.getCardGiftCatch(e: Throwable) {
    handleMyExcep(e)
}
