/*
 * Dismisses the view model's loading state through its dismissLoading method.
 */
package com.telrovex.karats.viewmodel

import com.base.base.BaseViewModel

internal fun BaseViewModel.dismissWeekLoadingOnCompletion() {
    dismissLoading()
}
