/*
 * Calls the service's sendGiftAll with the stored club id, member id and mic, and emits the
 * returned result into the supplied flow collector. The isNeedCallback flag decides how failures
 * surface.
 */
package com.telrovex.karats.viewmodel

import com.base.base.ResultMy
import com.base.bean.wallet.AssetsBean
import com.base.network.NetworkUtils
import kotlinx.coroutines.flow.FlowCollector

internal open class SendAllGiftFetch(
    val isNeedCallback: Boolean,
    val clubId: String,
    val toMemberId: String,
    val mic: Int
) {
    suspend operator fun invoke(collector: FlowCollector<ResultMy<AssetsBean>>) {
        try {
            // With isNeedCallback set, the result is emitted whether it succeeded or not.
            NetworkUtils.sysService().sendGiftAll(clubId, toMemberId, mic).let { result ->
                if (isNeedCallback) {
                    collector.emit(result)
                } else {
                    // Without a callback, a failed result becomes an exception carrying its desc
                    // text, and the catch below rethrows it. The collector therefore only ever
                    // receives successes.
                    if (result.isSuccess) collector.emit(result) else throw IllegalStateException(result.desc.toString())
                }
            }
        } catch (e: Throwable) {
            // With a callback the failure is delivered as an error result instead of being rethrown
            if (isNeedCallback) {
                collector.emit(ResultMy(-1, e.message, null))
            } else {
                throw e
            }
        }
    }
}
