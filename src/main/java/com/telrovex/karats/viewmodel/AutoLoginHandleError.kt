/*
 * Passes any auto-login failure unchanged to the view model's handleMyExcep routine.
 */
package com.telrovex.karats.viewmodel

import com.base.base.BaseViewModel

fun BaseViewModel.handleAutoLoginError(error: Throwable) {
    handleMyExcep(error)
}
