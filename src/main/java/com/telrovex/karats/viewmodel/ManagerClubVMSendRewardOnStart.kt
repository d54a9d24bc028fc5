/*
 * Shows the loading indicator when a reward send starts, only if requested.
 */
package com.telrovex.karats.viewmodel

import com.base.base.BaseViewModel

fun BaseViewModel.sendRewardOnStart(isShowLoading: Boolean) {
    if (isShowLoading) showLoading()
}
