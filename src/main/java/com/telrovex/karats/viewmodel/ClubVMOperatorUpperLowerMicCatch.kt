/*
 * Passes an operatorUpperLowerMic throwable straight to the view model's handleMyExcep.
 */
package com.telrovex.karats.viewmodel

import com.base.base.BaseViewModel

private fun BaseViewModel.operatorUpperLowerMicCatch(throwable: Throwable) {
    this.handleMyExcep(throwable)
}
