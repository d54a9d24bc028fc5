/*
 * Passes the caught throwable unchanged to the view model's handleMyExcep.
 */
package com.telrovex.karats.viewmodel

import com.base.base.BaseViewModel

internal fun handleAssetsError(model: BaseViewModel, e: Throwable) {
    model.handleMyExcep(e)
}
