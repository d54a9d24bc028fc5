/*
 * Passes any Throwable it receives straight to the view model's handleMyExcep.
 */
package com.telrovex.karats.viewmodel

import com.base.base.BaseViewModel

fun BaseViewModel.bindPartnerListCatch(e: Throwable) {
    handleMyExcep(e)
}
