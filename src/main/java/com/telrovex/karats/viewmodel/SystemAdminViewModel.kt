/*
 * Wraps two admin network calls as LiveData built from cold flows. Each flow calls the sys service
 * once and emits the result only when isSuccess holds; otherwise it throws with the result's desc.
 * catch passes that error to handleMyExcep without emitting, so observers see successful results
 * only. onCompletion dismisses loading after success or failure alike.
 */
package com.telrovex.karats.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import com.base.base.ResultMy
import com.base.bean.account.AdminOptRequestBean
import com.base.bean.account.AuthorityOptBean
import com.base.enumRes.AuthorityOptTypeEnum
import com.base.network.NetworkUtils
import com.google.gson.Gson
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody

class SystemAdminViewModel : CommonVM() {

    /**
     * 按操作类型获取可选的类型及时长列表
     */
    fun getAuthorityOptType(optType: Int): LiveData<ResultMy<AuthorityOptBean>> {
        return flow {
            // optType goes straight to typeAndTimeList, which returns one ResultMy carrying the
            // selectable types and durations.
            val result = NetworkUtils.sysService().typeAndTimeList(optType)
            if (result.isSuccess) {
                emit(result)
            } else throw IllegalStateException(result.desc.toString())
        }.onStart {
            if (false) showLoading()
        }
            .onCompletion {
                // onCompletion sits before catch, so it also runs when the flow threw, and loading
                // is cleared in both cases.
                dismissLoading()
            }
            .catch { e -> handleMyExcep(e) }
            .filterNotNull()
            .asLiveData()
    }


    /**
     * 针对主播，用户进行封禁，罚款，警告，禁麦
     */
    fun adminOption(requestBean: AdminOptRequestBean, type:AuthorityOptTypeEnum): LiveData<ResultMy<Any>> {
        return flow {
            val mediaType = "application/json; charset=utf-8".toMediaTypeOrNull()
            // Gson serializes the request bean into the JSON body, and the same body goes to
            // whichever endpoint type picks.
            val json: String = Gson().toJson(requestBean)
            val requestBody: RequestBody = json.toRequestBody(mediaType)
            // This when has no else branch, so adding an AuthorityOptTypeEnum constant fails
            // compilation until a branch is added here.
            val result = when (type) {
                AuthorityOptTypeEnum.BAN -> NetworkUtils.sysService()
                    .addMemberBlack(requestBody)
                AuthorityOptTypeEnum.FORBIDDEN -> NetworkUtils.sysService()
                    .addMemberProhibition(requestBody)
                AuthorityOptTypeEnum.WARNING -> NetworkUtils.sysService()
                    .addAnchorWarning(requestBody)
                AuthorityOptTypeEnum.FINE -> NetworkUtils.sysService()
                    .addMemberPunishment(requestBody)
            }
            if (result.isSuccess) {
                emit(result)
            } else throw IllegalStateException(result.desc.toString())
        }.onStart {
            if (true) showLoading()
        }
            .onCompletion {
                dismissLoading()
            }
            .catch { e -> handleMyExcep(e) }
            .filterNotNull()
            .asLiveData()
    }
}
