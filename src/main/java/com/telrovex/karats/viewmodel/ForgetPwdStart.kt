/*
 * Shows the loading indicator for the password-reset request only when isShowLoading is true.
 */
package com.telrovex.karats.viewmodel

import com.base.base.BaseViewModel

fun BaseViewModel.forgetPwdStart(isShowLoading: Boolean) {
    if (isShowLoading) showLoading()
}
