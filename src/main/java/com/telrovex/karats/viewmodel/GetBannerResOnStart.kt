/*
 * Start handler for the banner flow that calls the view model's showLoading only when
 * isShowLoading is true, and emits nothing itself.
 */
package com.telrovex.karats.viewmodel

import com.base.base.BaseViewModel
import com.base.base.ResultMy
import com.base.bean.sys.BannerResBean
import kotlinx.coroutines.flow.FlowCollector

class GetBannerResOnStart(private val isShowLoading : Boolean, private val viewModel: BaseViewModel) {

    suspend operator fun invoke(
        collector: FlowCollector<ResultMy<out List<BannerResBean>>>
    ){
         if(isShowLoading){
             viewModel.showLoading()
         }
    }
}
