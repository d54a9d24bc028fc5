/*
 * Forwards the error unchanged to this view model's handleMyExcep.
 */
package com.telrovex.karats.viewmodel

import com.base.base.BaseViewModel

/**
 * @feature:请求异常的消息
 */
fun BaseViewModel.handleDelBindError(e: Throwable) {
        this.handleMyExcep(e)
}
