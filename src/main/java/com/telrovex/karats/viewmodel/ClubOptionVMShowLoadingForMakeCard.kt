/*
 * Shows loading for a make-card request; false leaves it unchanged rather than hiding it.
 */
package com.telrovex.karats.viewmodel

import com.base.base.BaseViewModel

/** 设置loading显示状态 */
fun BaseViewModel.showLoadingForMakeCard(isShowLoading: Boolean) {
    if (isShowLoading) showLoading()
}
