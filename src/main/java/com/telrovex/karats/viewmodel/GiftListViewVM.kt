/*
 * Requests a card gift for the current club through the sys service and exposes the result as
 * LiveData. A non-success response becomes an exception carrying its desc and goes to
 * handleMyExcep, so observers only see successes. asLiveData starts collecting when an observer
 * becomes active.
 */
package com.telrovex.karats.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import com.base.base.ResultMy
import com.base.bean.club.ClubBean
import com.base.network.NetworkUtils
import com.telrovex.karats.AppMemory
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart

class GiftListViewVM : CommonVM() {

    fun getCardGift(giftId:Int): LiveData<ResultMy<String>> = flow {
        try {
            val userService = NetworkUtils.sysService() //获取sys 模块的服务
            val clubInfoBean = AppMemory.clubInfoMutable.value as ClubBean?
            val clubId = clubInfoBean?.clubId ?: ""
            val response = userService.getCardGift(clubId,giftId)
            if (response.isSuccess) {
                emit(response)
            } else {
                throw IllegalStateException(response.desc.toString())
            }
        } catch (e: Throwable) {
            throw e
        }
    }.onStart { if (false) showLoading() }
        .onCompletion { dismissLoading() }
        .catch { handleMyExcep(it) }
        .filterNotNull()
        .asLiveData()
}
