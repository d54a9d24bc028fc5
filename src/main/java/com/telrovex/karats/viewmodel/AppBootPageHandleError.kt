/*
 * Passes any boot-page failure unchanged to the view model's handleMyExcep routine.
 */
package com.telrovex.karats.viewmodel

import com.base.base.BaseViewModel

fun BaseViewModel.handleAppBootPageError(error: Throwable) {
    handleMyExcep(error)
}
