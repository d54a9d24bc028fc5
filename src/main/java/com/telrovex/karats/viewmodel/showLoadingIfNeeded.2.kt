/*
 * Shows the view model's loading indicator only when isShowLoading is true; false does nothing.
 */
package com.telrovex.karats.viewmodel

import com.base.base.BaseViewModel

/**
 * 显示加载中
 * @param isShowLoading 是否显示加载中
 */
private fun BaseViewModel.showLoadingIfNeeded(isShowLoading: Boolean) {
    if (isShowLoading) {
        showLoading()
    }
}
