/*
 * Passes a caught throwable straight on to BaseViewModel's handleMyExcep.
 */
package com.telrovex.karats.viewmodel

import com.base.base.BaseViewModel

private fun BaseViewModel.handleCardInfoError(e: Throwable) {
    handleMyExcep(e)
}
