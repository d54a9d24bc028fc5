/*
 * Passes an update-check failure unchanged to BaseViewModel's handleMyExcep for handling.
 */
package com.telrovex.karats.viewmodel

import com.base.base.BaseViewModel

fun BaseViewModel.handleUpdateError(e: Throwable) {
    handleMyExcep(e)
}
