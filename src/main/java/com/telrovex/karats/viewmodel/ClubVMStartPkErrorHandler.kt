/*
 * Forwards any Throwable it receives to the given view model's handleMyExcep.
 */
package com.telrovex.karats.viewmodel

import com.base.base.BaseViewModel

class ClubVMStartPkErrorHandler(val viewModel: BaseViewModel) {
    fun invoke(e: Throwable){
        viewModel.handleMyExcep(e)
    }
}
