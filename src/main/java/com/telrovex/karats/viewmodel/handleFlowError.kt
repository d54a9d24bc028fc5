/*
 * Routes a flow error to the view model's handleMyExcep.
 */
package com.telrovex.karats.viewmodel

import com.base.base.BaseViewModel

fun BaseViewModel.handleFlowError(e: Throwable) {
    handleMyExcep(e)
}
