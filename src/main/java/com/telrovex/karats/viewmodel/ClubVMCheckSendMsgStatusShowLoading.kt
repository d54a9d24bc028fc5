/*
 * Calls showLoading only if isShowLoading is true; otherwise it returns without acting.
 */
package com.telrovex.karats.viewmodel

import com.base.base.BaseViewModel

internal fun BaseViewModel.checkSendMsgStatusShowLoading(isShowLoading: Boolean) {
    if(isShowLoading) showLoading()
}
