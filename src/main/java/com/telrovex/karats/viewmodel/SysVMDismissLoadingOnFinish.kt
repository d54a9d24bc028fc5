/*
 * Completion-stage extension on BaseViewModel that hides its loading indicator.
 */
package com.telrovex.karats.viewmodel

import com.base.base.BaseViewModel

internal fun BaseViewModel.dismissLoadingOnFinish() {
    // Dismisses without checking whether loading was shown for this request.
    dismissLoading()
}
