/*
 * Passes a follow-club error unchanged to BaseViewModel's handleMyExcep.
 */
package com.telrovex.karats.viewmodel

import com.base.base.BaseViewModel

internal fun BaseViewModel.followClubHandleError(
    e: Throwable
) {
    handleMyExcep(e)
}
