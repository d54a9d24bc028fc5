/*
 * Hides the loading indicator when the card-gift flow ends, with or without an error.
 */
package com.telrovex.karats.viewmodel

import com.base.base.BaseViewModel

suspend fun BaseViewModel.getCardGiftOnCompletion(e: Throwable?) {
    dismissLoading()
}
