/*
 * Shows the loading indicator only when isShowLoading is true; false does nothing.
 */
package com.telrovex.karats.viewmodel

import com.base.base.BaseViewModel

fun BaseViewModel.`updateUserinfoLoading`(`isShowLoading`: Boolean): Unit {
    if (isShowLoading) {
        showLoading()
    }
}
