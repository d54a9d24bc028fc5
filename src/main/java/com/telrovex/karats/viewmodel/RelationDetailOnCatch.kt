/*
 * Passes any caught error to the view model's handleMyExcep.
 */
package com.telrovex.karats.viewmodel

import com.base.base.BaseViewModel

fun BaseViewModel.relationDetailOnCatch(e: Throwable) {
    handleMyExcep(e)
}
