/*
 * Wraps five invite server calls, each exposed as a LiveData that receives at most one successful
 * result. Every method builds the same cold flow: call the service, reject an unsuccessful result
 * with check, emit it, then hide loading and send failures to handleMyExcep from CommonVM. The
 * request starts only when the returned LiveData gets an active observer, and each call makes a
 * new request.
 */
package com.telrovex.karats.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import com.base.base.ResultListItemBean
import com.base.base.ResultMy
import com.base.bean.invite.InviteHomeResBean
import com.base.bean.invite.InviteListResBean
import com.base.bean.sys.PageInfo
import com.base.network.NetworkUtils
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onCompletion

// Each request emits only successful results; a failed result or error is passed to handleMyExcep.
class InviteVM : CommonVM() {

    /**
     * onCompletion comes before catch, so dismissLoading runs after both success and a thrown
     * failure; catch then ends the flow, leaving the LiveData without a value.
     */
    fun invitePage(): LiveData<ResultMy<InviteHomeResBean>> = flow {
        val result = NetworkUtils.sysService().invitePage()
        // check throws IllegalStateException with desc as its message, or "null" if desc is null,
        // so emit is skipped.
        check(result.isSuccess()) { result.desc.toString() }
        emit(result)
    }.onCompletion { dismissLoading() }
        .catch { handleMyExcep(it) }
        .filterNotNull()
        .asLiveData()


    fun inviteList(pageInfo: PageInfo): LiveData<ResultMy<ResultListItemBean<InviteListResBean>>> = flow {
        // pageInfo.page and pageInfo.pageNum are passed in that order as the paging arguments.
        val result = NetworkUtils.sysService().inviteList(
            pageInfo.page,
            pageInfo.pageNum
        )
        check(result.isSuccess()) { result.desc.toString() }
        emit(result)
    }.onCompletion { dismissLoading() }
        .catch { handleMyExcep(it) }
        .filterNotNull()
        .asLiveData()


    fun inviteReceive(coinNum: String): LiveData<ResultMy<Any>> = flow {
        val result = NetworkUtils.sysService().inviteReceive(coinNum)
        check(result.isSuccess()) { result.desc.toString() }
        emit(result)
    }.onCompletion { dismissLoading() }
        .catch { handleMyExcep(it) }
        .filterNotNull()
        .asLiveData()

    fun inviteBind(inviteCode: String): LiveData<ResultMy<Any>> = flow {
        val result = NetworkUtils.sysService().inviteBind(inviteCode)
        check(result.isSuccess()) { result.desc.toString() }
        emit(result)
    }.onCompletion { dismissLoading() }
        .catch { handleMyExcep(it) }
        .filterNotNull()
        .asLiveData()


    /**
     * Follows the inviteReceive chain, differing only in the service method that receives coinNum.
     */
    fun inviteTotalReceive(coinNum: String): LiveData<ResultMy<Any>> = flow {
        val result = NetworkUtils.sysService().inviteTotalReceive(coinNum)
        check(result.isSuccess()) { result.desc.toString() }
        emit(result)
    }.onCompletion { dismissLoading() }
        .catch { handleMyExcep(it) }
        .filterNotNull()
        .asLiveData()


}
