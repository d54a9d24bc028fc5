/*
 * Starts a chat check, showing the loading indicator only when asked.
 */
package com.telrovex.karats.viewmodel

import com.base.base.BaseViewModel

fun BaseViewModel.chatCheckStart(isShowLoading: Boolean) {
    if (isShowLoading) showLoading()
}
