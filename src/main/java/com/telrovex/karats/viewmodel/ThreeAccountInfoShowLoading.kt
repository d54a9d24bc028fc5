/*
 * Calls the base view model's showLoading only when isShowLoading is true.
 */
package com.telrovex.karats.viewmodel

import com.base.base.BaseViewModel

internal fun BaseViewModel.threeAccountInfoShowLoading(isShowLoading:Boolean){
    if (isShowLoading){
        showLoading()
    }
}
