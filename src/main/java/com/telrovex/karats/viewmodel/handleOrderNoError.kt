/*
 * Passes a thrown error to the view model's handleMyExcep for handling.
 */
package com.telrovex.karats.viewmodel

import com.base.base.BaseViewModel

private suspend fun handleOrderNoError(model: BaseViewModel,e: Throwable){
    model.handleMyExcep(e)
}
