/*
 * Shows the loading indicator at club-list start only when requested.
 */
package com.telrovex.karats.viewmodel

import com.base.base.BaseViewModel

internal  fun BaseViewModel.getClubListOnStart(isShowLoading: Boolean){
    if (isShowLoading){
        showLoading()
    }
}
