/*
 * Suspending BaseViewModel extension that passes the given Throwable unchanged to handleMyExcep.
 */
package com.telrovex.karats.viewmodel

import com.base.base.BaseViewModel

suspend fun BaseViewModel.manageClubHandleError(e: Throwable) {
    handleMyExcep(e)
}
