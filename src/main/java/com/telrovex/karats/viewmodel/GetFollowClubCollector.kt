/*
 * Requests one page of followed clubs using pageInfo's page and pageNum, and emits the response;
 * isNeedCallback chooses between emitting failures as ResultMy values and throwing them
 * downstream.
 */
package com.telrovex.karats.viewmodel

import com.base.base.ResultListItemBean
import com.base.base.ResultMy
import com.base.bean.managerClub.ItemFollowClubBean
import com.base.bean.sys.PageInfo
import com.base.network.NetworkUtils
import kotlinx.coroutines.flow.FlowCollector

class GetFollowClubCollector(
    private val isNeedCallback: Boolean,
    private val  pageInfo: PageInfo
) :
    suspend (FlowCollector<ResultMy<ResultListItemBean<ItemFollowClubBean>>>) -> Unit {

    override suspend operator fun invoke(input:  FlowCollector<ResultMy<ResultListItemBean<ItemFollowClubBean>>>) {
        try {
            val res = NetworkUtils.sysService().getFollowClub(pageInfo.page,pageInfo.pageNum)
            if (isNeedCallback) {//需要回调 emit出去
                input.emit(res)
            } else {
                // A response with isSuccess false is thrown as IllegalStateException holding desc,
                // then rethrown by the catch below.
                if (!res.isSuccess) {
                    throw IllegalStateException(res.desc.toString())
                } else {
                    input.emit(res)
                }
            }
        } catch (e: Throwable) {
            if (isNeedCallback) {//需要回调 emit出去
                // A thrown error is emitted as code -1 with its message and null data.
                input.emit(ResultMy(-1, e.message, null))
            } else {//直接抛出该异常处理即可
                throw e
            }
        }

    }
}
