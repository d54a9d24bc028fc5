/*
 * Forwards a day-schedule throwable to the view model's handleMyExcep handling.
 */
package com.telrovex.karats.viewmodel

import com.base.base.BaseViewModel

internal fun BaseViewModel.handleDayScheduleError(throwable: Throwable) {
    handleMyExcep(throwable)
}
