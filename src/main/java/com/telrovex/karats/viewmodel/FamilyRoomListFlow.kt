/*
 * Fetches one page of a family's room list and emits it into the flow; isNeedCallback decides
 * whether failures reach the collector as a result value or as a thrown exception.
 */
package com.telrovex.karats.viewmodel

import com.base.base.ResultListItemBean
import com.base.base.ResultMy
import com.base.bean.family.FamilyRoomListResBean
import com.base.bean.sys.PageInfo
import com.base.network.NetworkUtils
import kotlinx.coroutines.flow.FlowCollector

suspend fun FlowCollector<ResultMy<ResultListItemBean<FamilyRoomListResBean>>>.emitFamilyRoomList(
    isNeedCallback: Boolean,
    familyId: String,
    pageInfo: PageInfo,
) {
     try {
        val result = NetworkUtils.sysService().getFamilyRoomList(
            familyId,
            pageInfo.page,
            pageInfo.pageNum

        )

        //根据需要是否回调数据处理逻辑
        if (isNeedCallback) {
            emit(result)
        } else {
            //手动抛出异常进行统一异常出来
            if (!result.isSuccess()) {
                // A failed response becomes an exception here; the catch below rethrows it, so the
                // caller's shared error handling gets desc as the message.
                throw IllegalStateException(result.desc.toString())
            }
            emit(result)
        }
    } catch (e: Throwable) {
        //根据需要判断是否需要吧异常在这里进行处理，这里是不需要在吧异常抛出外部处理
        if (isNeedCallback) {
            val result = ResultMy<ResultListItemBean<FamilyRoomListResBean>>(-1, e?.message, null)
            emit(result)
        } else {
            throw e
        }
    }
}
