/*
 * Passes the throwable on to the view model's handleMyExcep; the emitter argument is accepted but
 * not used.
 */
package com.telrovex.karats.viewmodel

import com.base.base.BaseViewModel
import com.base.base.ResultMy

import kotlinx.coroutines.flow.FlowCollector

class UpdateClubInfoHandleError(private val viewModel: BaseViewModel){
    suspend operator fun invoke(emitter: FlowCollector<ResultMy<out String>>, e: Throwable) {
        viewModel.handleMyExcep(e)
    }
}
