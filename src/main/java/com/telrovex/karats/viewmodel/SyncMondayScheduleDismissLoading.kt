/*
 * Hides the loading indicator on the given view model when invoked.
 */
package com.telrovex.karats.viewmodel

import com.base.base.BaseViewModel

internal class SyncMondayScheduleDismissLoading(
    private val model: BaseViewModel,
) {
    operator fun invoke() {
        model.dismissLoading()
    }
}
