/*
 * Shows the loading indicator for the avatar-list request only when isShowLoading is true.
 */
package com.telrovex.karats.viewmodel

import com.base.base.BaseViewModel

fun BaseViewModel.avatarListStart(isShowLoading: Boolean) {
    if (isShowLoading) showLoading()
}
