/*
 * Fetches the recently viewed clubs and emits them into a flow, alongside BaseViewModel helpers
 * for the loading state and error handling.
 */
package com.telrovex.karats.viewmodel

import com.base.base.BaseViewModel
import com.base.base.ResultMy
import com.base.bean.home.HomeClubResBean
import com.base.network.NetworkUtils
import kotlinx.coroutines.flow.FlowCollector

private suspend fun FlowCollector<ResultMy<List<HomeClubResBean>>>.fetchRecentViewClub(isNeedCallback:Boolean){
    try{
        val services = NetworkUtils.sysService()
        val result = services.getRecentViewClub()
        // When a callback is wanted, checking success is left to the collector.
        if(isNeedCallback) {
            emit(result)
            return
        }
        // Without a callback, only successful results reach the collector, and others throw.
        if(!result.isSuccess()){
            throw IllegalStateException("${result.desc}")
        }
        emit(result)
    }catch(e: Throwable){
        if (isNeedCallback) {
            // Caught errors are emitted as code -1 with the exception message and a null body.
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

private fun BaseViewModel.dismissLoadingAfterRecentViewClub(){
    dismissLoading()
}

private fun BaseViewModel.handleRecentViewClubError(e: Throwable){
    handleMyExcep(e)
}
