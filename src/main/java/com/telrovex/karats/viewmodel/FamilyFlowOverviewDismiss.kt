/*
 * Hides the loading indicator on the given view model when run.
 */
package com.telrovex.karats.viewmodel

import com.base.base.BaseViewModel

class FamilyFlowOverviewDismiss(
    private val model: BaseViewModel,
) {
    fun run() {
        model.dismissLoading()
    }
}
