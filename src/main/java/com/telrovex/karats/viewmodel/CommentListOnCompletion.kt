/*
 * Ends the loading state by calling the view model's dismissLoading.
 */
package com.telrovex.karats.viewmodel

import com.base.base.BaseViewModel

fun BaseViewModel.commentListOnCompletion(){
    dismissLoading()
}
