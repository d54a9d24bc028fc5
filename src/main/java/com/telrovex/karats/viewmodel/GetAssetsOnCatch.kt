/*
 * Catch handler for the assets flow: it leaves the collector untouched and passes the failure to
 * the view model's handleMyExcep.
 */
package com.telrovex.karats.viewmodel

import com.base.base.BaseViewModel
import com.base.base.ResultMy
import com.base.bean.wallet.AssetsBean
import kotlinx.coroutines.flow.FlowCollector

class GetAssetsOnCatch(private val viewModel: BaseViewModel) {

    suspend operator fun invoke(
        collector: FlowCollector<ResultMy<out AssetsBean>>,
        cause: Throwable
    ){
        viewModel.handleMyExcep(cause)
    }
}
