/*
 * Passes a caught error to the view model's handleMyExcep when run.
 */
package com.telrovex.karats.viewmodel

import com.base.base.BaseViewModel

class FamilyFlowOverviewHandleError(
    private val model: BaseViewModel,
) {
    fun run(e: Throwable) {
        model.handleMyExcep(e)
    }
}
