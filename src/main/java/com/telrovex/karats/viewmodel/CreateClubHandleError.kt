/*
 * Passes a create-club error unchanged to BaseViewModel's handleMyExcep.
 */
package com.telrovex.karats.viewmodel

import com.base.base.BaseViewModel

internal fun BaseViewModel.createClubHandleError(
    e: Throwable
) {
    handleMyExcep(e)
}
