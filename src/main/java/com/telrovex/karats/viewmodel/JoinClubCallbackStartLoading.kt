/*
 * Shows the view model's loading indicator, but only when isShowLoading is true.
 */
package com.telrovex.karats.viewmodel

import com.base.base.BaseViewModel

fun BaseViewModel.joinClubCallbackStartLoading(isShowLoading: Boolean) {
    if (isShowLoading) {
        showLoading()
    }
}
