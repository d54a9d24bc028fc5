/*
 * Does nothing but call the view model's dismissLoading, with no arguments or conditions.
 */
package com.telrovex.karats.viewmodel

import com.base.base.BaseViewModel

fun BaseViewModel.searchMyFriendOnCompletion(){
    this.dismissLoading()
}
