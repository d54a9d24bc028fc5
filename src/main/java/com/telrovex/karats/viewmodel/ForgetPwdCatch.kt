/*
 * Passes failures from the password-reset request to the view model's shared exception handler.
 */
package com.telrovex.karats.viewmodel

import com.base.base.BaseViewModel

fun BaseViewModel.forgetPwdCatch(e: Throwable) {
    handleMyExcep(e)
}
