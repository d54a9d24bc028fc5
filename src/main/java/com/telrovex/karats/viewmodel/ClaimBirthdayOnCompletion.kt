/*
 * Hides the loading indicator once the claim-birthday flow completes.
 */
package com.telrovex.karats.viewmodel

import com.base.base.BaseViewModel

internal   fun BaseViewModel.claimBirthdayOnCompletion(){
    dismissLoading()
}
