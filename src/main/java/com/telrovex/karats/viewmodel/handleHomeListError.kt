/*
 * Forwards a throwable unchanged to the view model's handleMyExcep handler.
 */
package com.telrovex.karats.viewmodel

import com.base.base.BaseViewModel

private fun BaseViewModel.handleHomeListError(e: Throwable) {
    handleMyExcep(e)
}
