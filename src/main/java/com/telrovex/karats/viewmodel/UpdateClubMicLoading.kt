/*
 * Calls the view model's showLoading only when isShowLoading is true and does nothing otherwise;
 * the emitter parameter is not used.
 */
package com.telrovex.karats.viewmodel

import com.base.base.BaseViewModel
import com.base.base.ResultMy

import kotlinx.coroutines.flow.FlowCollector

class UpdateClubMicLoading(private val isShowLoading: Boolean,
                                     private val viewModel: BaseViewModel){
    suspend operator fun invoke(emitter: FlowCollector<ResultMy<*>>) {
        if (isShowLoading){
            viewModel.showLoading()
        }
    }
}
