/*
 * Wraps the service call for one type's emotion list in a cold Flow of ResultMy. When
 * isNeedCallback is true, every outcome reaches the collector, with a failure sent as a ResultMy
 * with code -1 and the exception message. Otherwise only successful results are emitted, and
 * failures go to handleMyExcep.
 */
package com.telrovex.karats.viewmodel

import com.base.base.ResultMy
import com.base.bean.emotion.EmotionListResBean
import com.base.enumRes.EmotionTypeEnum
import com.base.network.NetworkUtils
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart

//获取表情列表
fun CommonVM.getEmotionList(type: EmotionTypeEnum, isNeedCallback: Boolean, isShowLoading: Boolean): Flow<ResultMy<List<EmotionListResBean>>> {

    return flow<ResultMy<List<EmotionListResBean>>> {
        try {
            val bean = NetworkUtils.sysService().getEmotionList(type.type)
            if (isNeedCallback) {
                emit(bean)
            } else {
                // A non-success result thrown here is caught just below and, because
                // isNeedCallback is false, rethrown.
                if (bean.isSuccess) emit(bean)
                else throw IllegalStateException(bean.desc.toString())
            }
        } catch (e:Throwable) {
            if (isNeedCallback) {
                emit(
                    ResultMy(
                        -1, e.message, null
                    )
                )
            } else {
                throw e
            }
        }
    }.onStart { if (isShowLoading) showLoading() }.onCompletion { dismissLoading() }.catch { e -> handleMyExcep(e) }

}
