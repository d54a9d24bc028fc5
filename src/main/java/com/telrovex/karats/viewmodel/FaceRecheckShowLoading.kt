/*
 * Calls showLoading for a face recheck only when isShowLoading is true.
 */
package com.telrovex.karats.viewmodel

import com.base.base.BaseViewModel

fun BaseViewModel.faceRecheckShowLoading(isShowLoading: Boolean) {
    if (isShowLoading)
        showLoading()
}
