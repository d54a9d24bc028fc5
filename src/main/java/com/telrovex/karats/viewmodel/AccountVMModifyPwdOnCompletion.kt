/*
 * Completion hook for the modifyPwd request: calls dismissLoading whatever e holds, including
 * null.
 */
package com.telrovex.karats.viewmodel

import com.base.base.BaseViewModel

internal fun BaseViewModel.modifyPwdOnCompletion(e: Throwable?) {
    this.dismissLoading()
}
