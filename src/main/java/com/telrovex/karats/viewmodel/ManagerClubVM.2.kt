package com.telrovex.karats.viewmodel

import androidx.lifecycle.asLiveData

import com.base.bean.managerClub.ClubActiveBean
import com.base.bean.managerClub.schedule.ScheduleReqBean
import com.base.bean.sys.PageInfo
import com.base.enumRes.AddRemoveTypeEnum
import com.base.enumRes.ClubAttentionTypeEnum
import com.base.enumRes.ClubIncomeTypeEnum

import kotlinx.coroutines.flow.*

class ManagerClubVM : CommonVM() {
    // Every method here follows one pattern: a cold flow that emits a single service response,
    // wrapped in a new LiveData on each call. Nothing runs until that LiveData gets an active
    // observer, and every call makes its own request, so results are never cached or shared
    // between calls.
    fun getFollowClub(pageInfo: PageInfo) = flow {
        // This resolves to the PageInfo overload of followClub, not the (clubId, status) overload
        // used by followClub below. Changing the argument type would silently switch calls.
        emit(Api.clubService.followClub(pageInfo))
    }.onStart { loadingStatus.value = true }.onCompletion { loadingStatus.value = false }
        .catch { exceptionHandle() }.filterNotNull().asLiveData()

    // The enum status decides which attention change is sent. The same clubId with a different
    // status goes out as a separate request.
    fun followClub(clubId: String, status: ClubAttentionTypeEnum) = flow {
        emit(Api.clubService.followClub(clubId, status))
    }.onStart { loadingStatus.value = true }.onCompletion { loadingStatus.value = false }
        .catch { exceptionHandle() }.filterNotNull().asLiveData()

    fun getClubCardListByMemberId() = flow {
        emit(Api.clubService.getClubCardListByMemberId())
    }.onStart { loadingStatus.value = true }.onCompletion { loadingStatus.value = false }
        .catch { exceptionHandle() }.filterNotNull().asLiveData()

    fun getComerInfo() = flow {
        emit(Api.clubService.getComerInfo())
    }.onStart { loadingStatus.value = true }.onCompletion { loadingStatus.value = false }
        .catch { exceptionHandle() }.filterNotNull().asLiveData()

    fun applyJoinClub(clubId: String) = flow {
        emit(Api.clubService.applyJoinClub(clubId))
    }.onStart { loadingStatus.value = true }.onCompletion { loadingStatus.value = false }
        .catch { exceptionHandle() }.filterNotNull().asLiveData()

    // Every field defaults to null, so callers pass only what they collected. The service receives
    // the nulls unchanged; nothing is filtered or validated here.
    fun anchorCommitApply(
        age: String? = null,
        equipment: String? = null,
        experience: String? = null,
        fullTime: String? = null,
        gameList: IntArray? = null,
        nickname: String? = null,
        onlineTime: String? = null,
        phone: String? = null,
        talentList: IntArray? = null,
        wechat: String? = null,
        avatar: String? = null,
    ) = flow {
        // Arguments are positional, so this order must match the service signature exactly.
        // Swapping two adjacent String parameters would still compile but would send the values
        // under the wrong fields.
        emit(
            Api.clubService.anchorCommitApply(
                age,
                equipment,
                experience,
                fullTime,
                gameList,
                nickname,
                onlineTime,
                phone,
                talentList,
                wechat,
                avatar
            )
        )
    }.onStart { loadingStatus.value = true }.onCompletion { loadingStatus.value = false }
        .catch { exceptionHandle() }.filterNotNull().asLiveData()

    fun getMyClub() = flow {
        emit(Api.clubService.getMyClub2())
    }.onStart { loadingStatus.value = true }.onCompletion { loadingStatus.value = false }
        .catch { exceptionHandle() }.filterNotNull().asLiveData()

    fun getPersonClubInfo(clubId: String) = flow {
        emit(Api.clubService.getPersonClubInfo(clubId))
    }.onStart { loadingStatus.value = true }.onCompletion { loadingStatus.value = false }
        .catch { exceptionHandle() }.filterNotNull().asLiveData()

    fun manageClub(clubId: String) = flow {
        emit(Api.clubService.manageClub(clubId))
    }.onStart { loadingStatus.value = true }.onCompletion { loadingStatus.value = false }
        .catch { exceptionHandle() }.filterNotNull().asLiveData()

    fun getWalletInfo() = flow {
        emit(Api.clubService.getWalletInfo())
    }.onStart { loadingStatus.value = true }.onCompletion { loadingStatus.value = false }
        .catch { exceptionHandle() }.filterNotNull().asLiveData()

    // The amount is forwarded unchanged with no range check here, so zero or a negative value
    // reaches the service as is. Each call sends a new withdrawal request, and repeated taps are
    // not de-duplicated here.
    fun withdrawAlipay(amount: Int) = flow {
        emit(Api.clubService.withdrawAlipay(amount))
    }.onStart { loadingStatus.value = true }.onCompletion { loadingStatus.value = false }
        .catch { exceptionHandle() }.filterNotNull().asLiveData()

    // Like withdrawAlipay, the amount is passed through unchecked, and each invocation submits
    // again.
    fun cashSubmit(amount: Int) = flow {
        emit(Api.clubService.cashSubmit(amount))
    }.onStart { loadingStatus.value = true }.onCompletion { loadingStatus.value = false }
        .catch { exceptionHandle() }.filterNotNull().asLiveData()

    fun getOpenedService(clubId: String, memberId: String) = flow {
        emit(Api.clubService.getOpenedService(clubId, memberId))
    }.onStart { loadingStatus.value = true }.onCompletion { loadingStatus.value = false }
        .catch { exceptionHandle() }.filterNotNull().asLiveData()

    fun addRoleList(clubId: String, memberId: String, roleList: String) = flow {
        emit(Api.clubService.addRoleList(clubId, memberId, roleList))
    }.onStart { loadingStatus.value = true }.onCompletion { loadingStatus.value = false }
        .catch { exceptionHandle() }.filterNotNull().asLiveData()

    fun getMySigning(clubId: String, anchorId: String) = flow {
        emit(Api.clubService.getMySigning(clubId, anchorId))
    }.onStart { loadingStatus.value = true }.onCompletion { loadingStatus.value = false }
        .catch { exceptionHandle() }.filterNotNull().asLiveData()

    // When the caller gives no reason, the literal "unknown" is sent, never an empty value.
    fun appleLeaveClub(clubId: String, reason: String = "unknown") = flow {
        emit(Api.clubService.appleLeaveClub(clubId, reason))
    }.onStart { loadingStatus.value = true }.onCompletion { loadingStatus.value = false }
        .catch { exceptionHandle() }.filterNotNull().asLiveData()

    fun getClubHeraList(clubId: String, type: Int) = flow {
        emit(Api.clubService.getClubHeraList(clubId, type))
    }.onStart { loadingStatus.value = true }.onCompletion { loadingStatus.value = false }
        .catch { exceptionHandle() }.filterNotNull().asLiveData()

    fun signActivity(activeId: String) = flow {
        emit(Api.clubService.signActivity(activeId))
    }.onStart { loadingStatus.value = true }.onCompletion { loadingStatus.value = false }
        .catch { exceptionHandle() }.filterNotNull().asLiveData()

    // Unlike anchorCommitApply, omitted fields default to an empty string rather than null. Every
    // field is therefore always passed to the service, including the ones the caller did not set.
    fun updateClubInfo(
        clubId: String = "", clubName: String = "",
        categoryId: String = "",
        backgroundImage: String = "",
        clubDesc: String = "",
        clubWelcome: String = "",
        clubLogo: String = ""
    ) = flow {
        // Positional order must match the service signature. All seven parameters are Strings, so
        // a misordering would compile without error.
        emit(
            Api.clubService.updateClubInfo(
                clubId,
                clubName,
                categoryId,
                backgroundImage,
                clubDesc,
                clubWelcome,
                clubLogo
            )
        )
    }.onStart { loadingStatus.value = true }.onCompletion { loadingStatus.value = false }
        .catch { exceptionHandle() }.filterNotNull().asLiveData()

    fun getClubThemeList(clubId: String) = flow {
        emit(Api.clubService.getClubThemeList(clubId))
    }.onStart { loadingStatus.value = true }.onCompletion { loadingStatus.value = false }
        .catch { exceptionHandle() }.filterNotNull().asLiveData()

    fun getClubIncome(clubId: String, startTime: String, type: ClubIncomeTypeEnum) = flow {
        emit(Api.clubService.getClubIncome(clubId, startTime,type))
    }.onStart { loadingStatus.value = true }.onCompletion { loadingStatus.value = false }
        .catch { exceptionHandle() }.filterNotNull().asLiveData()

    fun getAnchorUnder(clubId: String) = flow {
        emit(Api.clubService.getAnchorUnder(clubId))
    }.onStart { loadingStatus.value = true }.onCompletion { loadingStatus.value = false }
        .catch { exceptionHandle() }.filterNotNull().asLiveData()

    fun anchorOrderList(clubId: String) = flow {
        emit(Api.clubService.anchorOrderList(clubId))
    }.onStart { loadingStatus.value = true }.onCompletion { loadingStatus.value = false }
        .catch { exceptionHandle() }.filterNotNull().asLiveData()

    fun getReviewAnchorInfo(orderId: String) = flow {
        emit(Api.clubService.getReviewAnchorInfo(orderId))
    }.onStart { loadingStatus.value = true }.onCompletion { loadingStatus.value = false }
        .catch { exceptionHandle() }.filterNotNull().asLiveData()

    fun disagreeOrder(orderId: String) = flow {
        emit(Api.clubService.disagreeOrder(orderId))
    }.onStart { loadingStatus.value = true }.onCompletion { loadingStatus.value = false }
        .catch { exceptionHandle() }.filterNotNull().asLiveData()

    fun agreeOrder(orderId: String) = flow {
        emit(Api.clubService.agreeOrder(orderId))
    }.onStart { loadingStatus.value = true }.onCompletion { loadingStatus.value = false }
        .catch { exceptionHandle() }.filterNotNull().asLiveData()

    fun getTemplateList(clubId: String) = flow {
        emit(Api.clubService.getTemplateList(clubId))
    }.onStart { loadingStatus.value = true }.onCompletion { loadingStatus.value = false }
        .catch { exceptionHandle() }.filterNotNull().asLiveData()

    fun useTemplate(clubId: String, templateId: String) = flow {
        emit(Api.clubService.useTemplate(clubId, templateId))
    }.onStart { loadingStatus.value = true }.onCompletion { loadingStatus.value = false }
        .catch { exceptionHandle() }.filterNotNull().asLiveData()

    fun getPropTypeList(clubId: String) = flow {
        emit(Api.clubService.getPropTypeList(clubId))
    }.onStart { loadingStatus.value = true }.onCompletion { loadingStatus.value = false }
        .catch { exceptionHandle() }.filterNotNull().asLiveData()

    fun getClubPropList(clubId: String, type: String) = flow {
        emit(Api.clubService.getClubPropList(clubId, type))
    }.onStart { loadingStatus.value = true }.onCompletion { loadingStatus.value = false }
        .catch { exceptionHandle() }.filterNotNull().asLiveData()

    fun sendReward(clubId: String, toMemberId: String, propId: String) = flow {
        emit(Api.clubService.sendReward(clubId, toMemberId, propId))
    }.onStart { loadingStatus.value = true }.onCompletion { loadingStatus.value = false }
        .catch { exceptionHandle() }.filterNotNull().asLiveData()

    fun getClubActiveList(clubId: String, type: Int) = flow {
        emit(Api.clubService.getClubActiveList(clubId, type))
    }.onStart { loadingStatus.value = true }.onCompletion { loadingStatus.value = false }
        .catch { exceptionHandle() }.filterNotNull().asLiveData()

    fun deleteClubActive(activityId: String) = flow {
        emit(Api.clubService.deleteClubActive(activityId))
    }.onStart { loadingStatus.value = true }.onCompletion { loadingStatus.value = false }
        .catch { exceptionHandle() }.filterNotNull().asLiveData()

    // The bean is handed to the service as built by the caller; no fields are filled in or checked
    // here.
    fun createOrUpdate(bean: ClubActiveBean) = flow {
        emit(Api.clubService.createOrUpdate(bean))
    }.onStart { loadingStatus.value = true }.onCompletion { loadingStatus.value = false }
        .catch { exceptionHandle() }.filterNotNull().asLiveData()

    fun clubBlacklist(clubId: String, pageInfo: PageInfo) = flow {
        emit(Api.clubService.clubBlacklist(clubId, pageInfo))
    }.onStart { loadingStatus.value = true }.onCompletion { loadingStatus.value = false }
        .catch { exceptionHandle() }.filterNotNull().asLiveData()

    fun clubManageList(clubId: String, pageInfo: PageInfo) = flow {
        emit(Api.clubService.clubManageList(clubId, pageInfo))
    }.onStart { loadingStatus.value = true }.onCompletion { loadingStatus.value = false }
        .catch { exceptionHandle() }.filterNotNull().asLiveData()

    // The action enum selects add or remove for the same clubId and operatedUserId pair.
    fun operateClubBlacklist(
        clubId: String,
        operatedUserId: String,
        action: AddRemoveTypeEnum
    ) = flow {
        emit(Api.clubService.operateClubBlacklist(clubId, operatedUserId, action))
    }.onStart { loadingStatus.value = true }.onCompletion { loadingStatus.value = false }
        .catch { exceptionHandle() }.filterNotNull().asLiveData()

    fun operateClubAdmin(
        clubId: String,
        managerId: String,
        action: AddRemoveTypeEnum
    ) = flow {
        emit(Api.clubService.operateClubAdmin(clubId, managerId, action))
    }.onStart { loadingStatus.value = true }.onCompletion { loadingStatus.value = false }
        .catch { exceptionHandle() }.filterNotNull().asLiveData()

    // micAccompany is an Int passed straight through; its accepted values are defined by the
    // service, not here.
    fun updateClubMic(
        clubId: String,
        micTemplate: String,
        micAccompany: Int,
    ) = flow {
        emit(Api.clubService.updateClubMic(clubId, micTemplate, micAccompany))
    }.onStart { loadingStatus.value = true }.onCompletion { loadingStatus.value = false }
        .catch { exceptionHandle() }.filterNotNull().asLiveData()

    // password defaults to an empty string, so a call that passes only clubId and isLock still
    // sends a password argument.
    fun updateClubPwd(clubId: String,isLock: Int,password: String="") = flow {
        emit(Api.clubService.updateClubPwd(clubId,isLock,password))
    }.onStart { loadingStatus.value = true }.onCompletion { loadingStatus.value = false }
        .catch { exceptionHandle() }.filterNotNull().asLiveData()

    fun getMyClubStatus(clubId: String) = flow {
        emit(Api.clubService.getMyClubStatus(clubId))
    }.onStart { loadingStatus.value = true }.onCompletion { loadingStatus.value = false }
        .catch { exceptionHandle() }.filterNotNull().asLiveData()

    fun getClubTimeList(timeType: String, memberType: String, queryType: String, clubId: String) = flow {
        emit(Api.clubService.getClubTimeList(timeType, memberType, queryType, clubId))
    }.onStart { loadingStatus.value = true }.onCompletion { loadingStatus.value = false }
        .catch { exceptionHandle() }.filterNotNull().asLiveData()

    fun getClubIncome2(clubId: String, memberType: String, timeType: String, realTime: String) = flow {
        emit(Api.clubService.getClubIncome2(clubId, memberType, timeType, realTime))
    }.onStart { loadingStatus.value = true }.onCompletion { loadingStatus.value = false }
        .catch { exceptionHandle() }.filterNotNull().asLiveData()

    // Each call sends the dissolve request again. The LiveData is new per call, so an earlier
    // observer does not block a repeat.
    fun dissolve(clubId: String) = flow {
        emit(Api.clubService.dissolve(clubId))
    }.onStart { loadingStatus.value = true }.onCompletion { loadingStatus.value = false }
        .catch { exceptionHandle() }.filterNotNull().asLiveData()

    fun getTop10Club() = flow {
        emit(Api.clubService.getTop10Club())
    }.onStart { loadingStatus.value = true }.onCompletion { loadingStatus.value = false }
        .catch { exceptionHandle() }.filterNotNull().asLiveData()

    fun terminateContract(anchorId: String) = flow {
        emit(Api.clubService.terminateContract(anchorId))
    }.onStart { loadingStatus.value = true }.onCompletion { loadingStatus.value = false }
        .catch { exceptionHandle() }.filterNotNull().asLiveData()

    fun submitClubCardName(clubId: String, clubName: String) = flow {
        emit(Api.clubService.submitClubCardName(clubId, clubName))
    }.onStart { loadingStatus.value = true }.onCompletion { loadingStatus.value = false }
        .catch { exceptionHandle() }.filterNotNull().asLiveData()

    fun getMySchedulesForWeek(date: String, clubId: String, weekType: String) = flow {
        emit(Api.clubService.getMySchedulesForWeek(date, clubId, weekType))
    }.onStart { loadingStatus.value = true }.onCompletion { loadingStatus.value = false }
        .catch { exceptionHandle() }.filterNotNull().asLiveData()

    fun getMySchedulesForDay(date: String, clubId: String) = flow {
        emit(Api.clubService.getMySchedulesForDay(date, clubId))
    }.onStart { loadingStatus.value = true }.onCompletion { loadingStatus.value = false }
        .catch { exceptionHandle() }.filterNotNull().asLiveData()

    fun getSchedulesForWeek(date: String, clubId: String, weekType: String) = flow {
        emit(Api.clubService.getSchedulesForWeek(date, clubId, weekType))
    }.onStart { loadingStatus.value = true }.onCompletion { loadingStatus.value = false }
        .catch { exceptionHandle() }.filterNotNull().asLiveData()

    fun getSchedulesForDay(date: String, clubId: String) = flow {
        emit(Api.clubService.getSchedulesForDay(date, clubId))
    }.onStart { loadingStatus.value = true }.onCompletion { loadingStatus.value = false }
        .catch { exceptionHandle() }.filterNotNull().asLiveData()

    fun getSchedulesForHour(date: String, startHour: String, clubId: String) = flow {
        emit(Api.clubService.getSchedulesForHour(date, startHour, clubId))
    }.onStart { loadingStatus.value = true }.onCompletion { loadingStatus.value = false }
        .catch { exceptionHandle() }.filterNotNull().asLiveData()

    // idOrNickName is sent as a single field; this method does not split or classify the input.
    fun findClubAnchor(clubId: String, idOrNickName: String, pageInfo: PageInfo) = flow {
        emit(Api.clubService.findClubAnchor(clubId, idOrNickName, pageInfo))
    }.onStart { loadingStatus.value = true }.onCompletion { loadingStatus.value = false }
        .catch { exceptionHandle() }.filterNotNull().asLiveData()

    // Like createOrUpdate, the request bean goes to the service unmodified.
    fun saveSchedule(bean: ScheduleReqBean) = flow {
        emit(Api.clubService.saveSchedule(bean))
    }.onStart { loadingStatus.value = true }.onCompletion { loadingStatus.value = false }
        .catch { exceptionHandle() }.filterNotNull().asLiveData()

    fun syncMondaySchedule(clubId:String) = flow {
        emit(Api.clubService.syncMondaySchedule(clubId))
    }.onStart { loadingStatus.value = true }.onCompletion { loadingStatus.value = false }
        .catch { exceptionHandle() }.filterNotNull().asLiveData()
}
