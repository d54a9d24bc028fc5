/*
 * Start-stage extension on BaseViewModel; when isShowLoading is false it makes no call at all.
 */
package com.telrovex.karats.viewmodel

import com.base.base.BaseViewModel

internal fun BaseViewModel.showMemberBlackWhiteListLoadingIfNeeded(
    isShowLoading: Boolean
) {
    // Loading is shown only on request, and dismissal has no condition.
    if (isShowLoading) {
        showLoading()
    }
}
