/*
 * Inline start-stage helper on BaseViewModel; its body is copied into each caller, and it returns
 * nothing.
 */
package com.telrovex.karats.viewmodel

import com.base.base.BaseViewModel

inline fun BaseViewModel.anchorCommitApplyOnStart(
    isShowLoading:Boolean,
): Unit {
    // Loading shows only when isShowLoading is true, but dismissal never checks it.
    if(isShowLoading) {
        showLoading()
    }
}
