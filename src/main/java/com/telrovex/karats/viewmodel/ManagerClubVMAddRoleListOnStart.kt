/*
 * Start-stage function object for flows of ResultMy<*>. The loading choice and the view model are
 * both fixed at construction, so every invocation of one instance makes the same decision.
 */
package com.telrovex.karats.viewmodel

import com.base.base.BaseViewModel
import com.base.base.ResultMy
import kotlinx.coroutines.flow.FlowCollector

class ManagerClubVMAddRoleListOnStart constructor(
    private val isShowLoading: Boolean, private val model: BaseViewModel
) : suspend (FlowCollector<ResultMy<*>>) -> Unit {
    /**
     * Emits nothing. ManagerClubVMAddRoleListOnCompletion calls dismissLoading even when loading was
     * never shown here.
     */
    override suspend fun invoke(collector: FlowCollector<ResultMy<*>>) {
        if(isShowLoading) {
            model.showLoading()
        }
    }
}
