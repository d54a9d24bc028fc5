/*
 * Shows the view model's loading indicator on invoke, only when the constructor flag is set.
 */
package com.telrovex.karats.viewmodel

import com.base.base.BaseViewModel

internal class SyncMondayScheduleShowLoading(
    private val isShowLoading: Boolean,
    private val model: BaseViewModel,
) {
    operator fun invoke() {
        if (isShowLoading) {
            model.showLoading()
        }
    }
}
