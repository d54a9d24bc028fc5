/*
 * Forwards a throwable unchanged to the view model's handleMyExcep handler.
 */
package com.telrovex.karats.viewmodel

import com.base.base.BaseViewModel

private fun BaseViewModel.handleHomeTypeError(e: Throwable) {
    handleMyExcep(e)
}
