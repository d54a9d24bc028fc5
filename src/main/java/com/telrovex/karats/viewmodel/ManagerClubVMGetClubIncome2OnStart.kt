/*
 * Shows the view model's loading indicator only when isShowLoading is true.
 */
package com.telrovex.karats.viewmodel

import com.base.base.BaseViewModel

fun BaseViewModel.getClubIncome2OnStart(isShowLoading: Boolean) {
    if (isShowLoading) {
        showLoading()
    }
}
