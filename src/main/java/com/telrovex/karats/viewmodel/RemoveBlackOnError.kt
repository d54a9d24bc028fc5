/*
 * Hands the given throwable unchanged to the view model's handleMyExcep, adding no handling
 * itself.
 */
package com.telrovex.karats.viewmodel

import com.base.base.BaseViewModel

fun BaseViewModel.removeBlackOnError(e:Throwable){
    this.handleMyExcep(e)
}
