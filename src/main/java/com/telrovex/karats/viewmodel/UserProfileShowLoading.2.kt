/*
 * Calls the view model's showLoading only when isShowLoading is true; otherwise does nothing.
 */
package com.telrovex.karats.viewmodel

import com.base.base.BaseViewModel

internal fun BaseViewModel.showUserProfileLoading(isShowLoading: Boolean) {
    if (isShowLoading) showLoading()
}
