/*
 * Passes a gift list failure to BaseViewModel's handleMyExcep unchanged.
 */
package com.telrovex.karats.viewmodel

import com.base.base.BaseViewModel

fun BaseViewModel.handleGiftListError(e: Throwable) {
    handleMyExcep(e)
}
