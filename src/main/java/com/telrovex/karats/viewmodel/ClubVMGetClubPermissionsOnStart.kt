/*
 * Shows the loading indicator only if isShowLoading is true.
 */
package com.telrovex.karats.viewmodel

import com.base.base.BaseViewModel

 fun BaseViewModel.onStartClubPermissions(isShowLoading: Boolean) {
    if(isShowLoading){
        showLoading()
    }
}
