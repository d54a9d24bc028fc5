/*
 * Passes a thrown error on to the view model's shared exception handling.
 */
package com.telrovex.karats.viewmodel

import com.base.base.BaseViewModel

internal class SyncMondayScheduleHandleError(
    private val model: BaseViewModel,
) {
    operator fun invoke(e: Throwable) {
        model.handleMyExcep(e)
    }
}
