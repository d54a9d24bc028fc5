/*
 * Dismisses the view model's loading indicator once the comer-info flow finishes; cause is
 * ignored, so this runs the same after success or failure.
 */
package com.telrovex.karats.viewmodel

import com.base.base.BaseViewModel
import com.base.base.ResultMy
import com.base.bean.club.ComerInfoBean
import kotlinx.coroutines.flow.FlowCollector

class GetComerInfoOnCompletion(private val viewModel: BaseViewModel) : suspend (FlowCollector<ResultMy<ComerInfoBean>>, Throwable?) -> Unit {

    override suspend operator fun invoke(input: FlowCollector<ResultMy<ComerInfoBean>>, cause: Throwable?) {
        viewModel.dismissLoading()
    }

}
