/*
 * Passes a throwable to the view model's own handleMyExcep handling.
 */
package com.telrovex.karats.viewmodel

import com.base.base.BaseViewModel

fun BaseViewModel.uploadErrorHandleError(e: Throwable) {
    this@uploadErrorHandleError.handleMyExcep(e)
}
