/*
 * Start-stage function object for flows of ResultMy<out String>. The loading choice and the view
 * model are both fixed at construction, so every invocation of one instance makes the same
 * decision.
 */
package com.telrovex.karats.viewmodel

import com.base.base.BaseViewModel
import com.base.base.ResultMy
import kotlinx.coroutines.flow.FlowCollector

class ManagerClubVMAgreeOrderOnStart constructor(
    private val isShowLoading: Boolean, private val model: BaseViewModel
) : suspend (FlowCollector<ResultMy<out String>>) -> Unit {
    /**
     * Emits nothing. ManagerClubVMAgreeOrderOnCompletion calls dismissLoading even when loading was never
     * shown here.
     */
    override suspend fun invoke(collector: FlowCollector<ResultMy<out String>>) {
        if(isShowLoading) {
            model.showLoading()
        }
    }
}
