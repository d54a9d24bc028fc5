/*
 * Loads a user's gift list from the network service and exposes it as LiveData, dismissing loading
 * when the request ends.
 */
package com.telrovex.karats.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import com.base.base.ResultMy
import com.base.bean.gift.ItemUserGiftBean
import com.base.network.NetworkUtils
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onCompletion

class GiftVM : CommonVM() {
    /**
     * asLiveData runs this cold flow only once an observer is active.
     */
    fun getUserGiftList(userId: String): LiveData<ResultMy<List<ItemUserGiftBean>>> = flow {
        val services = NetworkUtils.sysService()
        val my = services.getUserGiftList(userId)
        // Only successful results are emitted; failures go to handleMyExcep
        if (my.isSuccess()) {
            emit(my)
        } else {
            throw IllegalStateException(my.desc.toString())
        }
    }.onCompletion {
        // Placed before catch, so loading is dismissed on success and failure alike.
        dismissLoading()
    }.catch {
        handleMyExcep(it)
    }.filterNotNull().asLiveData()
}
