/*
 * Serves the app's system and account requests to screens as LiveData, and also offers an IM login
 * and a birthday calculation. Each request method wraps one helper in a cold flow and runs the
 * same chain: an onStart hook, the helper emitting into the collector, an onCompletion hook, a
 * catch hook, then filterNotNull and asLiveData. Nothing runs until an observer makes the returned
 * LiveData active. Each call builds a new LiveData, so calling a method twice starts two separate
 * requests. Some hooks receive this@SysVM explicitly, because inside the flow operators a plain
 * this is the FlowCollector.
 */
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
 * Holds no fields of its own. Apart from calculateBirthday and loginIm, every method returns a
 * LiveData built from its own flow.
 */
class SysVM : CommonVM() {

    fun calculateBirthday() {
        // Fire-and-forget: launch returns at once and the Job is dropped, so the caller cannot
        // wait for, cancel or read the result of the calculation.
        requestScope.launch {
            // Qualified with the package name so the call reaches the top-level calculateBirthday
            // and not this member of the same name, which would call itself without end.
            com.telrovex.karats.viewmodel.calculateBirthday()
        }
    }

    /**
     * 登录IM
     */
    fun loginIm(memberId: String, userSig: String, success: () -> Unit, fail: (String) -> Unit) {
        // In the Tencent IM SDK, login is asynchronous: this returns at once, and success or fail
        // is invoked later through SysVMLoginImCallback, with fail receiving a String.
        V2TIMManager.getInstance().login(memberId, userSig, SysVMLoginImCallback(success, fail))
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
        // Runs only after the onStart hook. When it finishes or throws, the onCompletion hook runs
        // first, and the catch hook then gets any exception, including one thrown by the onStart
        // or onCompletion hooks, since both sit upstream of catch.
        doSuggestionsFlow(
            false,
            details,
            imgUrl,
            memberPhone,
            type
        )
    }
        .onStart { showLoadingIfNeeded(false) }
        .onCompletion { dismissLoadingOnCompletion() }
        .catch { handleFlowError(it) }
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
    ) = flow<ResultMy<out Any>> {
        // The hooks take this@SysVM because inside onStart, onCompletion and catch the receiver
        // this is the FlowCollector, not the view model.
        doReportCollect(false, sourceType, sourceValue, describe, evidence, phone, type)
    }
        .onStart { doReportStart(false, this@SysVM) }
        .onCompletion { doReportFinish(this@SysVM) }
        .catch { doReportCatch(this@SysVM, it) }
        .filterNotNull().asLiveData()

    fun doSearch(
        memberOrClub: String = ""
    ) = flow<ResultMy<out SearchInfoBean>> {
        // The out projection on SearchInfoBean lets the helper emit a ResultMy whose payload is a
        // subtype.
        doSearchCollect(false, memberOrClub)
    }
        .onStart { doSearchStart(false, this@SysVM) }
        .onCompletion { doSearchFinish(this@SysVM) }
        .catch { doSearchCatch(this@SysVM, it) }
        .filterNotNull().asLiveData()


    //搜索我的朋友
    fun searchMyFriend(keyword: String = "") = flow<ResultMy<List<AiteUserBean>>> {
        searchMyFriendFlow(false, keyword)
    }
        .onStart { searchMyFriendOnStart(false) }
        .onCompletion { searchMyFriendOnCompletion() }
        .catch { searchMyFriendOnError(it) }
        .filterNotNull().asLiveData()


    /**
     * 系统配置获取
     */
    fun getSysConfig() = flow<ResultMy<SysConfigResBean>> {
        // In onCompletion, it is null after a normal finish and holds the cause after a failure or
        // cancellation, so sysConfigOnCompletion can tell the two cases apart.
        sysConfigEmitter(this, true)
    }
        .onStart { sysConfigOnStart(false, this) }
        .onCompletion { sysConfigOnCompletion(this, it) }
        .catch { sysConfigOnCatch(this, it) }
        .filterNotNull().asLiveData()


    /**
     * 自动登录
     */
    fun autoLogin() = flow<ResultMy<UserInfoBean>> {
        // asLiveData collects this flow again, and so calls fetchAutoLogin again, if the LiveData
        // turns active after its earlier collection was cancelled for lack of observers.
        fetchAutoLogin(true)
    }
        .onStart { startAutoLoginLoading(false) }
        .onCompletion { stopAutoLoginLoading() }
        .catch { handleAutoLoginError(it) }
        .filterNotNull().asLiveData()

    /**
     * 更新检测
     */
    fun getUpdate() = flow<ResultMy<UpdateResBean>> {
        emitCheckUpdate(true)
    }
        .onStart { showLoadingForUpdate(false) }
        .onCompletion { dismissLoadingForUpdate() }
        .catch { handleUpdateError(it) }
        .filterNotNull().asLiveData()


    /**
     * 用户设置开关获取
     */
    fun getSetting() = flow<ResultMy<SettingBean>> {
        settingFetch(this, false)
    }
        .onStart { settingOnStart(false) }
        .onCompletion { settingOnFinally() }
        .catch { settingOnError(it) }
        .filterNotNull().asLiveData()

    /**
     * 用户设置开关设置
     */
    fun settingSwitch(setting: String, status: Int) = flow<ResultMy<Any>> {
        // The arguments go into a SysVMSettingSwitchFlow object whose collect writes into this
        // flow's collector. The start, completion and catch steps are likewise new objects built
        // on each run and invoked through run.
        SysVMSettingSwitchFlow(
            false,
            setting,
            status
        ).collect(this)
    }
        .onStart { SysVMSettingSwitchOnStart(false, this@SysVM).run() }
        .onCompletion { SysVMSettingSwitchOnCompletion(this@SysVM).run() }
        .catch { SysVMSettingSwitchCatch(this@SysVM).run(it) }
        .filterNotNull().asLiveData()


    /**
     * 用户黑名单列表
     */
    fun getBlackList(pageInfo: PageInfo) = flow<ResultMy<ResultListItemBean<BlackListItemBean>>> {
        // Its catch is the only one here that emits in its own body. filterNotNull lets that
        // ResultMy through, because only the wrapper must be non-null, not its data.
        blackListFlow(false, pageInfo)
    }
        .onStart { showLoadingIfNeeded(false) }
        .onCompletion { dismissLoadingOnCompletion() }
        // A failure also reaches the screen, without data, so it can stop waiting.
        .catch { handleFlowError(it); emit(ResultMy(-1, it.message, null)) }
        .filterNotNull().asLiveData()


    fun removeBlack(toId: String, relationship: RelationShipEnum) = flow<ResultMy<Any>> {
        removeBlackFlow(
            false,
            toId,
            relationship
        )
    }
        .onStart { removeBlackOnStart(false) }
        .onCompletion { removeBlackOnCompletion() }
        .catch { removeBlackOnError(it) }
        .filterNotNull().asLiveData()

    /**
     * 成员黑白名单
     */
    fun getMemberBlackWhiteList() = flow<ResultMy<UserPerWhiteBean>> {
        emitMemberBlackWhiteList(false)
    }
        .onStart { showMemberBlackWhiteListLoadingIfNeeded(false) }
        .onCompletion { dismissMemberBlackWhiteListLoadingOnFinish() }
        .catch { handleMemberBlackWhiteListError(it) }
        .filterNotNull().asLiveData()

    /**
     * 举报类型
     */
    fun getReportTypes() = flow<ResultMy<List<ReportTypeResBean>>> {
        reportTypesFetch(this, false)
    }
        .onStart { reportTypesOnStart(false) }
        .onCompletion { reportTypesOnFinally() }
        .catch { reportTypesOnError(it) }
        .filterNotNull().asLiveData()


    /**
     * 开启关闭未成年人模式
     */
    fun opTeenager(passwd: String, mode: Int) = flow<ResultMy<Boolean>> {
        emitOpTeenager(passwd, mode, false)
    }
        .onStart { showLoadingForOpTeenager(false) }
        .onCompletion { dismissLoadingForOpTeenager() }
        .catch { handleOpTeenagerError(it) }
        .filterNotNull().asLiveData()


    /**
     * 重置密码
     */
    fun teenagerReset(realName: String, card: String) = flow<ResultMy<Boolean>> {
        // This passes true as its helper flag, as do only getSysConfig, autoLogin, getUpdate and
        // uploadError. The onStart step of every method here gets false.
        SysVMTeenagerResetFlow(true, realName, card).collect(this)
    }
        .onStart { SysVMTeenagerResetOnStart(false, this@SysVM).run() }
        .onCompletion { SysVMTeenagerResetOnCompletion(this@SysVM).run() }
        .catch { SysVMTeenagerResetCatch(this@SysVM).run(it) }
        .filterNotNull().asLiveData()


    /**
     * 开屏图弹窗
     */
    fun getLaunchDialog() = flow<ResultMy<List<LaunchDialogResBean>>> {
        emitLaunchDialog(false)
    }
        .onStart { showLoadingIfNeeded(false) }
        .onCompletion { dismissLoadingOnFinish() }
        .catch { handleLaunchDialogError(it) }
        .filterNotNull().asLiveData()

    /**
     * 签到列表
     */
    fun getSignList() = flow<ResultMy<SignListResBean>> {
        signListEmitter(this, false)
    }
        .onStart { signListOnStart(false, this) }
        .onCompletion { signListOnCompletion(this, it) }
        .catch { signListOnCatch(this, it) }
        .filterNotNull().asLiveData()

    /**
     * 生日列表
     */
    fun birthdayList() = flow<ResultMy<BirthdayResBean>> {
        birthdayListFetch(false)
    }
        .onStart { birthdayListShowLoading(false) }
        .onCompletion { birthdayListDismissLoading() }
        .catch { birthdayListHandleError(it) }
        .filterNotNull().asLiveData()


    /**
     * APP错误信息
     */
    fun uploadError(errorInfo: SystemAppErrorLog) = flow<ResultMy<*>> {
        // The star projection lets the helper emit a ResultMy with any payload type.
        uploadErrorCollect(errorInfo, true)
    }
        .onStart { uploadErrorShowLoading(false) }
        .onCompletion { uploadErrorDismissLoading() }
        .catch { uploadErrorHandleError(it) }
        .filterNotNull().asLiveData()

    /**
     * im聊天 自定义消息
     */
    fun customMessage(memberId: String) = flow<ResultMy<Any>> {
        customMessageFetch(false, memberId)
    }
        .onStart { customMessageShowLoading(false) }
        .onCompletion { customMessageDismissLoading() }
        .catch { customMessageHandleError(it) }
        .filterNotNull().asLiveData()

    /**
     * APP启动页
     */
    fun appBootPage() = flow<ResultMy<SplashPageBean>> {
        // As with every method here, observers see only non-null ResultMy values. An exception
        // that the catch hook does not turn into an emission leaves them with no update.
        fetchAppBootPage(false)
    }
        .onStart { startAppBootPageLoading(false) }
        .onCompletion { stopAppBootPageLoading() }
        .catch { handleAppBootPageError(it) }
        .filterNotNull().asLiveData()
}
