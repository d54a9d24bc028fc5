/*
 * Answers a failure in a ResultMy<Any> flow only by calling the view model's dismissLoading; the
 * throwable and collector go unused.
 */
package com.telrovex.karats.viewmodel

import com.base.base.BaseViewModel
import com.base.base.ResultMy

import kotlinx.coroutines.flow.FlowCollector

class WalletVMSignProtocolDismiss(val baseViewModel: BaseViewModel) :
    suspend (FlowCollector<ResultMy<Any>>, Throwable) -> Unit {

    override suspend fun invoke(p1: FlowCollector<ResultMy<Any>>, p2: Throwable) {
        baseViewModel.dismissLoading()
    }

}
