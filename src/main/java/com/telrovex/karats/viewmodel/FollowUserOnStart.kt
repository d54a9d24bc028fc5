/*
 * Shows the loading indicator for a follow request only when requested.
 */
package com.telrovex.karats.viewmodel

import com.base.base.BaseViewModel

internal fun BaseViewModel.followUserOnStart(isShowLoading: Boolean) {
    if (isShowLoading) {
        showLoading()
    }
}
