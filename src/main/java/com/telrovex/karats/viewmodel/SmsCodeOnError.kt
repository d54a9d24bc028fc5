/*
 * Hands any error from the SMS request to handleMyExcep.
 */
package com.telrovex.karats.viewmodel

import com.base.base.BaseViewModel

internal fun BaseViewModel.smsCodeOnError(e: Throwable) {
    handleMyExcep(e)
}
