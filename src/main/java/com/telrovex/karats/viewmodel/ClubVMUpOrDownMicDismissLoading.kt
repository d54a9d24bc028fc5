/*
 * Delegates to the given view model's dismissLoading and does nothing else.
 */
package com.telrovex.karats.viewmodel

import com.base.base.BaseViewModel

class ClubVMUpOrDownMicDismissLoading(val viewModel: BaseViewModel) {
    fun invoke(){
        viewModel.dismissLoading()
    }
}
