/*
 * Exposes account operations as LiveData streams: SMS codes, logins (SMS, password, WeChat, phone
 * token), profile edits, real-name and face verification, sign-in, blocking, following and
 * third-party binding. Each public method builds a cold flow with the same shape. A body helper
 * emits the result, onStart and onCompletion hooks wrap it with loading handling, and a catch
 * handler takes any failure. filterNotNull drops null emissions before asLiveData. The network
 * request therefore runs only while the returned LiveData has an active observer. loginIm is the
 * one exception: it calls the IM SDK directly and reports back through callbacks.
 */
package com.telrovex.karats.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData

import com.base.base.ResultMy
import com.base.bean.account.FaceVerifyParamsResBean
import com.base.bean.account.ThirdAccountInfoBean
import com.base.bean.account.UserInfoBean
import com.base.bean.account.UserRelationshipBean
import com.base.bean.sys.AiStyleListBean
import com.base.bean.sys.SignListItemResBean
import com.base.enumRes.SendSmsTypeEnum
import com.base.utils.ConfigUtils
import com.tencent.imsdk.v2.V2TIMCallback
import com.tencent.imsdk.v2.V2TIMManager

import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart

/**
 * Every flow-returning method here is stateless: each call gives a fresh LiveData, and each fresh
 * collection reruns its body and hooks.
 */
class AccountVM : CommonVM() {

    /**
     * The chain shape is the same for every method below. onStart runs before the body,
     * onCompletion runs after it (on success or failure), and catch sits downstream of both hooks.
     */
    fun getSmsCode(
        phone: String,
        prefix: String,
        type: SendSmsTypeEnum,
    ): LiveData<ResultMy<Boolean>> =
        flow {
            // The flow is cold, so this body runs only when asLiveData starts collecting. It runs
            // again if the LiveData is re-observed after its collection timed out.
            smsCodeFlow(false, phone, prefix, type)

        }.onStart {
            // onStart runs before the body on every collection, so loading state is set up before
            // any request is made.
            smsCodeOnStart(false)
        }.onCompletion {
            // it is the completion cause: null when the body finished normally, otherwise the
            // throwable. onCompletion sees it before catch handles it.
            smsCodeOnCompletion(it)
        }.catch {
            // catch is placed after onStart and onCompletion, so exceptions from the body or from
            // either hook end up here. Its lambda has the collector as receiver, so anything it
            // emits still passes through filterNotNull.
            smsCodeOnError(it)
        }.filterNotNull().asLiveData()


    fun getSmsCodeBind(
        phone: String,
        prefix: String,
        type: SendSmsTypeEnum,
    ): LiveData<ResultMy<Boolean>> =
        flow {
            // Inside flow, this is the FlowCollector, so the helper object is given the collector
            // to emit into.
            SmsCodeBindFlowBody(false, phone, prefix, type).invoke(this)
        }.onStart {
            // this@AccountVM is needed because a plain this here would be the collector, not the
            // view model.
            SmsCodeBindShowLoading(false, this@AccountVM).invoke(this)
        }.onCompletion {
            // This invoke receives both the collector and the completion cause, which is null on
            // success.
            SmsCodeBindDismissLoading(this@AccountVM).invoke(this, it)
        }.catch {
            SmsCodeBindHandleError(this@AccountVM).invoke(this, it)
        }.filterNotNull().asLiveData()



    /**
     * prefix falls back to ConfigUtils.defaultAreaCode when callers omit it. The same default
     * appears in loginPwd and checkSmsCode.
     */
    fun loginSms(
        phone: String,
        code: String,
        prefix: String = ConfigUtils.defaultAreaCode,
    ): LiveData<ResultMy<UserInfoBean>> =
        flow {
            // The flag true is passed to both loginSmsFlow and loginSmsOnStart, so the body and
            // its start hook receive the same value.
            loginSmsFlow(true, phone, code, prefix)
        }.onStart {
            loginSmsOnStart(true)
        }.onCompletion {
            loginSmsOnCompletion(it)
        }.catch {
            loginSmsOnError(it)
        }.filterNotNull().asLiveData()



    fun weChatBindingMobile(
        openId: String,
        unionid: String,
        phone: String,
        code: String,
    ): LiveData<ResultMy<UserInfoBean>> =
        flow {
            // openId and unionid are forwarded unchanged, ahead of phone and code, in the same
            // order as this method's parameters.
            weChatBindingMobileFlow(true, openId, unionid, phone, code)
        }.onStart {
            weChatBindingMobileOnStart(true)
        }.onCompletion {
            weChatBindingMobileOnCompletion(it)
        }.catch {
            weChatBindingMobileCatch(it)
        }.filterNotNull().asLiveData()




    fun loginPwd(
        phone: String,
        pwd: String,
        prefix: String = ConfigUtils.defaultAreaCode,
    ): LiveData<ResultMy<UserInfoBean>> =
        flow {

            // The trailing (this) calls LoginPwdFetch through its invoke operator, handing it the
            // collector.
            LoginPwdFetch(true, phone, pwd, prefix)(this)

        }.onStart {
            LoginPwdShowLoading(this@AccountVM, true)()
        }.onCompletion {
            // The dismiss hook is invoked without the cause, so it runs identically after success
            // and failure.
            LoginPwdDismissLoading(this@AccountVM)()
        }.catch {
            // it is the throwable caught from the body or either hook above.
            LoginPwdHandleError(this@AccountVM)(it)
        }.filterNotNull().asLiveData()



    /**
     * 检查验证码
     */
    fun checkSmsCode(
        phone: String,
        code: String,
        prefix: String = ConfigUtils.defaultAreaCode,
    ): LiveData<ResultMy<Any>> =
        flow {

            // The result type is ResultMy<Any>, so observers only learn success or failure, not a
            // typed payload.
            checkSmsCodeFlow(false, phone, code, prefix)

        }.onStart {
            checkSmsCodeOnStart(false)
        }.onCompletion {
            // No cause is passed here, unlike getSmsCode's completion hook.
            checkSmsCodeDismissLoading()
        }.catch {
            checkSmsCodeHandleError(it)
        }.filterNotNull().asLiveData()




    /**
     * 查看个人信息
     */
    fun getUserProfile(
        otherMemberId: String,
    ): LiveData<ResultMy<UserInfoBean>> =
        flow {
            // otherMemberId is passed through as given; an empty id is not rejected here.
            emitUserProfileNetwork(false, otherMemberId)
        }.onStart {
            showUserProfileLoading(false)
        }.onCompletion {
            dismissUserProfileLoading()
        }.catch {
            handleUserProfileError(it)
        }.filterNotNull().asLiveData()




    /**
     * 修改信息
     */
    fun updateUserinfo(
        nickname: String? = null,
        sex: Int? = null,
        intro: String? = null,
        birthday: String? = null,
        code: Int? = null,
        tags: MutableList<String>? = null,
    ): LiveData<ResultMy<Any>> =
        flow {
            // The arguments are positional, so their order must match updateUserinfoRequest's
            // parameters. Each field defaults to null, so a caller can send only the fields it
            // changes.
            updateUserinfoRequest(
                false,
                nickname,
                sex,
                intro,
                birthday,
                code,
                tags
            )
        }.onStart {
            updateUserinfoLoading(false)
        }.onCompletion {
            updateUserinfoDismissLoading()
        }.catch {
            updateUserinfoError(it)
        }.filterNotNull().asLiveData()




    /**
     * 完善信息
     */
    fun completeInfo(
        nickname: String = "", sex: Int = 1,
        birthday: String = ""
    ): LiveData<ResultMy<Boolean>> =
        flow {
            // The defaults, two empty strings and sex 1, are forwarded as is when callers pass
            // nothing.
            emitCompleteInfo(false, nickname, sex, birthday)
        }.onStart {
            showLoadingIfNeeded(false)
        }.onCompletion {
            dismissLoadingOnCompletion()
        }.catch {
            handleCompleteInfoError(it)
        }.filterNotNull().asLiveData()


    /**
     * 实名认证
     */
    fun realNameAuth(
        realName: String = "",
        idCard: String = ""
    ): LiveData<ResultMy<Any>> =
        flow {
            // Unlike most bodies here, the flag comes last in this call, after realName and
            // idCard.
            realNameAuthCollector(realName, idCard, false)
        }.onStart {
            realNameAuthShowLoading(this@AccountVM, false)
        }.onCompletion {
            // Receives the view model and the cause, so it can tell a normal finish from a
            // failure.
            realNameAuthDismissLoading(this@AccountVM, it)
        }.catch {
            realNameAuthHandleError(this@AccountVM, it)
        }.filterNotNull().asLiveData()


    /**
     * 人脸识别参数
     */
    fun getFaceVerifyParam(
        realName: String = "",
        idCard: String = ""
    ): LiveData<ResultMy<FaceVerifyParamsResBean>> =
        flow {
            // realName and idCard default to empty strings and are forwarded without checks.
            faceVerifyParamFlow(false, realName, idCard)
        }.onStart {
            faceVerifyParamOnStart(false)
        }.onCompletion {
            faceVerifyParamOnCompletion(it)
        }.catch {
            faceVerifyParamOnError(it)
        }.filterNotNull().asLiveData()


    /**
     * 人脸认证成功
     */
    fun faceVerifyResSuccess(
        realName: String = "",
        idCard: String = "",
        HfaceID: String = "",
        orderNo: String = ""
    ): LiveData<ResultMy<Boolean>> =
        flow {
            // HfaceID and orderNo are forwarded together with the identity fields, all
            // positionally.
            faceVerifyResSuccessFlow(
                false,
                realName,
                idCard,
                HfaceID,
                orderNo
            )
        }.onStart {
            faceVerifyResSuccessOnStart(false)
        }.onCompletion {
            faceVerifyResSuccessOnCompletion()
        }.catch {
            faceVerifyResSuccessCatch(it)
        }.filterNotNull().asLiveData()


    /**
     * 人脸认证失败
     */
    fun faceVerifyResFail(
        errorMsg: String = "",
        HfaceID: String = "",
    ): LiveData<ResultMy<Boolean>> =
        flow {
            // Only the error message and HfaceID are sent; no identity fields are included.
            faceVerifyResFailFlow(
                false,
                errorMsg,
                HfaceID,
            )
        }.onStart {
            faceVerifyResFailOnStart(this@AccountVM, false)
        }.onCompletion {
            faceVerifyResFailOnCompletion(this@AccountVM, it)
        }.catch {
            faceVerifyResFailCatch(this@AccountVM, it)
        }.filterNotNull().asLiveData()


    /**
     * 进行签到
     */
    fun doSign(): LiveData<ResultMy<SignListItemResBean>> =
        flow {
            // The flag is the only argument, so each collection repeats the same sign request.
            doSignFlow(false)
        }.onStart {
            doSignOnStart(this@AccountVM, false)
        }.onCompletion {
            doSignOnCompletion(this@AccountVM, it)
        }.catch {
            doSignCatch(this@AccountVM, it)
        }.filterNotNull().asLiveData()


    /**
     * 注销
     */
    fun logOff(): LiveData<ResultMy<Boolean>> =
        flow {
            // LogOffFetch is called through invoke with the collector, the same pattern as
            // loginPwd.
            LogOffFetch(false)(this)
        }.onStart {
            LogOffShowLoading(this@AccountVM, false)()
        }.onCompletion {
            LogOffDismissLoading(this@AccountVM)()
        }.catch {
            LogOffHandleError(this@AccountVM)(it)
        }.filterNotNull().asLiveData()



    /**
     * 修改账号手机号
     */
    fun updateMobile(
        phone: String,
        prefix: String,
        code: String
    ): LiveData<ResultMy<Any>> =
        flow {
            // The argument order phone, prefix, code mirrors this method's parameters.
            updateMobileRequest(false, phone, prefix, code)
        }.onStart {
            updateMobileLoading(false)
        }.onCompletion {
            updateMobileDismissLoading()
        }.catch {
            updateMobileError(it)
        }.filterNotNull().asLiveData()

    /**
     * 更换默认手机号
     */
    fun changeDefaultPhone(
        phone: String,
        prefix: String,
        code: String,
    ): LiveData<ResultMy<Any>> =
        flow {
            // The same positional order as updateMobile; the two calls go to different helpers.
            changeDefaultPhoneFlow(false, phone, prefix, code)
        }.onStart {
            changeDefaultPhoneOnStart(false)
        }.onCompletion {
            changeDefaultPhoneDismissLoading()
        }.catch {
            changeDefaultPhoneHandleError(it)
        }.filterNotNull().asLiveData()

    /**
     * 设置ai头像
     */
    fun setAiAvatar(
        imgUrl: String,
        key: String,
    ): LiveData<ResultMy<Boolean>> =
        flow {
            // setAiAvatarFlow returns a Flow. emitAll forwards each of its values in order and
            // returns when that flow completes.
            emitAll(setAiAvatarFlow(false, imgUrl, key))
        }.onStart {
            // This hook receives true, while setAiAvatarFlow receives false.
            setAiAvatarShowLoading(true, this@AccountVM)
        }.onCompletion {
            setAiAvatarDismissLoading(this@AccountVM)
        }.catch {
            setAiAvatarHandleError(this@AccountVM, it)
        }.filterNotNull().asLiveData()



    /**
     * Returns immediately; the outcome arrives later through success or fail, not through a
     * LiveData.
     */
    fun loginIm(memberId: String, userSig: String, success: () -> Unit, fail: (String) -> Unit) {

        // The SDK login is asynchronous. LoginImCallback wraps the two lambdas so the SDK's result
        // is routed to them.
        V2TIMManager.getInstance().login(
            memberId,
            userSig,
            LoginImCallback(success, fail)
        )

    }

    /**
     * 手机登录
     */
    fun phoneLogin(
        token: String,
        carrier: String,
    ): LiveData<ResultMy<UserInfoBean>> =
        flow {
            // The token and carrier come first and the flag last, the same ordering as
            // realNameAuthCollector.
            phoneLoginCollector(token, carrier, false)
        }.onStart {
            phoneLoginShowLoading(this@AccountVM, false)
        }.onCompletion {
            phoneLoginDismissLoading(this@AccountVM, it)
        }.catch {
            phoneLoginHandleError(this@AccountVM, it)
        }.filterNotNull().asLiveData()



    fun modifyPwd(pwd: String): LiveData<ResultMy<Any>> =
        flow {
            modifyPwdFlow(false, pwd)
        }.onStart {
            modifyPwdOnStart(false)
        }.onCompletion {
            // The completion cause is forwarded, unlike forgetPwd's hook.
            modifyPwdOnCompletion(it)
        }.catch {
            modifyPwdOnError(it)
        }.filterNotNull().asLiveData()

    /**
     * phone is the last parameter here, and forgetPwdEmit receives the values in this same order.
     */
    fun forgetPwd(code: String,
                  newLoginPassword: String,
                  phone: String,): LiveData<ResultMy<Any>> =
        flow {
            forgetPwdEmit(false, code, newLoginPassword, phone)
        }.onStart {
            forgetPwdStart(false)
        }.onCompletion {
            forgetPwdFinally()
        }.catch {
            forgetPwdCatch(it)
        }.filterNotNull().asLiveData()


    /**
     * The star-projected ResultMy<*> lets observers check the outcome but not read a typed
     * payload.
     */
    fun addBlockUser(memberId: String): LiveData<ResultMy<*>> =
        flow {
            addBlockUserFlow(false, memberId)
        }.onStart {
            addBlockUserOnStart(false)
        }.onCompletion {
            addBlockUserOnCompletion()
        }.catch {
            addBlockUserOnError(it)
        }.filterNotNull().asLiveData()

    fun removeBlockUser(memberId: String): LiveData<ResultMy<Any>> =
        flow {
            // Like setAiAvatar, the helper returns a Flow that emitAll drains into this collector.
            emitAll(removeBlockUserFlow(false, memberId))
        }.onStart {
            removeBlockUserShowLoading(false, this@AccountVM)
        }.onCompletion {
            removeBlockUserDismissLoading(this@AccountVM)
        }.catch {
            removeBlockUserHandleError(this@AccountVM, it)
        }.filterNotNull().asLiveData()


    fun getAvatarList(): LiveData<ResultMy<List<AiStyleListBean>>> =
        flow {
            // Nothing but the flag is sent, so every collection fetches the full list again.
            avatarListEmit(false)
        }.onStart {
            avatarListStart(false)
        }.onCompletion {
            avatarListFinally()
        }.catch {
            avatarListCatch(it)
        }.filterNotNull().asLiveData()


    fun unfollow(toId: String): LiveData<ResultMy<Any>> =
        flow {
            // toId is forwarded unchanged; unfollow and followUser use separate helpers.
            unfollowBody(false, toId)
        }.onStart {
            unfollowShowLoading(false)
        }.onCompletion {
            unfollowDismissLoading()
        }.catch {
            unfollowHandleError(it)
        }.filterNotNull().asLiveData()

    fun followUser(toId: String): LiveData<ResultMy<UserRelationshipBean>> =
        flow {
            // Unlike unfollow, the result carries a UserRelationshipBean for observers to read.
            followUserFlow(false, toId)
        }.onStart {
            followUserOnStart(false)
        }.onCompletion {
            followUserOnCompletion()
        }.catch {
            followUserCatch(it)
        }.filterNotNull().asLiveData()


    /**
     * 微信登陆
     */
    fun weChatLogin(code: String): LiveData<ResultMy<UserInfoBean>> =
        flow {
            // code is forwarded with the flag true, while weChatLoginOnStart below receives false.
            weChatLoginFlow(true, code)
        }.onStart {
            weChatLoginOnStart(false)
        }.onCompletion {
            weChatLoginOnCompletion(it)
        }.catch {
            weChatLoginCatch(it)
        }.filterNotNull().asLiveData()



    /**
     * 查询三方账户绑定信息
     */
    fun threeAccountInfo(): LiveData<ResultMy<List<ThirdAccountInfoBean>>> =
        flow {
            // Observers receive the list of bindings, or nothing if the body emits null, since
            // filterNotNull drops it.
            threeAccountInfoBody(false)
        }.onStart {
            threeAccountInfoShowLoading(false)
        }.onCompletion {
            threeAccountInfoDismissLoading()
        }.catch {
            threeAccountInfoHandleError(it)
        }.filterNotNull().asLiveData()


    /**
     * 解绑三方账户
     */
    fun delBindThreeAccountInfo(type: Int): LiveData<ResultMy<Any>> =
        flow {
            // type selects the binding to remove and is forwarded without range checks.
            emitDelBindThreeAccountInfo(false, type)
        }.onStart {
            showLoadingIfNeeded(false)
        }.onCompletion {
            dismissLoadingOnComplete()
        }.catch {
            handleFlowError(it)
        }.filterNotNull().asLiveData()


    /**
     * 绑定微信账户
     */
    fun bindThreeAccountInfoByWeChat(code: String): LiveData<ResultMy<*>> =
        flow {
            // code is passed straight through, the same as in weChatLogin.
            bindThreeAccountInfoByWeChatFlow(false, code)
        }.onStart {
            bindThreeAccountInfoByWeChatOnStart(false)
        }.onCompletion {
            bindThreeAccountInfoByWeChatOnCompletion()
        }.catch {
            bindThreeAccountInfoByWeChatOnError(it)
        }.filterNotNull().asLiveData()
}
