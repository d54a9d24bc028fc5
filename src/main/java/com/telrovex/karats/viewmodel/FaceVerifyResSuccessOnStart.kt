/*
 * Shows the loading indicator for face verification only when requested.
 */
package com.telrovex.karats.viewmodel

import com.base.base.BaseViewModel

internal fun BaseViewModel.faceVerifyResSuccessOnStart(isShowLoading: Boolean) {
    if (isShowLoading) {
        showLoading()
    }
}
