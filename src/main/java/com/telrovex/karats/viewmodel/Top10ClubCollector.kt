/*
 * Fetches the top-10 club list from the system service and emits it into a flow collector, where
 * isNeedCallback decides how failures surface.
 */
package com.telrovex.karats.viewmodel

import com.base.base.ResultMy
import com.base.bean.home.HomeClubResBean
import com.base.network.NetworkUtils
import kotlinx.coroutines.flow.FlowCollector

internal class Top10ClubCollector(private val isNeedCallback: Boolean) {
    suspend fun collect(collector: FlowCollector<ResultMy<out List<HomeClubResBean>?>>) {
        try {
            val response = NetworkUtils.sysService().getTop10Club()
            if (isNeedCallback) {
                collector.emit(response)
            } else {
                // Without callback mode, a failed response throws an IllegalStateException
                // carrying desc, and the catch block then rethrows it.
                check(response.isSuccess) { "${response.desc}" }
                collector.emit(response)
            }
        } catch (e: Throwable) {
            if (isNeedCallback) {
                // In callback mode, the error arrives as a result with code -1, the exception
                // message and null data.
                collector.emit(ResultMy(-1, e.message,null))
            } else {
                throw e
            }
        }
    }
}
