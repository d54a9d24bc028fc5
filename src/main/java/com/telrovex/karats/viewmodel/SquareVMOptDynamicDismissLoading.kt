/*
 * Forwards to BaseViewModel's dismissLoading with no flag, unlike showOptDynamicLoading, so it
 * runs even when loading was never shown.
 */
package com.telrovex.karats.viewmodel

import com.base.base.BaseViewModel

/**
 * 关闭 loading
 */
fun BaseViewModel.dismissOptDynamicLoading() {
    dismissLoading()
}
