/*
 * Fetches the assets result from the system service and pushes it into a flow collector, with the
 * constructor flag deciding whether failures become a code -1 result or propagate as exceptions.
 */
package com.telrovex.karats.viewmodel

import com.base.base.ResultMy
import com.base.bean.wallet.AssetsBean
import com.base.network.NetworkUtils
import kotlinx.coroutines.flow.FlowCollector

class GetAssetsEmitter(
    private val isNeedCallback: Boolean,
) {
    // With a callback every result (and any failure as code -1) is emitted; otherwise failures are thrown.
    suspend operator fun invoke(
        collector: FlowCollector<ResultMy<out AssetsBean>>
    ) {
        try {
            val response = NetworkUtils.sysService().getAssets()
            if(isNeedCallback) {
                collector.emit(response)
            }else{
                if (response.isSuccess) {
                    collector.emit(response)
                } else {
                    // This is thrown inside the try, so it reaches the catch below and is rethrown
                    // unchanged.
                    throw IllegalStateException(response.desc.toString())
                }
            }
        } catch (e: Throwable) {
            if (isNeedCallback) {
                collector.emit(ResultMy(-1,e.message,null))
            } else {
                throw e
            }
        }
    }
}
