package com.telrovex.karats.viewmodel

import com.base.base.ResultMy
import com.base.network.NetworkUtils
import com.telrovex.karats.AppMemory
import kotlinx.coroutines.flow.FlowCollector

/**
 * Switches the screen of the current club (0 when open, 1 otherwise). Without a
 * callback a failed result or error is rethrown; with one it is emitted as a
 * result with code -1.
 */
suspend fun FlowCollector<ResultMy<Any>>.screenSwitchCollector(
    isNeedCallback: Boolean,
    isOpen: Boolean

){
    try {
        // With no current club, an empty club id is still sent; 0 opens, 1 closes.
        val response = NetworkUtils.sysService().screenSwitch(AppMemory.clubInfoMutable.value?.clubId ?:"",if (isOpen) 0 else 1)

        // Server failures reach the callback unchanged; only thrown errors become code -1.
        if (isNeedCallback){
            emit(response)
        }else{
            if (response.isSuccess()){
                emit(response)
            }else{
                throw IllegalStateException("${response.desc}")
            }
        }
    }catch (e:Throwable){
        if (isNeedCallback){
            emit(ResultMy<Any>(-1,e.message,null))
        }else{
            throw e
        }
    }
}
