/*
 * Wraps two club network requests as cold Flows of ResultMy that drive the base view model's
 * loading indicator and error handler. Each collection runs the request once, then either passes
 * every result to the collector or only successful ones, sending failures to handleMyExcep through
 * the trailing catch.
 */
package com.telrovex.karats.viewmodel

import com.base.base.BaseViewModel
import com.base.base.ResultMy
import com.base.bean.managerClub.ClubActiveBean
import com.base.bean.managerClub.ClubCardBean
import com.base.network.NetworkUtils
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart

class ManagerClubVM : BaseViewModel() {
    /**
     * 获取会所活动列表
     */
    fun getClubActiveList(clubId: String?, type: Int, isShowLoading: Boolean, isNeedCallback: Boolean) : Flow<ResultMy<MutableList<ClubActiveBean>>> {
        return flow{
            // Set once the request returns, so a later exception, such as one thrown by the
            // collector inside emit, is rethrown instead of triggering a second emission.
            var fetched = false
            try {
               val data = NetworkUtils.sysService().getClubActiveList(clubId, type)
               fetched = true
                // With a callback, unsuccessful server results reach the collector unchanged.
                if(isNeedCallback) {
                    emit(data)
                } else {
                    // 请求失败时以服务端描述抛出异常
                    if (!data.isSuccess()) throw IllegalStateException(data.desc.toString())
                    emit(data)
                }
            }catch (e: Throwable){
                // Without a callback, rethrow so the outer catch passes the error to
                // handleMyExcep. With a callback, a request error is emitted as a ResultMy with code -1 and the
                // exception message.
                if(!isNeedCallback || fetched) throw e
                emit(ResultMy(-1,e.message,null))
            }
        }.onStart {
            if(isShowLoading)showLoading()
        }.onCompletion {
            // Runs on every completion, including when isShowLoading was false and nothing was
            // shown.
            dismissLoading()
        }.catch {
            //错误捕捉
            handleMyExcep(it)
        }
    }

    /**
     * 获取会员卡列表
     */
    @Throws(Exception::class)
    fun getClubCardListByMemberId(isNeedCallback: Boolean, isShowLoading : Boolean) : Flow<ResultMy<MutableList<ClubCardBean>>>{
        // Same flow shape as getClubActiveList, but the request takes no arguments.
        return flow{
            var fetched = false
            try{
                val data = NetworkUtils.sysService().getClubCardListByMemberId()
                fetched = true
                if(isNeedCallback) {
                    emit(data)
                } else {
                    // 请求失败时以服务端描述抛出异常
                    if (!data.isSuccess()) throw IllegalStateException(data.desc.toString())
                    emit(data)
                }
            }catch (e : Throwable) {
                // Only a request that failed before returning, with a callback, becomes code -1;
                // everything else goes to handleMyExcep.
                if(!isNeedCallback || fetched) throw e
                emit(ResultMy(-1,e.message,null))
            }
        }.onStart {
            if(isShowLoading)showLoading()
        }.onCompletion {
            dismissLoading()
        }.catch {
            //错误捕捉
            handleMyExcep(it)
        }
    }
}
