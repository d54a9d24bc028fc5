/*
 * Routes an emotion-move failure to the view model's handleMyExcep handler.
 */
package com.telrovex.karats.viewmodel

import com.base.base.BaseViewModel

fun BaseViewModel.emotionMoveHandleError(e: Throwable) {
    handleMyExcep(e)
}
