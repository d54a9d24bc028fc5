/*
 * Start-stage extension on BaseViewModel; when isShowLoading is false it makes no call.
 */
package com.telrovex.karats.viewmodel

import com.base.base.BaseViewModel

/**
 * Loading is shown only on request; completion dismisses it unconditionally.
 */
internal fun BaseViewModel.weChatLoginOnStart(isShowLoading: Boolean) {
    if (isShowLoading) showLoading()
}
