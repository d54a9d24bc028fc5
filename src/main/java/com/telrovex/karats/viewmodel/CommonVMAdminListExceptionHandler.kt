/*
 * Passes any Throwable from the admin-list flow to the view model's handleMyExcep and ignores the
 * collector it is handed.
 */
package com.telrovex.karats.viewmodel

import com.base.base.BaseViewModel
import com.base.base.ResultMy
import com.base.bean.account.AdminAuthorityBean

import kotlinx.coroutines.flow.FlowCollector

class CommonVMAdminListExceptionHandler(private val model: BaseViewModel) {
    suspend operator fun invoke(collector: FlowCollector<ResultMy<List<AdminAuthorityBean>>>, e: Throwable) {
        model.handleMyExcep(e)
    }
}
