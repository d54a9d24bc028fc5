package com.telrovex.karats.viewmodel

import com.base.base.ResultMy
import com.base.network.NetworkUtils
import kotlinx.coroutines.flow.FlowCollector

// Without a callback, failures end the flow with an error; with one, they are emitted as a -1 result.
internal suspend fun FlowCollector<ResultMy<Any>>.checkSendMsgStatusFlow(clubId: String, isNeedCallback: Boolean) {
    try {
        val services = NetworkUtils
            .sysService()
        val statusVO = services.checkClubMsg(clubId)
        // Without a callback, a non-success reply is turned into an exception carrying desc.
        if(!isNeedCallback && !statusVO.isSuccess) throw IllegalStateException(statusVO.desc.toString())
        emit(statusVO)
    }catch (e:Throwable) {
        if(!isNeedCallback) throw e
        // Errors become a -1 result with null data.
        val statusVO = ResultMy<Any>(-1,e.message,null)
        emit(statusVO)
    }
}
