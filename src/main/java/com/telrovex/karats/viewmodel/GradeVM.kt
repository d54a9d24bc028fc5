/*
 * Wraps five system-service requests as LiveData for the UI. Each method builds a cold flow that
 * makes one service call, emits the response only when its isSuccess flag is set, and otherwise
 * throws so the failure goes to handleMyExcep through catch. dismissLoading runs on completion
 * whether the call succeeded or failed, while nothing is shown on start. Each call returns a new
 * LiveData, so the request runs when that LiveData gets an observer, not when the method is
 * called.
 */
package com.telrovex.karats.viewmodel

import androidx.lifecycle.asLiveData
import com.base.base.ResultMy
import com.base.bean.grade.DukeListBean
import com.base.bean.grade.SystemLevelDukeBean
import com.base.bean.grade.SystemLevelDukeRuleBean
import com.base.bean.grade.UserLevelBenefitsTitle
import com.base.network.NetworkUtils
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart

class GradeVM:CommonVM() {


    fun getRuleList(type:Int) = flow<ResultMy<SystemLevelDukeRuleBean>> {
        NetworkUtils.sysService().getRuleList(type).run {
            // A failed response is never emitted; its desc text becomes the exception message, so
            // observers only receive successful results.
            this.takeIf { it.isSuccess }?.let {
                emit(this)
            } ?: run {
                throw IllegalStateException(this.desc.toString())
            }
        }
    }.onStart {
        // no loading indicator for this request
    }.onCompletion {
        // Runs after success, after the throw above and on cancellation, so any loading indicator
        // is dismissed in every case.
        dismissLoading()
    }.catch {
        // The error is handed on and not rethrown, so on failure the LiveData simply gets no
        // value.
        handleMyExcep(it)
    }.filterNotNull().asLiveData()

    /**
     * Same pattern as getRuleList; only the service call and the result type differ.
     */
    fun userTabParticulars() = flow<ResultMy<List<UserLevelBenefitsTitle>>> {
        NetworkUtils.sysService().userTabParticulars().run {
            this.takeIf { it.isSuccess }?.let {
                emit(this)
            } ?: run {
                throw IllegalStateException(this.desc.toString())
            }
        }
    }.onStart {
        // no loading indicator for this request
    }.onCompletion {
        dismissLoading()
    }.catch {
        handleMyExcep(it)
    }.filterNotNull().asLiveData()

    fun userParticulars(entitlementId:String) = flow<ResultMy<List<SystemLevelDukeBean.LevelReward>>> {
        NetworkUtils.sysService().userParticulars(entitlementId).run {
            this.takeIf { it.isSuccess }?.let {
                emit(this)
            } ?: run {
                throw IllegalStateException(this.desc.toString())
            }
        }
    }.onStart {
        // no loading indicator for this request
    }.onCompletion {
        dismissLoading()
    }.catch {
        handleMyExcep(it)
    }.filterNotNull().asLiveData()

    fun getDukeDetail(level:Int) = flow<ResultMy<SystemLevelDukeBean>> {
        NetworkUtils.sysService().getDukeDetail(level).run {
            this.takeIf { it.isSuccess }?.let {
                emit(this)
            } ?: run {
                throw IllegalStateException(this.desc.toString())
            }
        }
    }.onStart {
        // no loading indicator for this request
    }.onCompletion {
        dismissLoading()
    }.catch {
        handleMyExcep(it)
    }.filterNotNull().asLiveData()

    fun getDukeIdList() = flow<ResultMy<List<DukeListBean>>> {
        NetworkUtils.sysService().getDukeIdList().run {
            this.takeIf { it.isSuccess }?.let {
                emit(this)
            } ?: run {
                throw IllegalStateException(this.desc.toString())
            }
        }
    }.onStart {
        // no loading indicator for this request
    }.onCompletion {
        dismissLoading()
    }.catch {
        handleMyExcep(it)
    }.filterNotNull().asLiveData()
}
