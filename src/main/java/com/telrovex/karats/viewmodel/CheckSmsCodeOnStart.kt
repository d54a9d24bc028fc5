/*
 * Calls showLoading before the SMS-code check, but only when isShowLoading is true.
 */
package com.telrovex.karats.viewmodel

import com.base.base.BaseViewModel

internal fun BaseViewModel.checkSmsCodeOnStart(isShowLoading: Boolean) {
    if (isShowLoading == true) {
        showLoading()
    }
}
