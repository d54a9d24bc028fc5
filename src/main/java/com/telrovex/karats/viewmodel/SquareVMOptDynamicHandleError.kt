package com.telrovex.karats.viewmodel

import com.base.base.BaseViewModel

/**
 * 处理错误
 *
 * @param error 错误对象
 */
fun BaseViewModel.handleOptDynamicError(error: Throwable) {
    // Passes every error unchanged to the base view model's handleMyExcep.
    handleMyExcep(error)
}
