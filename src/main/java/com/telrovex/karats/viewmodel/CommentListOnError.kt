/*
 * Hands the caught error to the view model's handleMyExcep unchanged.
 */
package com.telrovex.karats.viewmodel

import com.base.base.BaseViewModel

fun BaseViewModel.commentListOnError(e:Throwable){
    handleMyExcep(e)
}
