/*
 * Hands a thrown error to the view model's handleMyExcep for handling.
 */
package com.telrovex.karats.viewmodel

import com.base.base.BaseViewModel

suspend fun commonVMBlockHandleError(model: BaseViewModel, e: Throwable) {
    model.handleMyExcep(e)
}
