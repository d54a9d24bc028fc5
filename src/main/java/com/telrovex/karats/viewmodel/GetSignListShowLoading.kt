/*
 * Shows the loading indicator only when isShowLoading is true; otherwise nothing happens.
 */
package com.telrovex.karats.viewmodel

import com.base.base.BaseViewModel

private suspend fun BaseViewModel.getSignListShowLoading(isShowLoading:Boolean) {
    if (isShowLoading)showLoading()
}
