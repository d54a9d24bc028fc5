/*
 * Forwards any throwable given to it to the view model's handleMyExcep.
 */
package com.telrovex.karats.viewmodel

import com.base.base.BaseViewModel

fun BaseViewModel.relationTabCatch(e: Throwable) {
    handleMyExcep(e)
}
