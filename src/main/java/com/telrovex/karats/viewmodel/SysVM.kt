package com.telrovex.karats.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData

import com.base.base.ResultListItemBean
import com.base.base.ResultMy
import com.base.base.requestScope
import com.base.bean.account.BirthdayResBean
import com.base.bean.account.BlackListItemBean
import com.base.bean.account.SettingBean
import com.base.bean.account.UserInfoBean
import com.base.bean.square.AiteUserBean
import com.base.bean.sys.LaunchDialogResBean
import com.base.bean.sys.PageInfo
import com.base.bean.sys.ReportTypeResBean
import com.base.bean.sys.SearchInfoBean
import com.base.bean.sys.SignListResBean
import com.base.bean.sys.SplashPageBean
import com.base.bean.sys.SysConfigResBean
import com.base.bean.sys.SystemAppErrorLog
import com.base.bean.sys.UpdateResBean
import com.base.bean.sys.UserPerWhiteBean
import com.base.enumRes.RelationShipEnum
import com.tencent.imsdk.v2.V2TIMCallback
import com.tencent.imsdk.v2.V2TIMManager

import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

/**
 * Each method below builds a new flow and LiveData on every call. Calling one again runs its block
 * again, so re-observe the LiveData you already hold rather than calling the method twice.
 */
class SysVM : CommonVM() {

    fun calculateBirthday() {
        // The job is launched in requestScope, not in the LiveData lifecycle the other methods
        // use. Nothing is returned, so the caller cannot observe when it finishes or whether it
        // failed.
        requestScope.launch {
            calculateBirthdayTask()
        }
    }

    /**
     * 登录IM
     */
    fun loginIm(memberId: String, userSig: String, success: () -> Unit, fail: (String) -> Unit) {
        // This call is not bound to the ViewModel lifecycle. The SDK keeps success and fail
        // referenced until it calls back, which may happen after the screen that asked has gone.
        V2TIMManager.getInstance().login(memberId, userSig, object : V2TIMCallback {
            override fun onSuccess() {
                success()
            }

            // The numeric error code is dropped, so callers can only branch on the description
            // text.
            override fun onError(code: Int, desc: String) {
                fail(desc)
            }
        })
    }


    /**
     * 意见反馈
     */
    fun doSuggestions(
        type: String = "",
        details: String = "",
        memberPhone: String = "",
        imgUrl: String = ""
    ) = flow<ResultMy<Any>> {
        // The flow is cold, so this block runs only once the LiveData gets an active observer. If
        // the block is still running when the last observer leaves, asLiveData cancels it after
        // five seconds and reruns it from the start when an observer returns. Once it has
        // finished, it is not rerun.
        doSuggestionsNetwork1(
            false,
            details,
            imgUrl,
            memberPhone,
            type
        )
    }
        .onStart { doSuggestionsNetwork2(false, this@SysVM) }
        .onCompletion { doSuggestionsNetwork3(this@SysVM) }
        .catch { doSuggestionsNetwork4(this@SysVM) }
        .filterNotNull().asLiveData()

    /**
     * 不良信息举报
     */
    fun doReport(
        sourceType: String? = null,
        sourceValue: String? = null,
        describe: String? = null,
        evidence: String? = null,
        phone: String? = null,
        type: String? = null
    ) = flow<ResultMy<Any>> {
        // onStart runs before this block. onCompletion sits above catch, so it runs on success, on
        // failure and on cancellation. catch, placed last, handles exceptions thrown by this
        // block, onStart or onCompletion. After it handles one, the block is not resumed.
        doReportNetwork1(false, sourceType, sourceValue, describe, evidence, phone, type)
    }
        .onStart { doReportNetwork2(false, this@SysVM) }
        .onCompletion { doReportNetwork3(this@SysVM) }
        .catch { doReportNetwork4(this@SysVM) }
        .filterNotNull().asLiveData()

    fun doSearch(
        memberOrClub: String = ""
    ) = flow<ResultMy<SearchInfoBean>> {
        doSearchNetwork1(false, memberOrClub)
    }
        .onStart { doSearchNetwork2(false, this@SysVM) }
        .onCompletion { doSearchNetwork3(this@SysVM) }
        .catch { doSearchNetwork4(this@SysVM) }
        .filterNotNull().asLiveData()


    //搜索我的朋友
    fun searchMyFriend(keyword: String = "") = flow<ResultMy<List<AiteUserBean>>> {
        searchMyFriendNetwork1(false, keyword)
    }
        .onStart { searchMyFriendNetwork2(false, this@SysVM) }
        .onCompletion { searchMyFriendNetwork3(this@SysVM) }
        .catch { searchMyFriendNetwork4(this@SysVM) }
        .filterNotNull().asLiveData()


    /**
     * 系统配置获取
     */
    fun getSysConfig() = flow<ResultMy<SysConfigResBean>> {
        getSysConfigNetwork1(true)
    }
        .onStart { getSysConfigNetwork2(false, this@SysVM) }
        .onCompletion { getSysConfigNetwork3(this@SysVM) }
        .catch { getSysConfigNetwork4(this@SysVM) }
        .filterNotNull().asLiveData()


    /**
     * 自动登录
     */
    fun autoLogin() = flow<ResultMy<UserInfoBean>> {
        autoLoginNetwork1(true)
    }
        .onStart { autoLoginNetwork2(false, this@SysVM) }
        .onCompletion { autoLoginNetwork3(this@SysVM) }
        .catch { autoLoginNetwork4(this@SysVM) }
        .filterNotNull().asLiveData()

    /**
     * 更新检测
     */
    fun getUpdate() = flow<ResultMy<UpdateResBean>> {
        getUpdateNetwork1(true)
    }
        .onStart { getUpdateNetwork2(false, this@SysVM) }
        .onCompletion { getUpdateNetwork3(this@SysVM) }
        .catch { getUpdateNetwork4(this@SysVM) }
        .filterNotNull().asLiveData()


    /**
     * 用户设置开关获取
     */
    fun getSetting() = flow<ResultMy<SettingBean>> {
        getSettingNetwork1(false)
    }
        .onStart { getSettingNetwork2(false, this@SysVM) }
        .onCompletion { getSettingNetwork3(this@SysVM) }
        .catch { getSettingNetwork4(this@SysVM) }
        .filterNotNull().asLiveData()

    /**
     * 用户设置开关设置
     */
    fun settingSwitch(setting: String, status: Int) = flow<ResultMy<Any>> {
        // This change happens only while the result is observed. If the observer leaves early, the
        // block can be cancelled midway.
        settingSwitchNetwork1(
            false,
            setting,
            status
        )
    }
        .onStart { settingSwitchNetwork2(false, this@SysVM) }
        .onCompletion { settingSwitchNetwork3(this@SysVM) }
        .catch { settingSwitchNetwork4(this@SysVM) }
        .filterNotNull().asLiveData()


    /**
     * 用户黑名单列表
     */
    fun getBlackList(pageInfo: PageInfo) = flow<ResultMy<ResultListItemBean<BlackListItemBean>>> {
        getBlackListNetwork1(false, pageInfo)
    }
        .onStart { getBlackListNetwork2(false, this@SysVM) }
        .onCompletion { getBlackListNetwork3(this@SysVM) }
        .catch { getBlackListNetwork4(this@SysVM) }
        .filterNotNull().asLiveData()


    /**
     * Like settingSwitch, the block runs only while the returned LiveData is observed.
     */
    fun removeBlack(toId: String, relationship: RelationShipEnum) = flow<ResultMy<Any>> {
        removeBlackNetwork1(
            false,
            toId,
            relationship
        )
    }
        .onStart { removeBlackNetwork2(false, this@SysVM) }
        .onCompletion { removeBlackNetwork3(this@SysVM) }
        .catch { removeBlackNetwork4(this@SysVM) }
        .filterNotNull().asLiveData()

    /**
     * 成员黑白名单
     */
    fun getMemberBlackWhiteList() = flow<ResultMy<UserPerWhiteBean>> {
        getMemberBlackWhiteListNetwork1(false)
    }
        .onStart { getMemberBlackWhiteListNetwork2(false, this@SysVM) }
        .onCompletion { getMemberBlackWhiteListNetwork3(this@SysVM) }
        .catch { getMemberBlackWhiteListNetwork4(this@SysVM) }
        .filterNotNull().asLiveData()

    /**
     * 举报类型
     */
    fun getReportTypes() = flow<ResultMy<List<ReportTypeResBean>>> {
        getReportTypesNetwork1(false)
    }
        .onStart { getReportTypesNetwork2(false, this@SysVM) }
        .onCompletion { getReportTypesNetwork3(this@SysVM) }
        .catch { getReportTypesNetwork4(this@SysVM) }
        .filterNotNull().asLiveData()


    /**
     * 开启关闭未成年人模式
     */
    fun opTeenager(passwd: String, mode: Int) = flow<ResultMy<Boolean>> {
        opTeenagerNetwork1(false, passwd, mode)
    }
        .onStart { opTeenagerNetwork2(false, this@SysVM) }
        .onCompletion { opTeenagerNetwork3(this@SysVM) }
        .catch { opTeenagerNetwork4(this@SysVM) }
        .filterNotNull().asLiveData()


    /**
     * 重置密码
     */
    fun teenagerReset(realName: String, card: String) = flow<ResultMy<Boolean>> {
        teenagerResetNetwork1(true, realName, card)
    }
        .onStart { teenagerResetNetwork2(false, this@SysVM) }
        .onCompletion { teenagerResetNetwork3(this@SysVM) }
        .catch { teenagerResetNetwork4(this@SysVM) }
        .filterNotNull().asLiveData()


    /**
     * 开屏图弹窗
     */
    fun getLaunchDialog() = flow<ResultMy<List<LaunchDialogResBean>>> {
        getLaunchDialogNetwork1(false)
    }
        .onStart { getLaunchDialogNetwork2(false, this@SysVM) }
        .onCompletion { getLaunchDialogNetwork3(this@SysVM) }
        .catch { getLaunchDialogNetwork4(this@SysVM) }
        .filterNotNull().asLiveData()

    /**
     * 签到列表
     */
    fun getSignList() = flow<ResultMy<SignListResBean>> {
        getSignListNetwork1(false)
    }
        .onStart { getSignListNetwork2(false, this@SysVM) }
        .onCompletion { getSignListNetwork3(this@SysVM) }
        .catch { getSignListNetwork4(this@SysVM) }
        .filterNotNull().asLiveData()

    /**
     * 生日列表
     */
    fun birthdayList() = flow<ResultMy<BirthdayResBean>> {
        birthdayListNetwork1(false)
    }
        .onStart { birthdayListNetwork2(false, this@SysVM) }
        .onCompletion { birthdayListNetwork3(this@SysVM) }
        .catch { birthdayListNetwork4(this@SysVM) }
        .filterNotNull().asLiveData()


    /**
     * APP错误信息
     */
    fun uploadError(errorInfo: SystemAppErrorLog) = flow<ResultMy<Any>> {
        // Nothing here runs unless the returned LiveData is observed. A caller that ignores the
        // result never triggers this block, and the error log is never passed on.
        uploadErrorNetwork1(true, errorInfo)
    }
        .onStart { uploadErrorNetwork2(false, this@SysVM) }
        .onCompletion { uploadErrorNetwork3(this@SysVM) }
        .catch { uploadErrorNetwork4(this@SysVM) }
        .filterNotNull().asLiveData()

    /**
     * im聊天 自定义消息
     */
    fun customMessage(memberId: String) = flow<ResultMy<Any>> {
        customMessageNetwork1(false, memberId)
    }
        .onStart { customMessageNetwork2(false, this@SysVM) }
        .onCompletion { customMessageNetwork3(this@SysVM) }
        .catch { customMessageNetwork4(this@SysVM) }
        .filterNotNull().asLiveData()

    /**
     * APP启动页
     */
    fun appBootPage() = flow<ResultMy<SplashPageBean>> {
        appBootPageNetwork1(false)
    }
        .onStart { appBootPageNetwork2(false, this@SysVM) }
        .onCompletion { appBootPageNetwork3(this@SysVM) }
        .catch { appBootPageNetwork4(this@SysVM) }
        .filterNotNull().asLiveData()
}
