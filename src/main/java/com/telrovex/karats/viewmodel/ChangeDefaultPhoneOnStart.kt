/*
 * Calls showLoading before the default-phone change, but only when isShowLoading is true.
 */
package com.telrovex.karats.viewmodel

import com.base.base.BaseViewModel

internal fun BaseViewModel.changeDefaultPhoneOnStart(isShowLoading: Boolean) {
    if (isShowLoading == true) {
        showLoading()
    }
}
