/*
 * Submits an anchor application built from the given string fields and the gameList and talentList
 * arrays. It then emits the ResultMy<String> response into the receiver collector. Being suspend
 * inline, its body is copied into each caller.
 */
package com.telrovex.karats.viewmodel

import com.base.base.ResultMy
import com.base.network.NetworkUtils
import kotlinx.coroutines.flow.FlowCollector

// With isNeedCallback every result and failure is emitted; otherwise failures are thrown.
suspend inline fun FlowCollector<ResultMy<String>>.anchorCommitApplyFlow(
    isNeedCallback: Boolean,
    age: String,
    equipment: String,
    experience: String,
    fullTime: String,
    gameList: IntArray,
    nickname: String,
    onlineTime: String,
    phone: String,
    talentList: IntArray,
    wechat: String,
    avatar: String
): Unit {
    try {
        // The arguments go to anchorCommitApply by position, so this order must match its
        // parameter list.
        val resp: ResultMy<String>  = NetworkUtils.sysService().anchorCommitApply(
            age,
            equipment,
            experience,
            fullTime,
            gameList,
            nickname,
            onlineTime,
            phone,
            talentList,
            wechat,
            avatar
        )
        // Without isNeedCallback a non-success response becomes an exception carrying its desc;
        // with it, the response is emitted unchanged.
        if(!resp.isSuccess() && !isNeedCallback) {
            throw IllegalStateException(resp.desc.toString())
        }
        // Reached with a success in either mode, or with any response when isNeedCallback is true.
        emit(resp)

    } catch (e:Throwable) {
        if(isNeedCallback) {
            // Code -1 with null data marks a thrown failure; the try also covers emit, so a
            // downstream error ends up here too.
            emit(ResultMy(-1, e.message , null ))
        } else {
            throw e
        }
    }
}
