/*
 * Forwards the given throwable to handleMyExcep without filtering or wrapping it.
 */
package com.telrovex.karats.viewmodel

import com.base.base.BaseViewModel

internal fun BaseViewModel.checkSendMsgStatusHandleError(e: Throwable) {
    handleMyExcep(e)
}
