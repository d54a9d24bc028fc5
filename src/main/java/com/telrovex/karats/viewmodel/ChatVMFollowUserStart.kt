/*
 * Begins a follow request, showing the loading indicator only when isShowLoading is true.
 */
package com.telrovex.karats.viewmodel

import com.base.base.BaseViewModel

fun BaseViewModel.followUserStart(isShowLoading: Boolean) {
    if (isShowLoading) showLoading()
}
