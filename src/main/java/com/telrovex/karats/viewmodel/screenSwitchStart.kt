/*
 * Calls showLoading only when isShowLoading is true; false does nothing.
 */
package com.telrovex.karats.viewmodel

import com.base.base.BaseViewModel

fun BaseViewModel.screenSwitchStart(
    isShowLoading:Boolean
){
    if (isShowLoading){
        showLoading()
    }
}
