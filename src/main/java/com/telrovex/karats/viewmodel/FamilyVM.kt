/*
 * Exposes club-related service calls as LiveData for the UI. Each public method hands a suspend
 * request to networkData, which runs it in a cold flow. asLiveData starts that flow once the
 * LiveData is observed. networkData toggles the loading dialog around the request and sends
 * failures either to handleMyExcep or into the emitted result. Every caller here uses the
 * defaults, so no loading dialog is shown and a failed call gives observers no value.
 */
package com.telrovex.karats.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import com.base.account.AccountUtils
import com.base.base.BaseViewModel
import com.base.base.ResultListItemBean
import com.base.base.ResultMy
import com.base.bean.family.FamilyAuditResBean
import com.base.bean.family.FamilyRoomFlowResBean
import com.base.bean.family.FamilyRoomListResBean
import com.base.bean.family.FamilyUserListResBean
import com.base.bean.family.SearchFamilyResBean
import com.base.bean.sys.PageInfo
import com.base.network.NetworkUtils
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart

class FamilyVM : BaseViewModel() {

    // Runs a request: without callback a failed result is thrown, with callback errors are emitted as code -1
    private fun <T> networkData(
        isShowLoading: Boolean = false,
        isNeedCallback: Boolean = false,
        block: suspend () -> ResultMy<T>
    ): LiveData<ResultMy<T>> = flow {
        try {
            // Any exception from the request, including network errors, lands in the catch below.
            val result = block()
            if (isNeedCallback) {
                emit(result)
            } else {
                // A result whose isSuccess() is false becomes an IllegalStateException carrying
                // desc. For desc "x", the inner catch rethrows it, the outer catch passes it to
                // handleMyExcep, and the observer receives nothing.
                check(result.isSuccess()) { result.desc.toString() }
                emit(result)
            }
        } catch (e: Throwable) {
            if (!isNeedCallback) {
                throw e
            }
            // In callback mode the failure becomes a result, so the flow does not fail and the
            // observer sees code -1 with the exception message and null data.
            emit(ResultMy<T>(-1, e.message, null))
        }
    }.onStart {
        if (isShowLoading) {
            showLoading()
        }
    }.onCompletion {
        // Runs on success and on failure, even when showLoading was skipped.
        dismissLoading()
    }.catch {
        // Reached by errors rethrown in non-callback mode; it ends the flow without emitting.
        handleMyExcep(it)
    }.filterNotNull()
        .asLiveData()

    fun doSearchFamily(familyId: String): LiveData<ResultMy<SearchFamilyResBean>> = networkData {
        NetworkUtils.sysService().doSearchFamily(familyId)
    }

    // 申请进俱乐部--无参数只需提示结果
    fun applyFamily(familyId: String): LiveData<ResultMy<String>> = networkData {
        NetworkUtils.sysService().applyFamily(familyId)
    }

    // 获取俱乐部详情
    fun getFamilyInfo(familyId: String): LiveData<ResultMy<SearchFamilyResBean>> = networkData {
        NetworkUtils.sysService().getFamilyInfo(familyId)
    }

    //经纪人后台-俱乐部审核分页
    fun getFamilyAuditList(familyId: String, pageInfo: PageInfo): LiveData<ResultMy<ResultListItemBean<FamilyUserListResBean>>> = networkData {
        // page and pageNum from PageInfo are forwarded unchanged to the service.
        NetworkUtils.sysService().getFamilyAuditList(familyId, pageInfo.page, pageInfo.pageNum)
    }

    //经纪人后台-俱乐部成员分页
    fun getFamilyUserList(familyId: String, pageInfo: PageInfo): LiveData<ResultMy<ResultListItemBean<FamilyUserListResBean>>> = networkData {
        // Besides the paging values, the request carries the memberId of the logged-in account,
        // read when the request runs rather than when this method is called.
        NetworkUtils.sysService().getFamilyUserList(familyId, AccountUtils.getUserInfo().memberId, pageInfo.page, pageInfo.pageNum)
    }

    //经纪人后台-开黑分页
    fun getFamilyRoomList(familyId: String, pageInfo: PageInfo): LiveData<ResultMy<ResultListItemBean<FamilyRoomListResBean>>> = networkData {
        NetworkUtils.sysService().getFamilyRoomList(familyId, pageInfo.page, pageInfo.pageNum)
    }

    //编辑
    fun updateFamily(bean: SearchFamilyResBean): LiveData<ResultMy<SearchFamilyResBean>> = networkData {
        NetworkUtils.sysService().updateFamily(bean)
    }

    //审核
    fun doFamilyAudit(bean: FamilyAuditResBean): LiveData<ResultMy<String>> = networkData {
        NetworkUtils.sysService().doFamilyAudit(bean)
    }

    //开黑流水总览
    fun getFamilyFlowOverview(id: String, startDate: String, endDate: String): LiveData<ResultMy<String>> = networkData {
        NetworkUtils.sysService().getFamilyFlowOverview(id, startDate, endDate)
    }

    //开黑详情
    fun getFamilyRoomFlow(id: String, clubId: String, startDate: String, endDate: String, pageInfo: PageInfo): LiveData<ResultMy<ResultListItemBean<FamilyRoomFlowResBean>>> = networkData {
        NetworkUtils.sysService().getFamilyRoomFlow(id, clubId, startDate, endDate, pageInfo.page, pageInfo.pageNum)
    }
}
