/*
 * Error hook that passes any throwable to the view model's handleMyExcep.
 */
package com.telrovex.karats.viewmodel

import com.base.base.BaseViewModel

internal class Top10ClubErrorHandler(private val model: BaseViewModel) {
    fun onError(e: Throwable) {
        model.handleMyExcep(e)
    }
}
