/*
 * Hands any exception from the comer-info flow to the view model's handleMyExcep; nothing is
 * emitted to the collector here.
 */
package com.telrovex.karats.viewmodel

import com.base.base.BaseViewModel
import com.base.base.ResultMy
import com.base.bean.club.ComerInfoBean
import kotlinx.coroutines.flow.FlowCollector

class GetComerInfoCatch(private val viewModel: BaseViewModel) : suspend (FlowCollector<ResultMy<ComerInfoBean>>, Throwable) -> Unit {
    override suspend fun invoke(collector: FlowCollector<ResultMy<ComerInfoBean>>, input: Throwable) {
        viewModel.handleMyExcep(input)
    }
}
