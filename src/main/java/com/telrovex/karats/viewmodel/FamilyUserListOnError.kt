/*
 * Hands a user-list load error to the view model's handleMyExcep.
 */
package com.telrovex.karats.viewmodel

import com.base.base.BaseViewModel

fun BaseViewModel.handleFamilyUserListError(e: Throwable) {
    handleMyExcep(e)
}
