/*
 * Suspending BaseViewModel extension that hides the loading indicator by delegating to
 * dismissLoading.
 */
package com.telrovex.karats.viewmodel

import com.base.base.BaseViewModel

/**
 * 管理 id接口
 */
suspend fun BaseViewModel.manageClubDismissLoading() {
    dismissLoading()
}
