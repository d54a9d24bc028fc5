/*
 * Calls showLoading for club title list requests only when isShowLoading is true; otherwise does
 * nothing.
 */
package com.telrovex.karats.viewmodel

import com.base.base.BaseViewModel

internal fun BaseViewModel.showClubTitleListLoading(isShowLoading: Boolean) {
    if (isShowLoading) {
        showLoading()
    }
}
