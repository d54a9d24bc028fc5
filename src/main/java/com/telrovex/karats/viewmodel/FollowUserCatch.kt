/*
 * Hands a follow-user error to the view model's handleMyExcep handler.
 */
package com.telrovex.karats.viewmodel

import com.base.base.BaseViewModel

internal fun BaseViewModel.followUserCatch(e: Throwable) {
    handleMyExcep(e)
}
