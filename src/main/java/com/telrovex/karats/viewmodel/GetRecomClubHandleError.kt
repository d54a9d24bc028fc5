/*
 * Hands any Throwable unchanged to the view model's handleMyExcep handler.
 */
package com.telrovex.karats.viewmodel

import com.base.base.BaseViewModel

private suspend fun BaseViewModel.getRecomClubHandleError(e: Throwable) {
    handleMyExcep(e)
}
