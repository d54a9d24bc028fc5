/*
 * Hides the view model's loading indicator when invoked and ignores both the collector and the
 * Throwable passed in.
 */
package com.telrovex.karats.viewmodel

import com.base.base.BaseViewModel
import com.base.base.ResultMy
import com.base.bean.account.AdminAuthorityBean

import kotlinx.coroutines.flow.FlowCollector

class CommonVMAdminListLoadingDismisser(
    private val model: BaseViewModel,
) {
    suspend operator fun invoke(collector: FlowCollector<ResultMy<List<AdminAuthorityBean>>>, e: Throwable) {
        model.dismissLoading()
    }
}
