/*
 * Shows the loading indicator before the request, but only if isShowLoading is true.
 */
package com.telrovex.karats.viewmodel

import com.base.base.BaseViewModel

internal fun BaseViewModel.faceVerifyParamOnStart(isShowLoading: Boolean) {
    if(isShowLoading) showLoading()
}
