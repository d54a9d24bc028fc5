/*
 * Function object that, when invoked as a flow body, sends clubId, memberId and roleList to
 * addRoleList and emits the result into the collector. The constructor fixes every request
 * argument and the callback mode, so one instance always repeats the same request. isNeedCallback
 * decides whether failures are emitted as results or thrown to the flow.
 */
package com.telrovex.karats.viewmodel

import com.base.base.ResultMy
import com.base.network.NetworkUtils
import kotlinx.coroutines.flow.FlowCollector

class ManagerClubVMAddRoleListFlow constructor(
    private val isNeedCallback: Boolean, private val clubId: String,
    private val memberId: String,
    private val roleList: String,
) : suspend (FlowCollector<ResultMy<*>>) -> Unit {

    override suspend fun invoke(collector: FlowCollector<ResultMy<*>>) {
        try {
            // roleList is sent as a single String, so any list encoding must happen before
            // construction.
            var resultData =
                NetworkUtils.sysService()
                    .addRoleList(clubId, memberId, roleList)
            // With a callback the result is emitted unchecked, so the caller must test isSuccess
            // itself.
            if (isNeedCallback) {
                collector.emit(resultData)
            }
            else{
                // Without a callback a failed result becomes an exception carrying desc, which the
                // catch below rethrows because isNeedCallback is false.
                if (!resultData.isSuccess()) {
                    throw IllegalStateException(resultData.desc.toString())
                }
                collector.emit(resultData)
            }
        } catch (e: Throwable) {
            if (!isNeedCallback) {
                throw e
            }
            else {
                // With a callback, failures are delivered as a result with code -1
                var resultData = ResultMy<Any>(-1, e.message, null)
                collector.emit(resultData)
            }
        }
    }
}
