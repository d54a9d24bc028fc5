/*
 * Fetches banner resources for the configured banner type's type value and emits the result into a
 * flow collector, with the constructor flag choosing whether failures become a code -1 result or
 * are thrown.
 */
package com.telrovex.karats.viewmodel

import com.base.base.ResultMy
import com.base.bean.sys.BannerResBean
import com.base.enumRes.BannerTypeEnum
import com.base.network.NetworkUtils
import kotlinx.coroutines.flow.FlowCollector

class GetBannerResEmitter(
    private val isNeedCallback: Boolean,
    private val bannerType : BannerTypeEnum,
) {
    // With a callback every result (and any failure as code -1) is emitted; otherwise failures are thrown.
    suspend operator fun invoke(
        collector: FlowCollector<ResultMy<out List<BannerResBean>>>
    ) {
        try {
            val response = NetworkUtils.sysService()
                .getBannerRes(bannerType.type)
            if(isNeedCallback) {
                collector.emit(response)
            }else{
                if (response.isSuccess) {
                    collector.emit(response)
                } else {
                    // This is thrown inside the try, so the catch below receives it and, with no
                    // callback wanted, rethrows it to the flow.
                    throw IllegalStateException(response.desc.toString())
                }
            }
        } catch (e: Throwable) {
            if (isNeedCallback) {
                collector.emit(ResultMy(-1,e.message,null))
            } else {
                throw e
            }
        }
    }
}
