/*
 * Calls showLoading when show-share loading starts, but only if isShowLoading is true.
 */
package com.telrovex.karats.viewmodel

import com.base.base.BaseViewModel

/**
 * 开始显示共享
 * @param [isShowLoading] 是否显示加载
 */
fun BaseViewModel.onStartShowShare(isShowLoading: Boolean) {
    if (isShowLoading) {
        this.showLoading()
    }
}
