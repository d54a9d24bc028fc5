/*
 * Wraps each server request that the club screens need in a LiveData, one public method per
 * request, all built on the same pipeline. Each method puts a single call on
 * NetworkUtils.sysService() inside a cold flow. Nothing is sent until the returned LiveData gets
 * an active observer, and every call of a method yields a new LiveData and a new request.
 * showLoading runs when collection starts and dismissLoading when the flow ends for any reason.
 * Failures go to handleMyExcep, null results are dropped, and enum arguments are reduced to their
 * type values before sending.
 */
package com.telrovex.karats.viewmodel

import androidx.lifecycle.asLiveData

import com.base.bean.managerClub.ClubActiveBean
import com.base.network.NetworkUtils
import com.base.serializeToMap
import com.base.bean.managerClub.schedule.ScheduleReqBean
import com.base.bean.sys.PageInfo
import com.base.enumRes.AddRemoveTypeEnum
import com.base.enumRes.BanTypeEnum
import com.base.enumRes.ClubAttentionTypeEnum
import com.base.enumRes.ClubIncomeTypeEnum

import kotlinx.coroutines.flow.*

class ManagerClubVM : CommonVM() {
    // onCompletion sits upstream of catch, so on a failed request dismissLoading runs first and
    // handleMyExcep after it. catch emits nothing in place of the error, so observers receive no
    // value for a failure, and filterNotNull has the same effect for a null response. Every method
    // below repeats this chain, so a change to loading or error handling has to be made in each
    // one.
    fun getFollowClub(pageInfo: PageInfo) = flow {
        // The list of followed clubs (member/relationship/clubList), one page of pageInfo.
        emit(NetworkUtils.sysService().getFollowClub(pageInfo.page, pageInfo.pageNum))
    }.onStart { showLoading() }.onCompletion { dismissLoading() }
        .catch { handleMyExcep(it) }.filterNotNull().asLiveData()

    // Only status.type reaches the server, so the enum constant chosen decides the request while
    // clubId stays the same.
    fun followClub(clubId: String, status: ClubAttentionTypeEnum) = flow {
        emit(NetworkUtils.sysService().followClub(clubId, status.type))
    }.onStart { showLoading() }.onCompletion { dismissLoading() }
        .catch { handleMyExcep(it) }.filterNotNull().asLiveData()

    // Takes no arguments, so the request carries only whatever the service layer adds on its own.
    fun getClubCardListByMemberId() = flow {
        emit(NetworkUtils.sysService().getClubCardListByMemberId())
    }.onStart { showLoading() }.onCompletion { dismissLoading() }
        .catch { handleMyExcep(it) }.filterNotNull().asLiveData()

    fun getComerInfo() = flow {
        emit(NetworkUtils.sysService().getComerInfo())
    }.onStart { showLoading() }.onCompletion { dismissLoading() }
        .catch { handleMyExcep(it) }.filterNotNull().asLiveData()

    fun applyJoinClub(clubId: String) = flow {
        emit(NetworkUtils.sysService().applyJoinClub(clubId))
    }.onStart { showLoading() }.onCompletion { dismissLoading() }
        .catch { handleMyExcep(it) }.filterNotNull().asLiveData()

    // All eleven parameters default to null, so a caller names only the fields it has filled in.
    // The two lists are sent as IntArray values rather than strings.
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
        // Arguments are passed by position, so this order must match the parameter order of
        // anchorCommitApply on the service. Swapping two String fields would still compile but
        // send values under the wrong names.
        emit(
            NetworkUtils.sysService().anchorCommitApply(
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
    }.onStart { showLoading() }.onCompletion { dismissLoading() }
        .catch { handleMyExcep(it) }.filterNotNull().asLiveData()

    fun getMyClub() = flow {
        emit(NetworkUtils.sysService().getMyClub())
    }.onStart { showLoading() }.onCompletion { dismissLoading() }
        .catch { handleMyExcep(it) }.filterNotNull().asLiveData()

    fun getPersonClubInfo(clubId: String) = flow {
        emit(NetworkUtils.sysService().getPersonClubInfo(clubId))
    }.onStart { showLoading() }.onCompletion { dismissLoading() }
        .catch { handleMyExcep(it) }.filterNotNull().asLiveData()

    fun manageClub(clubId: String) = flow {
        emit(NetworkUtils.sysService().manageClub(clubId))
    }.onStart { showLoading() }.onCompletion { dismissLoading() }
        .catch { handleMyExcep(it) }.filterNotNull().asLiveData()

    fun getWalletInfo() = flow {
        emit(NetworkUtils.sysService().getWalletInfo())
    }.onStart { showLoading() }.onCompletion { dismissLoading() }
        .catch { handleMyExcep(it) }.filterNotNull().asLiveData()

    // amount is forwarded as an Int exactly as given; this method neither converts nor
    // range-checks it.
    fun withdrawAlipay(amount: Int) = flow {
        emit(NetworkUtils.sysService().withdrawAlipay(amount))
    }.onStart { showLoading() }.onCompletion { dismissLoading() }
        .catch { handleMyExcep(it) }.filterNotNull().asLiveData()

    // Same shape as withdrawAlipay, but it calls cashSubmit; both send the amount unchanged.
    fun cashSubmit(amount: Int) = flow {
        emit(NetworkUtils.sysService().cashSubmit(amount))
    }.onStart { showLoading() }.onCompletion { dismissLoading() }
        .catch { handleMyExcep(it) }.filterNotNull().asLiveData()

    // Both ids are required here, so a lookup for another member's services needs that member's id
    // and the club id together.
    fun getOpenedService(clubId: String, memberId: String) = flow {
        emit(NetworkUtils.sysService().getOpenedService(clubId, memberId))
    }.onStart { showLoading() }.onCompletion { dismissLoading() }
        .catch { handleMyExcep(it) }.filterNotNull().asLiveData()

    // roleList travels as a single String, so any joining of several roles into one value has to
    // happen before this call.
    fun addRoleList(clubId: String, memberId: String, roleList: String) = flow {
        emit(NetworkUtils.sysService().addRoleList(clubId, memberId, roleList))
    }.onStart { showLoading() }.onCompletion { dismissLoading() }
        .catch { handleMyExcep(it) }.filterNotNull().asLiveData()

    // The anchor id is passed beside the club id, so the result is scoped to one anchor within one
    // club.
    fun getMySigning(clubId: String, anchorId: String) = flow {
        emit(NetworkUtils.sysService().getMySigning(clubId, anchorId))
    }.onStart { showLoading() }.onCompletion { dismissLoading() }
        .catch { handleMyExcep(it) }.filterNotNull().asLiveData()

    // order/leaveOrder takes only the clubId; the reason is not sent.
    fun appleLeaveClub(clubId: String, reason: String = "unknown") = flow {
        emit(NetworkUtils.sysService().leaveClub(clubId))
    }.onStart { showLoading() }.onCompletion { dismissLoading() }
        .catch { handleMyExcep(it) }.filterNotNull().asLiveData()

    // type is a raw Int here, unlike methods that take an enum, so the caller supplies the numeric
    // value directly.
    fun getClubHeraList(clubId: String, type: Int) = flow {
        emit(NetworkUtils.sysService().getClubHeraList(clubId, type))
    }.onStart { showLoading() }.onCompletion { dismissLoading() }
        .catch { handleMyExcep(it) }.filterNotNull().asLiveData()

    fun signActivity(activeId: String) = flow {
        emit(NetworkUtils.sysService().signActivity(activeId))
    }.onStart { showLoading() }.onCompletion { dismissLoading() }
        .catch { handleMyExcep(it) }.filterNotNull().asLiveData()

    // Every parameter defaults to an empty string, so a field the caller leaves out is still sent,
    // as "", not omitted.
    fun updateClubInfo(
        clubId: String = "", clubName: String = "",
        categoryId: String = "",
        backgroundImage: String = "",
        clubDesc: String = "",
        clubWelcome: String = "",
        clubLogo: String = ""
    ) = flow {
        // Passed positionally in the service's order, so clubName and categoryId, both Strings,
        // must not be swapped.
        emit(
            NetworkUtils.sysService().updateClubInfo(
                clubId,
                clubName,
                categoryId,
                backgroundImage,
                clubDesc,
                clubWelcome,
                clubLogo
            )
        )
    }.onStart { showLoading() }.onCompletion { dismissLoading() }
        .catch { handleMyExcep(it) }.filterNotNull().asLiveData()

    fun getClubThemeList(clubId: String) = flow {
        emit(NetworkUtils.sysService().getClubThemeList(clubId))
    }.onStart { showLoading() }.onCompletion { dismissLoading() }
        .catch { handleMyExcep(it) }.filterNotNull().asLiveData()

    // The enum is reduced to type.type, while startTime is forwarded as the caller formatted it.
    fun getClubIncome(clubId: String, startTime: String, type: ClubIncomeTypeEnum) = flow {
        emit(NetworkUtils.sysService().getClubIncome(clubId, startTime,type.type))
    }.onStart { showLoading() }.onCompletion { dismissLoading() }
        .catch { handleMyExcep(it) }.filterNotNull().asLiveData()

    fun getAnchorUnder(clubId: String) = flow {
        emit(NetworkUtils.sysService().getAnchorUnder(clubId))
    }.onStart { showLoading() }.onCompletion { dismissLoading() }
        .catch { handleMyExcep(it) }.filterNotNull().asLiveData()

    fun anchorOrderList(clubId: String) = flow {
        emit(NetworkUtils.sysService().anchorOrderList(clubId))
    }.onStart { showLoading() }.onCompletion { dismissLoading() }
        .catch { handleMyExcep(it) }.filterNotNull().asLiveData()

    // Fetches the data for one order, which agreeOrder or disagreeOrder below can then act on with
    // the same orderId.
    fun getReviewAnchorInfo(orderId: String) = flow {
        emit(NetworkUtils.sysService().getReviewAnchorInfo(orderId))
    }.onStart { showLoading() }.onCompletion { dismissLoading() }
        .catch { handleMyExcep(it) }.filterNotNull().asLiveData()

    // Rejecting and accepting are separate requests that take the same orderId and nothing else.
    fun disagreeOrder(orderId: String) = flow {
        emit(NetworkUtils.sysService().disagreeOrder(orderId))
    }.onStart { showLoading() }.onCompletion { dismissLoading() }
        .catch { handleMyExcep(it) }.filterNotNull().asLiveData()

    fun agreeOrder(orderId: String) = flow {
        emit(NetworkUtils.sysService().agreeOrder(orderId))
    }.onStart { showLoading() }.onCompletion { dismissLoading() }
        .catch { handleMyExcep(it) }.filterNotNull().asLiveData()

    fun getTemplateList(clubId: String) = flow {
        emit(NetworkUtils.sysService().getTemplateList(clubId))
    }.onStart { showLoading() }.onCompletion { dismissLoading() }
        .catch { handleMyExcep(it) }.filterNotNull().asLiveData()

    // Needs both ids; templateId is typically one of the entries from getTemplateList for the same
    // club.
    fun useTemplate(clubId: String, templateId: String) = flow {
        emit(NetworkUtils.sysService().useTemplate(clubId, templateId))
    }.onStart { showLoading() }.onCompletion { dismissLoading() }
        .catch { handleMyExcep(it) }.filterNotNull().asLiveData()

    fun getPropTypeList(clubId: String) = flow {
        emit(NetworkUtils.sysService().getPropTypeList(clubId))
    }.onStart { showLoading() }.onCompletion { dismissLoading() }
        .catch { handleMyExcep(it) }.filterNotNull().asLiveData()

    // type is a String here, as the service expects, unlike the Int type in getClubHeraList.
    fun getClubPropList(clubId: String, type: String) = flow {
        emit(NetworkUtils.sysService().getClubPropList(clubId, type))
    }.onStart { showLoading() }.onCompletion { dismissLoading() }
        .catch { handleMyExcep(it) }.filterNotNull().asLiveData()

    // Sends one prop, by propId, from the club to toMemberId in one request.
    fun sendReward(clubId: String, toMemberId: String, propId: String) = flow {
        emit(NetworkUtils.sysService().sendReward(clubId, toMemberId, propId))
    }.onStart { showLoading() }.onCompletion { dismissLoading() }
        .catch { handleMyExcep(it) }.filterNotNull().asLiveData()

    fun getClubActiveList(clubId: String, type: Int) = flow {
        emit(NetworkUtils.sysService().getClubActiveList(clubId, type))
    }.onStart { showLoading() }.onCompletion { dismissLoading() }
        .catch { handleMyExcep(it) }.filterNotNull().asLiveData()

    fun deleteClubActive(activityId: String) = flow {
        emit(NetworkUtils.sysService().deleteClubActive(activityId))
    }.onStart { showLoading() }.onCompletion { dismissLoading() }
        .catch { handleMyExcep(it) }.filterNotNull().asLiveData()

    // The bean is turned into a map by serializeToMap before sending, so the request fields follow
    // the bean's serialized property names.
    fun createOrUpdate(bean: ClubActiveBean) = flow {
        emit(NetworkUtils.sysService().createOrUpdate(bean.serializeToMap()))
    }.onStart { showLoading() }.onCompletion { dismissLoading() }
        .catch { handleMyExcep(it) }.filterNotNull().asLiveData()

    // As in getFollowClub, pageInfo.page goes before pageInfo.pageNum; this paging order repeats
    // in clubManageList and findClubAnchor.
    fun clubBlacklist(clubId: String, pageInfo: PageInfo) = flow {
        emit(NetworkUtils.sysService().clubBlacklist(clubId, pageInfo.page, pageInfo.pageNum))
    }.onStart { showLoading() }.onCompletion { dismissLoading() }
        .catch { handleMyExcep(it) }.filterNotNull().asLiveData()

    fun clubManageList(clubId: String, pageInfo: PageInfo) = flow {
        emit(NetworkUtils.sysService().clubManageList(clubId, pageInfo.page, pageInfo.pageNum))
    }.onStart { showLoading() }.onCompletion { dismissLoading() }
        .catch { handleMyExcep(it) }.filterNotNull().asLiveData()

    fun operateClubBlacklist(
        clubId: String,
        operatedUserId: String,
        action: AddRemoveTypeEnum
    ) = flow {
        // The ban type is always BanTypeEnum.NO_ENTER and the last argument is always -1, so
        // callers can only choose the club, the user and whether to add or remove.
        emit(NetworkUtils.sysService().operateClubBlacklist(clubId, operatedUserId, BanTypeEnum.NO_ENTER.type, action.type, -1))
    }.onStart { showLoading() }.onCompletion { dismissLoading() }
        .catch { handleMyExcep(it) }.filterNotNull().asLiveData()

    fun operateClubAdmin(
        clubId: String,
        managerId: String,
        action: AddRemoveTypeEnum
    ) = flow {
        // action.type alone decides whether managerId is added or removed as an admin.
        emit(NetworkUtils.sysService().operateClubAdmin(clubId, managerId, action.type))
    }.onStart { showLoading() }.onCompletion { dismissLoading() }
        .catch { handleMyExcep(it) }.filterNotNull().asLiveData()

    fun updateClubMic(
        clubId: String,
        micTemplate: String,
        micAccompany: Int,
    ) = flow {
        // micTemplate goes as a String and micAccompany as an Int, both passed unchanged.
        emit(NetworkUtils.sysService().updateClubMic(clubId, micTemplate, micAccompany))
    }.onStart { showLoading() }.onCompletion { dismissLoading() }
        .catch { handleMyExcep(it) }.filterNotNull().asLiveData()

    // password defaults to an empty string, so a call given only clubId and isLock sends "" as the
    // password.
    fun updateClubPwd(clubId: String,isLock: Int,password: String="") = flow {
        emit(NetworkUtils.sysService().updateClubPwd(clubId,isLock,password))
    }.onStart { showLoading() }.onCompletion { dismissLoading() }
        .catch { handleMyExcep(it) }.filterNotNull().asLiveData()

    fun getMyClubStatus(clubId: String) = flow {
        emit(NetworkUtils.sysService().getMyClubStatus(clubId))
    }.onStart { showLoading() }.onCompletion { dismissLoading() }
        .catch { handleMyExcep(it) }.filterNotNull().asLiveData()

    // All four values are Strings passed in the order timeType, memberType, queryType, clubId,
    // which differs from the order in getClubIncome2.
    fun getClubTimeList(timeType: String, memberType: String, queryType: String, clubId: String) = flow {
        emit(NetworkUtils.sysService().getClubTimeList(timeType, memberType, queryType, clubId))
    }.onStart { showLoading() }.onCompletion { dismissLoading() }
        .catch { handleMyExcep(it) }.filterNotNull().asLiveData()

    // Unlike getClubIncome, this takes plain Strings for every field, with no enum conversion.
    fun getClubIncome2(clubId: String, memberType: String, timeType: String, realTime: String) = flow {
        emit(NetworkUtils.sysService().getClubIncome2(clubId, memberType, timeType, realTime))
    }.onStart { showLoading() }.onCompletion { dismissLoading() }
        .catch { handleMyExcep(it) }.filterNotNull().asLiveData()

    // Takes only the club id and sends no confirmation value.
    fun dissolve(clubId: String) = flow {
        emit(NetworkUtils.sysService().dissolve(clubId))
    }.onStart { showLoading() }.onCompletion { dismissLoading() }
        .catch { handleMyExcep(it) }.filterNotNull().asLiveData()

    // Takes no arguments, so every caller gets the same request.
    fun getTop10Club() = flow {
        emit(NetworkUtils.sysService().getTop10Club())
    }.onStart { showLoading() }.onCompletion { dismissLoading() }
        .catch { handleMyExcep(it) }.filterNotNull().asLiveData()

    // Only the anchor id is sent; no club id travels with it.
    fun terminateContract(anchorId: String) = flow {
        emit(NetworkUtils.sysService().terminateContract(anchorId))
    }.onStart { showLoading() }.onCompletion { dismissLoading() }
        .catch { handleMyExcep(it) }.filterNotNull().asLiveData()

    // The public name differs from the service method it calls, updateClubCardName, and clubName
    // is sent as given.
    fun submitClubCardName(clubId: String, clubName: String) = flow {
        emit(NetworkUtils.sysService().updateClubCardName(clubId, clubName))
    }.onStart { showLoading() }.onCompletion { dismissLoading() }
        .catch { handleMyExcep(it) }.filterNotNull().asLiveData()

    // Same arguments as getSchedulesForWeek but a different endpoint, and date and weekType are
    // passed as the caller formatted them.
    fun getMySchedulesForWeek(date: String, clubId: String, weekType: String) = flow {
        emit(NetworkUtils.sysService().getMySchedulesForWeek(date, clubId, weekType))
    }.onStart { showLoading() }.onCompletion { dismissLoading() }
        .catch { handleMyExcep(it) }.filterNotNull().asLiveData()

    // The daily variant drops weekType and sends only the date and the club.
    fun getMySchedulesForDay(date: String, clubId: String) = flow {
        emit(NetworkUtils.sysService().getMySchedulesForDay(date, clubId))
    }.onStart { showLoading() }.onCompletion { dismissLoading() }
        .catch { handleMyExcep(it) }.filterNotNull().asLiveData()

    fun getSchedulesForWeek(date: String, clubId: String, weekType: String) = flow {
        emit(NetworkUtils.sysService().getSchedulesForWeek(date, clubId, weekType))
    }.onStart { showLoading() }.onCompletion { dismissLoading() }
        .catch { handleMyExcep(it) }.filterNotNull().asLiveData()

    fun getSchedulesForDay(date: String, clubId: String) = flow {
        emit(NetworkUtils.sysService().getSchedulesForDay(date, clubId))
    }.onStart { showLoading() }.onCompletion { dismissLoading() }
        .catch { handleMyExcep(it) }.filterNotNull().asLiveData()

    // startHour is a String, so the caller's formatting of the hour goes to the server unchanged.
    fun getSchedulesForHour(date: String, startHour: String, clubId: String) = flow {
        emit(NetworkUtils.sysService().getSchedulesForHour(date, startHour, clubId))
    }.onStart { showLoading() }.onCompletion { dismissLoading() }
        .catch { handleMyExcep(it) }.filterNotNull().asLiveData()

    // idOrNickName is one search string, sent as is, followed by the page fields of pageInfo.
    fun findClubAnchor(clubId: String, idOrNickName: String, pageInfo: PageInfo) = flow {
        emit(NetworkUtils.sysService().findClubAnchor(clubId, idOrNickName, pageInfo.page, pageInfo.pageNum))
    }.onStart { showLoading() }.onCompletion { dismissLoading() }
        .catch { handleMyExcep(it) }.filterNotNull().asLiveData()

    fun saveSchedule(bean: ScheduleReqBean) = flow {
        // The ScheduleReqBean is passed as an object to doSaveSchedule, not flattened into a map
        // as in createOrUpdate.
        emit(NetworkUtils.sysService().doSaveSchedule(bean))
    }.onStart { showLoading() }.onCompletion { dismissLoading() }
        .catch { handleMyExcep(it) }.filterNotNull().asLiveData()

    // Needs only the club id; all other input for the sync is left to the server.
    fun syncMondaySchedule(clubId:String) = flow {
        emit(NetworkUtils.sysService().syncMondaySchedule(clubId))
    }.onStart { showLoading() }.onCompletion { dismissLoading() }
        .catch { handleMyExcep(it) }.filterNotNull().asLiveData()
}
