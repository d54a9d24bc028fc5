/*
 * Routes an emotion-delete failure to the view model's handleMyExcep handler.
 */
package com.telrovex.karats.viewmodel

import com.base.base.BaseViewModel

fun BaseViewModel.emotionDelHandleError(e: Throwable) {
    handleMyExcep(e)
}
