/*
 * Suspending BaseViewModel extension whose only work is calling dismissLoading to hide the loading
 * indicator.
 */
package com.telrovex.karats.viewmodel

import com.base.base.BaseViewModel

/**
 * 钱包信息接口
 */
suspend fun BaseViewModel.walletInfoDismissLoading() {
    dismissLoading()
}
