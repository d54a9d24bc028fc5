/*
 * Fetches one page of the follow list and emits the response to a flow collector. The page and
 * page size are read from pageInfo. isNeedCallback decides how failures reach the caller: either
 * as a result emitted to the collector, or as a thrown exception.
 */
package com.telrovex.karats.viewmodel

import com.base.base.ResultListItemBean
import com.base.base.ResultMy
import com.base.bean.chat.FollowAndFansItemBean
import com.base.bean.sys.PageInfo
import com.base.network.NetworkUtils
import kotlinx.coroutines.flow.FlowCollector

class FollowListFetch(private val isNeedCallback: Boolean, private val pageInfo: PageInfo) {

    suspend operator fun invoke(collector: FlowCollector<ResultMy<ResultListItemBean<FollowAndFansItemBean>>>) {
        // Exceptions from the request or from the success check below all go to onFailure.
        runCatching {
            NetworkUtils
                    .sysService()
                    .run {
                        followList(pageInfo.page,pageInfo.pageNum)
                    }
                    .run {
                        if (isNeedCallback){
                            collector.emit(this)
                        }else{
                            // Without a callback, an unsuccessful response becomes an
                            // IllegalStateException carrying desc, so the collector only ever
                            // receives successful responses.
                            if (!isSuccess){
                                error(this.desc.toString())
                            }else{
                                collector.emit(this)
                            }
                        }
                    }
        }.onFailure {
            // With a callback the failure is emitted as a result with code -1, otherwise it is rethrown
            if (isNeedCallback){
                ResultMy<ResultListItemBean<FollowAndFansItemBean>>(-1,it.message,null).run {
                    collector.emit(this)
                }
            }else{
                throw it
            }
        }
    }
}
