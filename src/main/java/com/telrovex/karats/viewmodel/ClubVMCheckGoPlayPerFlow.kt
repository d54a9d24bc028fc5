package com.telrovex.karats.viewmodel

import com.base.base.ResultMy
import com.base.network.NetworkUtils
import com.telrovex.karats.AppMemory
import kotlinx.coroutines.flow.FlowCollector

// Without a callback, failures end the flow with an error; with one, they are emitted as a -1 result.
internal suspend fun FlowCollector<ResultMy<Int>>.checkGoPlayPerFlow(isNeedCallback: Boolean) {
    try {
        // With no club info loaded, the request still goes out with an empty club id.
        val hasPer = NetworkUtils.sysService().anchorHasPer(AppMemory.clubInfoMutable.value?.clubId?:"")
        if(!isNeedCallback && !hasPer.isSuccess) throw IllegalStateException(hasPer.desc.toString())
        emit(hasPer)
    }catch (e:Throwable) {
        if(!isNeedCallback) throw e
        // The exception message becomes desc; data stays null.
        val hasPer = ResultMy<Int>(-1,e.message,null)
        emit(hasPer)
    }
}
