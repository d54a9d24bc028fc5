/*
 * Passes the throwable on to the view model's handleMyExcep.
 */
package com.telrovex.karats.viewmodel

import com.base.base.BaseViewModel

/**
 * 处理显示共享错误
 * @param [throwable]
 */
fun BaseViewModel.handleShowShareError(throwable: Throwable) {
    this.handleMyExcep(throwable)
}
