/*
 * Hands a failure to the base view model's handleMyExcep.
 */
package com.telrovex.karats.viewmodel

import com.base.base.BaseViewModel

internal fun BaseViewModel.unfollowHandleError(e:Throwable){
    handleMyExcep(e)
}
