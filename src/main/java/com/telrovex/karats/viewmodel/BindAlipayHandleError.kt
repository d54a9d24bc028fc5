/*
 * Passes any throwable to the model's handleMyExcep and returns its result.
 */
package com.telrovex.karats.viewmodel

import com.base.base.BaseViewModel

class BindAlipayHandleError(private val model: BaseViewModel) {
    operator fun invoke(e: Throwable) = model.handleMyExcep(e)
}
