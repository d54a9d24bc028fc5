/*
 * Calls the view model's dismissLoading on every call, with no condition.
 */
package com.telrovex.karats.viewmodel

import com.base.base.BaseViewModel

internal fun BaseViewModel.checkSendMsgStatusDismissLoading() {
    dismissLoading()
}
