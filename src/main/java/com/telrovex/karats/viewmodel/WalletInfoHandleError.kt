/*
 * Forwards the given Throwable unchanged to handleMyExcep and adds no handling of its own.
 */
package com.telrovex.karats.viewmodel

import com.base.base.BaseViewModel

suspend fun BaseViewModel.walletInfoHandleError(e: Throwable) {
    handleMyExcep(e)
}
