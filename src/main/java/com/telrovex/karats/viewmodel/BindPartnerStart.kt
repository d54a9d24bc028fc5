/*
 * Calls showLoading only when isShowLoading is true; otherwise does nothing.
 */
package com.telrovex.karats.viewmodel

import com.base.base.BaseViewModel

fun BaseViewModel.bindPartnerStart(isShowLoading: Boolean) {
    if (isShowLoading) {
        showLoading()
    }
}
