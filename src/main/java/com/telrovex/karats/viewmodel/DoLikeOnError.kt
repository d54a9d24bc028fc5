/*
 * Passes the error unchanged to the view model's handleMyExcep.
 */
package com.telrovex.karats.viewmodel

import com.base.base.BaseViewModel

fun BaseViewModel.doLikeOnError(e:Throwable){
    handleMyExcep(e)
}
