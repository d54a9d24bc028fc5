/*
 * Runs the sys service's claimBirthday request and emits the response to the collector. With
 * isNeedCallback set, failures are emitted as results; otherwise they propagate as exceptions.
 */
package com.telrovex.karats.viewmodel

import com.base.base.ResultMy
import com.base.network.NetworkUtils
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<ResultMy<out Any>>.claimBirthdayCollect(isNeedCallback:Boolean){
    try {
        val rqSys = NetworkUtils.sysService()
        rqSys.claimBirthday().run {
            if (isNeedCallback){
                // Emitted even when isSuccess is false, so the collector must check it.
                this@claimBirthdayCollect.emit(this)
            }else{
                if (isSuccess){
                    this@claimBirthdayCollect.emit(this)
                }else{
                    // The catch below rethrows this, so the flow fails with desc as its message.
                    throw IllegalStateException(desc.toString());
                }
            }
        }
    }catch (e:Throwable){
        // With a callback the failure is delivered as a result instead of being rethrown
        if (isNeedCallback){
            this@claimBirthdayCollect.emit(ResultMy(-1,e.message, null))
        }else run { throw e }
    }
}
