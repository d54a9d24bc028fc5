/*
 * Shows the update-check loading state only when isShowLoading is true.
 */
package com.telrovex.karats.viewmodel

import com.base.base.BaseViewModel

fun BaseViewModel.showLoadingForUpdate(isShowLoading: Boolean) {
    if (isShowLoading) showLoading()
}
