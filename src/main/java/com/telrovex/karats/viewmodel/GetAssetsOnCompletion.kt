/*
 * Completion handler for the assets flow that calls the view model's dismissLoading for any cause,
 * including null on normal completion.
 */
package com.telrovex.karats.viewmodel

import com.base.base.BaseViewModel
import com.base.base.ResultMy
import com.base.bean.wallet.AssetsBean
import kotlinx.coroutines.flow.FlowCollector

class GetAssetsOnCompletion(private val viewModel: BaseViewModel) {

    suspend operator fun invoke(
        collector: FlowCollector<ResultMy<out AssetsBean>>,
        cause: Throwable?
    ){
        viewModel.dismissLoading()
    }
}
