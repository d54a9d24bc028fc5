/*
 * Passes any schedule-save error to the view model's shared exception handler.
 */
package com.telrovex.karats.viewmodel

import com.base.base.BaseViewModel

fun BaseViewModel.saveScheduleOnError(e: Throwable) {
    handleMyExcep(e)
}
