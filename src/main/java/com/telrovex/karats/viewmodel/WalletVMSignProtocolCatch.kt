/*
 * Gives a ResultMy<Any> flow a catch-shaped handler that forwards the throwable to handleMyExcep
 * on the held view model and emits no value.
 */
package com.telrovex.karats.viewmodel

import com.base.base.BaseViewModel
import com.base.base.ResultMy

import kotlinx.coroutines.flow.FlowCollector

class WalletVMSignProtocolCatch(val baseViewModel: BaseViewModel) :
    suspend (FlowCollector<ResultMy<Any>>, Throwable) -> Unit {

    override suspend fun invoke(
        p1: FlowCollector<ResultMy<Any>>,
        p2: Throwable
    ) {
        baseViewModel.handleMyExcep(p2)

    }

}
