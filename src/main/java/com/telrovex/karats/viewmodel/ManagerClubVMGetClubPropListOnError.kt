/*
 * Hands any thrown error to the view model's handleMyExcep.
 */
package com.telrovex.karats.viewmodel

import com.base.base.BaseViewModel

fun BaseViewModel.getClubPropListOnError(e: Throwable){
    handleMyExcep(e)
}
