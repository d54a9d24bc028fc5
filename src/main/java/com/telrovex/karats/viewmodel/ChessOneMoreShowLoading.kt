/*
 * Calls showLoading only when the flag is true; false does nothing.
 */
package com.telrovex.karats.viewmodel

import com.base.base.BaseViewModel

internal fun BaseViewModel.chessOneMoreShowLoading(isShowLoading: Boolean) {
    if (isShowLoading) {
        showLoading()
    }
}
