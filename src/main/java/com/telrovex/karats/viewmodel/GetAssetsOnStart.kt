/*
 * Start handler for the assets flow that calls the view model's showLoading only when
 * isShowLoading is true, and emits nothing into the collector.
 */
package com.telrovex.karats.viewmodel

import com.base.base.BaseViewModel
import com.base.base.ResultMy
import com.base.bean.wallet.AssetsBean
import kotlinx.coroutines.flow.FlowCollector

class GetAssetsOnStart(private val isShowLoading : Boolean, private val viewModel: BaseViewModel) {

    suspend operator fun invoke(
        collector: FlowCollector<ResultMy<out AssetsBean>>
    ){
         if(isShowLoading){
             viewModel.showLoading()
         }
    }
}
