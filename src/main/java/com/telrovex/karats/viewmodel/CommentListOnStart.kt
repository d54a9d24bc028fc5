/*
 * Shows loading only when isShowLoading is true; false does nothing.
 */
package com.telrovex.karats.viewmodel

import com.base.base.BaseViewModel

fun BaseViewModel.commentListOnStart(isShowLoading:Boolean){
    if (isShowLoading)
        showLoading()
}
