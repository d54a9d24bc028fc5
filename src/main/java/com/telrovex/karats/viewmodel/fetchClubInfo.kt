/*
 * Fetches one club's info from the network service into a flow; isNeedCallback decides whether
 * failures become emitted results or thrown exceptions.
 */
package com.telrovex.karats.viewmodel

import com.base.base.ResultMy
import com.base.bean.club.ClubBean
import com.base.network.NetworkUtils
import kotlinx.coroutines.flow.FlowCollector

suspend fun FlowCollector<ResultMy<out ClubBean>>.fetchClubInfo(
    isNeedCallback: Boolean,
    isRefresh: Boolean,
    clubId: String
){
        try {
            // isRefresh only picks getClubInfo's first argument: 1 when true, 0 when false.
            val result = if (isRefresh) {
                NetworkUtils.sysService().getClubInfo(1, clubId)
            } else {
                NetworkUtils.sysService().getClubInfo(0, clubId)
            }
            if (isNeedCallback) {
                emit(result)
            } else {
                if (result.isSuccess) {
                    emit(result)
                } else {
                    throw IllegalStateException("${result.desc}")
                }
            }
        } catch (e: Throwable) {
            // Any failure, network errors included, is emitted as code -1 with the exception
            // message and no data.
            if (isNeedCallback) {
                emit(ResultMy(-1, e.message, null))
            } else {
                throw e
            }
        }
    }
