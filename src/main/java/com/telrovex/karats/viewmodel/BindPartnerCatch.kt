/*
 * Passes any Throwable it receives straight to the view model's handleMyExcep.
 */
package com.telrovex.karats.viewmodel

import com.base.base.BaseViewModel

fun BaseViewModel.bindPartnerCatch(e: Throwable) {
    handleMyExcep(e)
}
