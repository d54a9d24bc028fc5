/*
 * Hides the loading indicator at the end of the password-reset request.
 */
package com.telrovex.karats.viewmodel

import com.base.base.BaseViewModel

fun BaseViewModel.forgetPwdFinally() {
    dismissLoading()
}
