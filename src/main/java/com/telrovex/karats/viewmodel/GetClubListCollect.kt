/*
 * Fetches one page of the club list from the sys service and emits the response to the collector.
 * With isNeedCallback set, failures are emitted as results; otherwise they propagate as
 * exceptions.
 */
package com.telrovex.karats.viewmodel

import com.base.base.ResultListItemBean
import com.base.base.ResultMy
import com.base.bean.home.HomeClubResBean
import com.base.network.NetworkUtils
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<ResultMy<out ResultListItemBean<HomeClubResBean>>>.getClubListCollect(isNeedCallback:Boolean , categoryId:Int? , currentPage:Int){
    try {
        val rqSys = NetworkUtils.sysService()
        // categoryId may be null and is passed through unchanged, along with currentPage.
        rqSys.getClubList( categoryId , currentPage ).run {
            if (isNeedCallback){
                // Emitted even when isSuccess is false, so the collector must check it.
                this@getClubListCollect.emit(this)
            }else{
                if (isSuccess){
                    this@getClubListCollect.emit(this)
                }else{
                    // The catch below rethrows this, so the flow fails with desc as its message.
                    throw IllegalStateException(desc.toString());
                }
            }
        }
    }catch (e:Throwable){
        // With a callback the failure is delivered as a result instead of being rethrown
        if (isNeedCallback){
            // The emitted result has code -1, the exception message and no list data.
            this@getClubListCollect.emit(ResultMy(-1,e.message, null))
        }else run { throw e }
    }
}
