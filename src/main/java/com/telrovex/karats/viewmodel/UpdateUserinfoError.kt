/*
 * Passes any Throwable unchanged to the view model's handleMyExcep handler.
 */
package com.telrovex.karats.viewmodel

import com.base.base.BaseViewModel

fun BaseViewModel.`updateUserinfoError`(`e`: Throwable): Unit {
    handleMyExcep(`e`)
}
