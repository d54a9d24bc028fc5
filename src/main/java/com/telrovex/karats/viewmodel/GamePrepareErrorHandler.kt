/*
 * Passes a game-prepare failure on to the given view model's handleMyExcep.
 */
package com.telrovex.karats.viewmodel

import com.base.base.BaseViewModel

internal fun handleGamePrepareError(model: BaseViewModel, e: Throwable) {
    model.handleMyExcep(e)
}
