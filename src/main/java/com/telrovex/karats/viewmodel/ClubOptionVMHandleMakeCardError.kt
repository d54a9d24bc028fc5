/*
 * Passes a make-card failure to the base view model's handleMyExcep.
 */
package com.telrovex.karats.viewmodel

import com.base.base.BaseViewModel

fun BaseViewModel.handleMakeCardError(e: Throwable) {
    handleMyExcep(e)
}
