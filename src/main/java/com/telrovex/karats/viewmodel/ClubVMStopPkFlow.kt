package com.telrovex.karats.viewmodel

import com.base.base.ResultMy
import com.base.network.NetworkUtils
import com.telrovex.karats.AppMemory
import kotlinx.coroutines.flow.FlowCollector

/**
 * isNeedCallback decides whether failures reach the collector as results or propagate as
 * exceptions.
 */
class ClubVMStopPkFlow(private val isNeedCallback: Boolean ) {
    suspend fun invoke(collector: FlowCollector<ResultMy<Boolean>>) {
        try {
            val mData = NetworkUtils.sysService().stopPk(AppMemory.clubInfoMutable.value?.clubId?:"")
            if(isNeedCallback){
                collector.emit(mData)
            }else{
                // Without a callback, a failed result is thrown instead of emitted
                if (mData.isSuccess()) {
                    collector.emit(mData)
                } else {
                    throw IllegalStateException(mData.desc.toString())
                }
            }
        }catch (ex:Throwable){
            // The IllegalStateException thrown above also lands here and is rethrown unchanged.
            if(!isNeedCallback){
                throw ex
            }else{
                // With a callback, any error becomes a result with code -1 and null data.
                collector.emit(ResultMy(-1,ex.message,null))
            }
        }

    }
}
