package com.telrovex.karats.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import com.base.base.ResultMy
import com.base.bean.badge.BadgeHomeResBean
import com.base.network.NetworkUtils
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart

/**
 * 徽章
 */
class BadgeVM : CommonVM() {

    /**
     * 徽章展示(主页信息)
     * @param userId String 用户id
     * @return LiveData<ResultMy<List<BadgeHomeResBean>>>
     */
    fun badgeHome(userId: String): LiveData<ResultMy<List<BadgeHomeResBean>>> = flow {
        // The request is sent only once the returned LiveData gets an active observer. Each call
        // builds a new flow, so calling again sends the request again.
        val resp = NetworkUtils.sysService().badgeHome(userId)
        if (resp.isSuccess()) {
            emit(resp)
        } else {
            // A failed response becomes an exception with desc as its message. catch passes it to
            // handleMyExcep, and observers get no value. onCompletion sits before catch, so
            // dismissLoading runs on both success and failure.
            throw IllegalStateException(
                "${
                    resp.desc.toString()
                }"
            )
        }
    }.onStart {
        // no loading dialog for this request
    }
        .onCompletion { dismissLoading() }
        .catch { handleMyExcep(it) }
        .filterNotNull()
        .asLiveData()

    /**
     * 用户徽章脱戴
     * @param medalsId String
     * @param categoryId String
     * @param domainId String
     * @return LiveData<ResultMy<List<BadgeHomeResBean>>>
     */
    fun badgeTakeoff(medalsId:String,categoryId:String,domainId:String): LiveData<ResultMy<List<BadgeHomeResBean>>> = flow {
        // Same pattern as badgeHome: nothing is sent until observed, and a failure goes to
        // handleMyExcep instead of observers.
        val resp = NetworkUtils.sysService().badgeTakeoff(medalsId,categoryId,domainId)
        if (resp.isSuccess()) {
            emit(resp)
        } else {
            throw IllegalStateException(
                "${
                    resp.desc.toString()
                }"
            )
        }
    }.onStart {
        // no loading dialog for this request
    }
        .onCompletion { dismissLoading() }
        .catch { handleMyExcep(it) }
        .filterNotNull()
        .asLiveData()

    /**
     * 用户徽章佩戴
     * @param medalsId String
     * @param categoryId String
     * @param domainId String
     * @return LiveData<ResultMy<List<BadgeHomeResBean>>>
     */
    fun badgeWear(medalsId:String,categoryId:String,domainId:String): LiveData<ResultMy<List<BadgeHomeResBean>>> = flow {
        // Same pattern as badgeHome: nothing is sent until observed, and a failure goes to
        // handleMyExcep instead of observers.
        val resp = NetworkUtils.sysService().badgeWear(medalsId,categoryId,domainId)
        if (resp.isSuccess()) {
            emit(resp)
        } else {
            throw IllegalStateException(
                "${
                    resp.desc.toString()
                }"
            )
        }
    }.onStart {
        // no loading dialog for this request
    }
        .onCompletion { dismissLoading() }
        .catch { handleMyExcep(it) }
        .filterNotNull()
        .asLiveData()
}
