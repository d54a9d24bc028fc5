/*
 * Calls the view model's showLoading only when isShowLoading is true; false does nothing.
 */
package com.telrovex.karats.viewmodel

import com.base.base.BaseViewModel

fun BaseViewModel.searchMyFriendOnStart(isShowLoading:Boolean){
    if (isShowLoading){
        this.showLoading()
    }
}
