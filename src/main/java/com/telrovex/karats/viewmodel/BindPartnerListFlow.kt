/*
 * Builds a cold flow that calls bindPartnerList on the system service with AccountUtils.memberId,
 * read at collection time, and emits the ResultMy. With isNeedCallback true, every failure becomes
 * an emitted result; with it false, failures, including an unsuccessful result, are thrown to the
 * collector.
 */
package com.telrovex.karats.viewmodel

import com.base.account.AccountUtils
import com.base.base.BaseViewModel
import com.base.base.ResultMy
import com.base.bean.relation.RelationCreateBean
import com.base.network.NetworkUtils
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

fun BaseViewModel.bindPartnerListFlow(
    isNeedCallback: Boolean,
): Flow<ResultMy<RelationCreateBean>> {
    return flow {
        try {
            val sysService = NetworkUtils.sysService()
            val result = sysService.bindPartnerList(
                AccountUtils.memberId
            )
            if (isNeedCallback) {
                emit(result)
            } else {
                check(result.isSuccess()) { result.desc.toString() }
                emit(result)
            }
        } catch (e: Throwable) {
            if (isNeedCallback.not()) {
                throw e
            } else {
                // Caught errors arrive as code -1 with null data.
                emit(ResultMy<RelationCreateBean>(-1, e.message, null))
            }
        }
    }
}
