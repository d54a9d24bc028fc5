/*
 * Shows the view model's loading indicator before the comer-info flow starts, only when
 * isShowLoading is true; dismissLoading is called from GetComerInfoOnCompletion.
 */
package com.telrovex.karats.viewmodel

import com.base.base.BaseViewModel
import com.base.base.ResultMy
import com.base.bean.club.ComerInfoBean
import kotlinx.coroutines.flow.FlowCollector

class GetComerInfoOnStart(private val isShowLoading: Boolean, private val viewModel: BaseViewModel) : suspend (FlowCollector<ResultMy<ComerInfoBean>>) -> Unit {

    override suspend operator fun invoke(input: FlowCollector<ResultMy<ComerInfoBean>>) {
        if (isShowLoading) viewModel.showLoading()
    }

}
