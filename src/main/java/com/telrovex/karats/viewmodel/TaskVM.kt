/*
 * Exposes six task and club requests to the UI as LiveData, each built the same way. A method
 * starts a cold flow that calls one NetworkUtils.sysService() endpoint, raises an
 * IllegalStateException carrying the response desc when isSuccess() is false, and otherwise emits
 * the whole ResultMy. Loading and error handling come from CommonVM through dismissLoading and
 * handleMyExcep. asLiveData runs the flow only once the returned LiveData has an active observer,
 * and each call returns a new LiveData, so calling a method twice sends two requests.
 */
package com.telrovex.karats.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import com.base.base.ResultMy
import com.base.bean.home.HomeClubResBean
import com.base.bean.task.ActiveClaimResBean
import com.base.bean.task.GetActiveValueBean
import com.base.bean.task.TaskListResBean
import com.base.bean.task.TaskTitleResBean
import com.base.network.NetworkUtils
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onCompletion

class TaskVM : CommonVM() {


   fun getTaskTitle(): LiveData<ResultMy<List<TaskTitleResBean>>> = flow {
        val result = NetworkUtils.sysService().taskTitleList()
        // an unsuccessful response is turned into an error handled below
        if (!result.isSuccess()) {
            error(result.desc.toString())
        }
        emit(result)
    }.onCompletion {
        // Sits upstream of catch, so it runs after both a successful emit and a failure, hiding
        // the loading indicator in either case.
        dismissLoading()
    }.catch {
        // Emits nothing, so on failure observers get no value and only handleMyExcep reacts.
        handleMyExcep(it)
    }.filterNotNull().asLiveData()
    fun taskList(categoryId:Int): LiveData<ResultMy<List<TaskListResBean>>> = flow {
        val result = NetworkUtils.sysService().taskList(categoryId)
        if (!result.isSuccess()) {
            error(result.desc.toString())
        }
        emit(result)
    }.onCompletion {
        dismissLoading()
    }.catch {
        handleMyExcep(it)
    }.filterNotNull().asLiveData()

    fun getTop10Club(): LiveData<ResultMy<List<HomeClubResBean>>> = flow {
        val result = NetworkUtils.sysService().getTop10Club()
        if (!result.isSuccess()) {
            error(result.desc.toString())
        }
        emit(result)
    }.onCompletion {
        dismissLoading()
    }.catch {
        handleMyExcep(it)
    }.filterNotNull().asLiveData()
    /**
     * Follows the same pattern as above, and missionId goes to the endpoint unchanged.
     */
    fun taskClaim(missionId:Int): LiveData<ResultMy<List<ActiveClaimResBean>>> = flow {
        val result = NetworkUtils.sysService().taskClaim(missionId)
        if (!result.isSuccess()) {
            error(result.desc.toString())
        }
        emit(result)
    }.onCompletion {
        dismissLoading()
    }.catch {
        handleMyExcep(it)
    }.filterNotNull().asLiveData()

    /**
     * Unlike the other methods, this payload is a single GetActiveValueBean rather than a list.
     */
    fun getActiveValue(): LiveData<ResultMy<GetActiveValueBean>> = flow {
        val result = NetworkUtils.sysService().getActiveValue()
        if (!result.isSuccess()) {
            error(result.desc.toString())
        }
        emit(result)
    }.onCompletion {
        dismissLoading()
    }.catch {
        handleMyExcep(it)
    }.filterNotNull().asLiveData()

    fun activeClaim(rewardId:Int): LiveData<ResultMy<List<ActiveClaimResBean>>> = flow {
        val result = NetworkUtils.sysService().activeClaim(rewardId)
        if (!result.isSuccess()) {
            error(result.desc.toString())
        }
        emit(result)
    }.onCompletion {
        dismissLoading()
    }.catch {
        handleMyExcep(it)
    }.filterNotNull().asLiveData()
}
