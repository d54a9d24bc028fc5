/*
 * Follows the same pattern as the emotion list call, this time for emotion types selected by the
 * raw type string. When isNeedCallback is true, the cold Flow always emits a ResultMy, using code
 * -1 on failure. Otherwise it emits only successful results and hands errors to handleMyExcep.
 */
package com.telrovex.karats.viewmodel

import com.base.base.ResultMy
import com.base.bean.emotion.EmotionTypeResBean
import com.base.network.NetworkUtils
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart

//获取表情类型
fun CommonVM.getEmotionType(type: String, isNeedCallback: Boolean, isShowLoading: Boolean): Flow<ResultMy<List<EmotionTypeResBean>>> {

    return flow<ResultMy<List<EmotionTypeResBean>>> {
        try {
            val bean = NetworkUtils.sysService().getEmotionType(type)
            if (isNeedCallback) {
                emit(bean)
            } else {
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
                // Rethrown so the downstream catch passes it to handleMyExcep; onCompletion sits
                // upstream, so dismissLoading has already run.
                throw e
            }
        }
    }.onStart { if (isShowLoading) showLoading() }.onCompletion { dismissLoading() }.catch { e -> handleMyExcep(e) }

}
