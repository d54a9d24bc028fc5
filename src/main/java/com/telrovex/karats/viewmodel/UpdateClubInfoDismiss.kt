/*
 * Calls the view model's dismissLoading when invoked, ignoring both the emitter and the throwable
 * passed in.
 */
package com.telrovex.karats.viewmodel

import com.base.base.BaseViewModel
import com.base.base.ResultMy

import kotlinx.coroutines.flow.FlowCollector

class UpdateClubInfoDismiss(private val viewModel: BaseViewModel){
    suspend operator fun invoke(emitter: FlowCollector<ResultMy<out String>>, e: Throwable) {
        viewModel.dismissLoading()
    }
}
