/*
 * Passes any caught throwable straight to the model's handleMyExcep.
 */
package com.telrovex.karats.viewmodel

import com.base.base.BaseViewModel

internal fun handleMySigningException(model: BaseViewModel, e: Throwable) {
    model.handleMyExcep(e)
}
