/*
 * Passes any reward-send error to the view model's shared exception handler.
 */
package com.telrovex.karats.viewmodel

import com.base.base.BaseViewModel

fun BaseViewModel.sendRewardOnError(e: Throwable) {
    handleMyExcep(e)
}
