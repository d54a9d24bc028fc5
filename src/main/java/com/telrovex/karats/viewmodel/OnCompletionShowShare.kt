/*
 * Calls the view model's dismissLoading when the show-share load finishes.
 */
package com.telrovex.karats.viewmodel

import com.base.base.BaseViewModel

/**
 * 显示共享完成
 */
fun BaseViewModel.onCompletionShowShare() {
    this.dismissLoading()
}
