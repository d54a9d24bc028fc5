/*
 * Fetches the hot gift list and emits it into a flow, while small BaseViewModel helpers wrap the
 * loading indicator and error handling.
 */
package com.telrovex.karats.viewmodel

import com.base.base.BaseViewModel
import com.base.base.ResultMy
import com.base.bean.home.Home50HotGiftResBean
import com.base.network.NetworkUtils
import kotlinx.coroutines.flow.FlowCollector

private suspend fun FlowCollector<ResultMy<List<Home50HotGiftResBean>>>.fetchHot50GiftList(isNeedCallback: Boolean){
    try{
        val services = NetworkUtils.sysService()
        val result = services.getHot50GiftList()
        // In callback mode the raw result is emitted even if it failed, so the collector must
        // check success itself.
        if(isNeedCallback) {
            emit(result)
            return
        }
        // Otherwise a failed result is thrown, with its desc as the message.
        if(!result.isSuccess()){
            throw IllegalStateException("${result.desc}")
        }
        emit(result)
    }catch(e: Throwable){
        if (isNeedCallback) {
            // Caught errors become a code -1 result instead of propagating.
            emit(ResultMy(-1, e.message, null))
        } else {
            throw e
        }
    }
}
private fun BaseViewModel.showLoadingIf(isShowLoading: Boolean) {
    if (isShowLoading) {
        showLoading()
    }
}

private fun BaseViewModel.dismissLoadingAfterHot50GiftList(){
    dismissLoading()
}

private fun BaseViewModel.handleHot50GiftListError(e: Throwable){
    handleMyExcep(e)
}
