/*
 * Error hook for the loginSms request: passes the throwable straight to handleMyExcep.
 */
package com.telrovex.karats.viewmodel

import com.base.base.BaseViewModel

internal fun BaseViewModel.loginSmsOnError(e: Throwable) {
    this.handleMyExcep(e)
}
