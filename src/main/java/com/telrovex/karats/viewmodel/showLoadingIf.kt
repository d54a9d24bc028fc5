/*
 * Calls showLoading only if isShowLoading is true, else nothing happens.
 */
package com.telrovex.karats.viewmodel

import com.base.base.BaseViewModel

/**
 * @feature:显示加载弹窗
 */
fun BaseViewModel.showLoadingIf(isShowLoading: Boolean) {
        if(isShowLoading){
            this.showLoading()
        }
}
