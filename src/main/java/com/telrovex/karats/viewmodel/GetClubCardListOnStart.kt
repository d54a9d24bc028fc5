/*
 * Shows the loading indicator for the club-card-list request when isShowLoading is true.
 */
package com.telrovex.karats.viewmodel

import com.base.base.BaseViewModel

suspend fun BaseViewModel.getClubCardListOnStart(isShowLoading: Boolean) {
    if (isShowLoading) {
        showLoading()
    }
}
