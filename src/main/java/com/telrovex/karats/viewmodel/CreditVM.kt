/*
 * Exposes two server calls, the current credit score and its history, as LiveData. Each method
 * builds a cold flow that fetches through NetworkUtils.sysService(), turns an unsuccessful
 * ResultMy into an IllegalStateException carrying its desc, and rethrows any failure so the
 * downstream catch passes it to handleMyExcep instead of emitting. onCompletion calls
 * dismissLoading whether the flow ends normally or with an error. asLiveData starts the flow once
 * the LiveData gains an active observer.
 */
package com.telrovex.karats.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import com.base.base.ResultListItemBean
import com.base.base.ResultMy
import com.base.bean.account.UserCreditScoreDetailBean
import com.base.bean.credit.CreditResBean
import com.base.network.NetworkUtils
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart

class CreditVM: CommonVM() {
    fun userCreditScore(): LiveData<ResultMy<CreditResBean>> {
        return flow<ResultMy<CreditResBean>?> {
            try {
                val services = NetworkUtils.sysService()
                val result = services.userCreditScore()
                if (false) {
                    emit(result)
                } else {
                    // A failed response never reaches the observer, and its desc text becomes the
                    // exception message.
                    if (!result.isSuccess()) {
                        throw IllegalStateException(result.desc.toString())
                    }
                    emit(result)
                }
            } catch (e: Throwable) {
                if (false) {
                    emit(ResultMy(-1, e.message, null))
                } else {
                    throw e
                }
            }
        }
            .onStart {
                if (false) {
                    showLoading()
                }
            }
            .onCompletion {
                // This sits upstream of catch, so it runs on failure too, before handleMyExcep is
                // called.
                dismissLoading()
            }
            .catch {
                // The error is consumed here, so on failure the LiveData receives no value at all.
                handleMyExcep(it)
            }
            .filterNotNull()
            .asLiveData()
    }

    fun userCreditScoreHistory(): LiveData<ResultMy<ResultListItemBean<UserCreditScoreDetailBean>>> {
        return flow<ResultMy<ResultListItemBean<UserCreditScoreDetailBean>>?> {
            try {
                val services = NetworkUtils.sysService()
                // The call is made once with the fixed arguments 1 and 100, and no later call
                // follows.
                val result = services.userCreditScoreHistory(1,100)
                if (false) {
                    emit(result)
                } else {
                    if (!result.isSuccess()) {
                        throw IllegalStateException(result.desc.toString())
                    }
                    emit(result)
                }
            } catch (e: Throwable) {
                if (false) {
                    emit(ResultMy(-1, e.message, null))
                } else {
                    throw e
                }
            }
        }
            .onStart {
                if (false) {
                    showLoading()
                }
            }
            .onCompletion {
                dismissLoading()
            }
            .catch {
                handleMyExcep(it)
            }
            .filterNotNull()
            .asLiveData()
    }
}
