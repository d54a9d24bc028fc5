/*
 * Calls showLoading for an emotion move only when isShowLoading is true.
 */
package com.telrovex.karats.viewmodel

import com.base.base.BaseViewModel

fun BaseViewModel.emotionMoveShowLoading(isShowLoading: Boolean) {
    if (isShowLoading)
        showLoading()
}
