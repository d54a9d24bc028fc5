/*
 * Calls the view model's showLoading only if isShowLoading was true at construction.
 */
package com.telrovex.karats.viewmodel

import com.base.base.BaseViewModel

class ClubVMStopPkShowLoading(private val isShowLoading: Boolean,private val viewModel: BaseViewModel) {
    fun invoke() {
        if(isShowLoading){
            viewModel.showLoading()
        }

    }
}
