/*
 * Shows the loading indicator at claim-birthday start only when requested.
 */
package com.telrovex.karats.viewmodel

import com.base.base.BaseViewModel

internal  fun BaseViewModel.claimBirthdayOnStart(isShowLoading: Boolean){
    if (isShowLoading){
        showLoading()
    }
}
