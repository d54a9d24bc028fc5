/*
 * Fetches the launch dialog list and emits the ResultMy<List<LaunchDialogResBean>> response into
 * the receiver collector. isNeedCallback chooses between emitting every outcome and emitting only
 * successes while throwing failures to the flow. The call takes no arguments, so each request is
 * identical.
 */
package com.telrovex.karats.viewmodel

import com.base.base.ResultMy
import com.base.bean.sys.LaunchDialogResBean
import com.base.network.NetworkUtils
import kotlinx.coroutines.flow.FlowCollector

/**
 * 获取启动弹框
 */
internal suspend fun FlowCollector<ResultMy<List<LaunchDialogResBean>>>.emitLaunchDialog(
    isNeedCallback: Boolean
) {
    try {
        val launchResult = NetworkUtils.sysService().getLaunchDialog()
        // With a callback, failed responses are emitted too; without one, only successful
        // responses reach the collector.
        if (isNeedCallback) {
            emit(launchResult)
        } else {
            if (!launchResult.isSuccess()) {
                // This lands in the catch below, which rethrows it because no callback is wanted.
                throw IllegalStateException(launchResult.desc.toString())
            }
            emit(launchResult)
        }
    } catch (e: Throwable) {
        // Any failure becomes a result with code -1, the exception message and no data.
        if (isNeedCallback) {
            emit(
                ResultMy(
                    -1,
                    e.message,
                    null
                )
            )
        } else {
            throw e
        }
    }
}
