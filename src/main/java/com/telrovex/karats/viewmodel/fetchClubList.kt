/*
 * Loads one page of the home club list for the given type into a flow, with the same emit-or-throw
 * rules as fetchClubInfo.
 */
package com.telrovex.karats.viewmodel

import com.base.base.ResultListItemBean
import com.base.base.ResultMy
import com.base.bean.home.HomeClubResBean
import com.base.bean.sys.PageInfo
import com.base.network.NetworkUtils
import kotlinx.coroutines.flow.FlowCollector

suspend fun FlowCollector<ResultMy<out ResultListItemBean<HomeClubResBean>>>.fetchClubList(
    isNeedCallback: Boolean,
    type: Int?,
    page: PageInfo
){
        try {
            // Only page.page is sent, and a null type is passed through unchanged.
            val result =
                NetworkUtils.sysService().getClubList(type, page.page)
            if (isNeedCallback) {
                emit(result)
            } else {
                if (result.isSuccess) {
                    emit(result)
                } else {
                    // The catch below rethrows this, so without callbacks the collector receives
                    // only successful pages.
                    throw IllegalStateException("${result.desc}")
                }
            }
        } catch (e: Throwable) {
            if (isNeedCallback) {
                emit(ResultMy(-1, e.message, null))
            } else {
                throw e
            }
        }
    }
