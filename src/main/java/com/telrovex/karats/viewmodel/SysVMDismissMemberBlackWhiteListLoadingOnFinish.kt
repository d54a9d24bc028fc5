/*
 * Completion-stage extension on BaseViewModel that hides its loading indicator; it is internal to
 * the module.
 */
package com.telrovex.karats.viewmodel

import com.base.base.BaseViewModel

internal fun BaseViewModel.dismissMemberBlackWhiteListLoadingOnFinish() {
    // Runs whether or not loading was shown for this request.
    dismissLoading()
}
