/*
 * Shows loading at password update start only when isShowLoading is true.
 */
package com.telrovex.karats.viewmodel

import com.base.base.BaseViewModel

fun BaseViewModel.updateClubPwdOnStart(isShowLoading:Boolean){
    if(isShowLoading){
        showLoading()
    }
}
