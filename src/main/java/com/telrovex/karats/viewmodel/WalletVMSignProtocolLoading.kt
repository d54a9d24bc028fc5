/*
 * Calls the view model's showLoading only when isShowLoading is true and otherwise does nothing;
 * it never emits, so the collector gets no value from it.
 */
package com.telrovex.karats.viewmodel

import com.base.base.BaseViewModel
import com.base.base.ResultMy

import kotlinx.coroutines.flow.FlowCollector

class WalletVMSignProtocolLoading(
    val isShowLoading: Boolean,
    val baseViewModel: BaseViewModel
) : suspend (FlowCollector<ResultMy<Any>>) -> Unit {

    override suspend fun invoke(p1: FlowCollector<ResultMy<Any>>) {
        if (isShowLoading) {
            baseViewModel.showLoading()
        }
    }


}
