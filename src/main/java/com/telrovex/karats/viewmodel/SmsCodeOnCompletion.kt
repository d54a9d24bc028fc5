/*
 * Hides the loading indicator when the SMS request finishes, whatever e is.
 */
package com.telrovex.karats.viewmodel

import com.base.base.BaseViewModel

internal fun BaseViewModel.smsCodeOnCompletion(e: Throwable?) {
    dismissLoading()
}
