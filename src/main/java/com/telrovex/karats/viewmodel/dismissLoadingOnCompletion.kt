/*
 * Calls dismissLoading on completion, whether the throwable is null or not.
 */
package com.telrovex.karats.viewmodel

import com.base.base.BaseViewModel

/**
 * @feature:销毁加载弹窗消息
 */
fun BaseViewModel.dismissLoadingOnCompletion(e: Throwable?) {
        this.dismissLoading()
}
