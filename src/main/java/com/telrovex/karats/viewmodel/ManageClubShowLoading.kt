/*
 * Calls showLoading only when isShowLoading is true, so passing false does nothing.
 */
package com.telrovex.karats.viewmodel

import com.base.base.BaseViewModel

fun BaseViewModel.manageClubShowLoading(isShowLoading: Boolean) {
    if (isShowLoading) showLoading()
}
