/*
 * Passes a user profile failure unchanged to the view model's handleMyExcep handler.
 */
package com.telrovex.karats.viewmodel

import com.base.base.BaseViewModel

internal fun BaseViewModel.handleUserProfileError(e: Throwable) {
    handleMyExcep(e)
}
