/*
 * Start hook for the modifyPwd request: calls showLoading only when isShowLoading is true.
 */
package com.telrovex.karats.viewmodel

import com.base.base.BaseViewModel

internal fun BaseViewModel.modifyPwdOnStart(isShowLoading: Boolean) {
    if(isShowLoading){
        this.showLoading()
    }
}
