/*
 * Passes a caught throwable to the view model's handleMyExcep method.
 */
package com.telrovex.karats.viewmodel

import com.base.base.BaseViewModel

@Suppress("NonAsciiCharacters")
private fun BaseViewModel.sendAllGiftHandleError(e: Throwable) {
    handleMyExcep(e)
}
