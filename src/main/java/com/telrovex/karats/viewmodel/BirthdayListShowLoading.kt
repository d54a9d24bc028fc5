/*
 * Calls the view model's showLoading only when isShowLoading is true.
 */
package com.telrovex.karats.viewmodel

import com.base.base.BaseViewModel

fun BaseViewModel.birthdayListShowLoading(
    isShowLoading: Boolean
) {
    if (isShowLoading) {
        showLoading()
    }
}
