/*
 * Hands any thrown error to the view model's handleMyExcep.
 */
package com.telrovex.karats.viewmodel

import com.base.base.BaseViewModel

internal fun BaseViewModel.reportTypesOnError(
    e: Throwable
) {
    handleMyExcep(e)
}
