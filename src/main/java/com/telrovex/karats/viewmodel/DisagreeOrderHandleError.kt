/*
 * Invoking passes the given error unchanged to the model's handleMyExcep.
 */
package com.telrovex.karats.viewmodel

import com.base.base.BaseViewModel

class DisagreeOrderHandleError(private val model: BaseViewModel) {
    operator fun invoke(error: Throwable) {
        model.handleMyExcep(error)
    }
}
