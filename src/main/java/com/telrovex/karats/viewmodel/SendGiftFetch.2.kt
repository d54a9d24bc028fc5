/*
 * Calls the service's sendGift with the recipient list, gift id, gift type, count, mic list and
 * package flag, then emits the result into the supplied flow collector. The club id is not passed
 * in; it is read from AppMemory when invoked. Failures are emitted or thrown depending on
 * isNeedCallback.
 */
package com.telrovex.karats.viewmodel

import com.base.base.ResultMy
import com.base.bean.wallet.AssetsBean
import com.base.network.NetworkUtils
import com.telrovex.karats.AppMemory
import kotlinx.coroutines.flow.FlowCollector

internal open class SendGiftFetch(
    val isNeedCallback: Boolean,
    val toMemberIdList: List<String>,
    val giftId: Int,
    val giftType: Int,
    val num: Int,
    val mic: List<Int>,
    val isPackage: Int
) {
    suspend operator fun invoke(collector: FlowCollector<ResultMy<AssetsBean>>) {
        try {
            // If AppMemory holds no club info, or its clubId is null, an empty string is sent as
            // the club id.
            NetworkUtils.sysService().sendGift(
                AppMemory.clubInfoMutable.value?.clubId ?: "",
                toMemberIdList, giftId, giftType, num, mic, isPackage
            ).let { result ->
                if (isNeedCallback) {
                    collector.emit(result)
                } else {
                    // Without a callback, a failed result is turned into an exception with its
                    // desc text and rethrown by the catch below. Only successes reach the
                    // collector.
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
