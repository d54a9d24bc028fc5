/*
 * Forwards a caught throwable unchanged to the view model's handleMyExcep.
 */
package com.telrovex.karats.viewmodel

import com.base.base.BaseViewModel

private fun BaseViewModel.handleAccountListError(e: Throwable) {
    handleMyExcep(e)
}
