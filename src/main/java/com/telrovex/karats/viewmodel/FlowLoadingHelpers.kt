/*
 * Extensions give a BaseViewModel one shared way to show or hide its loading indicator and to pass
 * errors to handleMyExcep, so Flow-based callers behave the same.
 */
package com.telrovex.karats.viewmodel

import com.base.base.BaseViewModel

// =====================================================================================
// Flow扩展函数：统一处理loading和error的辅助函数
// =====================================================================================

/**
 * 根据isShowLoading参数决定是否显示loading
 */
fun BaseViewModel.showLoadingIfNeeded(isShowLoading: Boolean) {
    // Showing the indicator is optional, but hiding it at completion always happens.
    if (isShowLoading) {
        showLoading()
    }
}

/**
 * 完成时隐藏loading
 */
fun BaseViewModel.dismissLoadingOnCompletion() {
    dismissLoading()
}

/**
 * 处理Flow中的异常
 * 使用统一的handleMyExcep进行错误处理
 */
fun BaseViewModel.handleFlowError(e: Throwable) {
    // 第二个参数使用默认值
    handleMyExcep(e)
}
