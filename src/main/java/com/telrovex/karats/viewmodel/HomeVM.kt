/*
 * Each public method wraps one network call in a Flow and returns it as LiveData for the screen to
 * observe. Inside each method, a successful result is emitted and a failed one is turned into an
 * exception. The loading indicator is then dismissed, and the error goes to handleMyExcep from
 * CommonVM. Every method builds a new flow, so each call makes a fresh request. Only getHomeList
 * also sends a value to the screen when the call fails.
 */
package com.telrovex.karats.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import com.base.base.ResultMy
import com.base.network.NetworkUtils
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onCompletion

class HomeVM : CommonVM() {

    /**
     * update
     */
    fun getUpdate() = flow {
        val result = NetworkUtils.sysService().getCheckUpdate()
        if (result.isSuccess()) {
            emit(result)
        } else {
            // Throwing here routes a non-success result into the same catch path as a network
            // exception, so both are handled in one place; a null desc would become the text
            // "null".
            throw IllegalStateException(result.desc.toString())
        }
    }.onCompletion {
        // Because onCompletion sits before catch, it runs on success, on failure and on
        // cancellation alike, so loading is dismissed in every case.
        dismissLoading()
    }.catch {
        // The error stops here, so on failure the LiveData receives no value at all.
        handleMyExcep(it)
    }.filterNotNull().asLiveData()

    fun getRecomClub() = flow {
        val result = NetworkUtils.homeService().getRecomClub()
        if (result.isSuccess()) {
            emit(result)
        } else {
            throw IllegalStateException(result.desc.toString())
        }
    }.onCompletion {
        dismissLoading()
    }.catch {
        handleMyExcep(it)
    }.filterNotNull().asLiveData()

    fun getTop10Club() = flow {
        val result = NetworkUtils.homeService().getTop10Club()
        if (result.isSuccess()) {
            emit(result)
        } else {
            throw IllegalStateException(result.desc.toString())
        }
    }.onCompletion {
        dismissLoading()
    }.catch {
        handleMyExcep(it)
    }.filterNotNull().asLiveData()

    fun getRecentViewClub() = flow {
        val result = NetworkUtils.homeService().getRecentViewClub()
        if (result.isSuccess()) {
            emit(result)
        } else {
            throw IllegalStateException(result.desc.toString())
        }
    }.onCompletion {
        dismissLoading()
    }.catch {
        handleMyExcep(it)
    }.filterNotNull().asLiveData()

    fun getSignList() = flow {
        val result = NetworkUtils.sysService().signList()
        if (result.isSuccess()) {
            emit(result)
        } else {
            throw IllegalStateException(result.desc.toString())
        }
    }.onCompletion {
        dismissLoading()
    }.catch {
        handleMyExcep(it)
    }.filterNotNull().asLiveData()

    fun getHomeType() = flow {
        val result = NetworkUtils.homeService().getHomeType()
        if (result.isSuccess()) {
            emit(result)
        } else {
            throw IllegalStateException(result.desc.toString())
        }
    }.onCompletion {
        dismissLoading()
    }.catch {
        handleMyExcep(it)
    }.filterNotNull().asLiveData()

    fun birthdayList() = flow {
        val result = NetworkUtils.sysService().birthdayList()
        if (result.isSuccess()) {
            emit(result)
        } else {
            throw IllegalStateException(result.desc.toString())
        }
    }.onCompletion {
        dismissLoading()
    }.catch {
        handleMyExcep(it)
    }.filterNotNull().asLiveData()

    fun claimBirthday() = flow {
        val result = NetworkUtils.homeService().claimBirthday()
        if (result.isSuccess()) {
            emit(result)
        } else {
            throw IllegalStateException(result.desc.toString())
        }
    }.onCompletion {
        dismissLoading()
    }.catch {
        handleMyExcep(it)
    }.filterNotNull().asLiveData()

    /**
     * categoryId is passed through unchanged, null included, and currentPage defaults to 1 when
     * the caller leaves it out.
     */
    fun getClubList(categoryId:Int?,currentPage:Int = 1) = flow {
        val result = NetworkUtils.homeService().getClubList(categoryId,currentPage)
        if (result.isSuccess()) {
            emit(result)
        } else {
            throw IllegalStateException(result.desc.toString())
        }
    }.onCompletion {
        dismissLoading()
    }.catch {
        handleMyExcep(it)
    }.filterNotNull().asLiveData()

    /**
     * Same request pattern as getClubList, but its catch block differs, as shown below.
     */
    fun getHomeList(categoryId:Int?,currentPage:Int = 1) = flow {
        val result = NetworkUtils.homeService().getHomeList(categoryId,currentPage)
        if (result.isSuccess()) {
            emit(result)
        } else {
            throw IllegalStateException(result.desc.toString())
        }
    }.onCompletion {
        dismissLoading()
    }.catch {
        handleMyExcep(it)
        // A failure also reaches the screen, without data, so it can stop waiting.
        emit(ResultMy(-1, it.message, null))
    }.filterNotNull().asLiveData()

    /**
     * This is the one method here that calls karatsService; otherwise it follows the shared
     * emit-or-throw pattern.
     */
    fun getHot50GiftList() = flow {
        val result = NetworkUtils.karatsService().getHot50GiftList()
        if (result.isSuccess()) {
            emit(result)
        } else {
            throw IllegalStateException(result.desc.toString())
        }
    }.onCompletion {
        dismissLoading()
    }.catch {
        handleMyExcep(it)
    }.filterNotNull().asLiveData()
}
