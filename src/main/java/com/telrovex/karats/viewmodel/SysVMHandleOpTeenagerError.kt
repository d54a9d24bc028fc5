/*
 * Passes an opTeenager failure unchanged to BaseViewModel's handleMyExcep for handling.
 */
package com.telrovex.karats.viewmodel

import com.base.base.BaseViewModel

fun BaseViewModel.handleOpTeenagerError(e: Throwable) {
    handleMyExcep(e)
}
