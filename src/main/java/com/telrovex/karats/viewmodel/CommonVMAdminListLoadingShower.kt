/*
 * Shows the view model's loading indicator when invoked, but only if isShowLoading was true at
 * construction. It never uses the collector.
 */
package com.telrovex.karats.viewmodel

import com.base.base.BaseViewModel
import com.base.base.ResultMy
import com.base.bean.account.AdminAuthorityBean

import kotlinx.coroutines.flow.FlowCollector

class CommonVMAdminListLoadingShower(
    private val isShowLoading: Boolean, private val model: BaseViewModel
) {
    suspend operator fun invoke(
        collector: FlowCollector<ResultMy<List<AdminAuthorityBean>>>
    ) {
        // If the flag is false, nothing happens.
        if (isShowLoading) {
            model.showLoading()
        }
    }
}
