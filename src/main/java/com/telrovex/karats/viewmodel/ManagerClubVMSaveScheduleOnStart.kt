/*
 * Shows the loading indicator when a schedule save starts, only if requested.
 */
package com.telrovex.karats.viewmodel

import com.base.base.BaseViewModel

fun BaseViewModel.saveScheduleOnStart(isShowLoading: Boolean) {
    if (isShowLoading) showLoading()
}
