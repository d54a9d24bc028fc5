/*
 * Supplies a catch-shaped suspend handler for a ResultMy<TixianProtocolResBean> flow that passes
 * any throwable to the view model's handleMyExcep, leaving the collector unused and emitting
 * nothing.
 */
package com.telrovex.karats.viewmodel

import com.base.base.BaseViewModel
import com.base.base.ResultMy
import com.base.bean.wallet.TixianProtocolResBean

import kotlinx.coroutines.flow.FlowCollector

class WalletVMGetTixianProtocolCatch(val baseViewModel: BaseViewModel) :
    suspend (FlowCollector<ResultMy<TixianProtocolResBean>>, Throwable) -> Unit {

    override suspend fun invoke(
        p1: FlowCollector<ResultMy<TixianProtocolResBean>>,
        p2: Throwable
    ) {
        baseViewModel.handleMyExcep(p2)
    }

}
