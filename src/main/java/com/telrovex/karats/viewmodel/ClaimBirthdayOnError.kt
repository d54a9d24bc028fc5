/*
 * Hands an error from the claim-birthday flow to handleMyExcep.
 */
package com.telrovex.karats.viewmodel

import com.base.base.BaseViewModel

internal  fun BaseViewModel.claimBirthdayOnError(e:Throwable){
    handleMyExcep(e)
}
