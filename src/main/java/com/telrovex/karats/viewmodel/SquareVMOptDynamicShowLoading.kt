package com.telrovex.karats.viewmodel

import com.base.base.BaseViewModel

/**
 * 根据参数决定是否显示 loading
 *
 * @param isShowLoading 是否显示 loading
 */
fun BaseViewModel.showOptDynamicLoading(isShowLoading: Boolean) {
    // Loading is shown only when requested, but dismissal is always unconditional.
    if (isShowLoading) {
        showLoading()
    }
}
