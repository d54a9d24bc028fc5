/*
 * Leaves a club as one flow step: it first tears down the local room, IM group and in-memory club
 * state, then asks the server to exit and emits the server result. With isNeedCallback, an
 * exception becomes an emitted ResultMy with code -1 and its message. Without it, an unsuccessful
 * result is thrown as IllegalStateException and exceptions are rethrown to the collector.
 */
package com.telrovex.karats.viewmodel

import android.util.Log
import com.base.base.ResultMy
import com.base.network.NetworkUtils
import com.base.utils.SPUtils
import com.tencent.imsdk.v2.V2TIMManager
import com.telrovex.karats.AppMemory
import com.telrovex.karats.service.TRTCManager
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<ResultMy<String>>.requestLeaveClub(
    isNeedCallback: Boolean,
    reason: String,
    clubId: String
) {
    try {
        val services = NetworkUtils.sysService()

        Log.e("jdoeReason", "CommonVM.leaveClub: reason=$reason, clubId=$clubId")

        SPUtils.removeFromKey("CONTSANTS_IN_CLUB_INFO")

        // 先在本地退出房间和群组并清空俱乐部状态，再通知服务端
        TRTCManager.exitRoom()
        // quitGroup is not awaited; its outcome goes only to LeaveClubCallback and never changes
        // what this function emits.
        V2TIMManager.getInstance().quitGroup(
            clubId,
            LeaveClubCallback()
        )
        AppMemory.clubInfoMutable.value = null
        AppMemory.clubPermission.clear()
        AppMemory.clubMicList.clear()
        AppMemory.clubMsgList.clearMsg()

        val result = services.exitClub(clubId)

        if (isNeedCallback) {
            emit(result)
        } else {
            if (!result.isSuccess()) {
                throw IllegalStateException(result.desc.toString())
            }
            emit(result)
        }

    } catch (e: Throwable) {
        if (isNeedCallback) {
            emit(
                ResultMy(
                    -1,
                    e.message,
                    null
                )
            )
        } else {
            throw e
        }
    }
}
