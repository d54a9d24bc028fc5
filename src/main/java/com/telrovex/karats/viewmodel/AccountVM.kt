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
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart

/**
 * Each public method wraps the same-named CommonVM request and its Start, Completion and Catch
 * hooks into a one-shot LiveData. The methods below repeat the chain shown in getSmsCode. They
 * differ only in their arguments and in the Boolean passed first to the request and to the start
 * hook.
 */
class AccountVM : CommonVM() {

    fun getSmsCode(
        phone: String,
        prefix: String,
        type: SendSmsTypeEnum,
    ): LiveData<ResultMy<Boolean>> =
        flow {
            // The request runs lazily, because asLiveData starts collecting only once the returned
            // LiveData has an active observer. Each call to getSmsCode builds a new LiveData, so
            // every call sends its own request.
            emit(getSmsCodeRequest(false, phone, prefix, type))

        }.onStart {
            // onStart runs before the flow body is collected, so the start hook always precedes
            // the request.
            getSmsCodeStart(false)
        }.onCompletion {
            // onCompletion sits upstream of catch, so it runs first and receives the original
            // throwable on failure. On success it gets null, and it gets a CancellationException
            // if the LiveData cancels collection. Moving catch above it would hand the completion
            // hook null for errors that catch had already handled.
            getSmsCodeCompletion(it)
        }.catch {
            // catch only sees exceptions thrown upstream of it: in the request, in onStart or in
            // onCompletion. An exception thrown inside getSmsCodeCatch itself propagates out of
            // the flow. After catch, filterNotNull drops any null that the request or the catch
            // hook emits, so observers only ever receive non-null results.
            getSmsCodeCatch(it)
        }.filterNotNull().asLiveData()


    fun getSmsCodeBind(
        phone: String,
        prefix: String,
        type: SendSmsTypeEnum,
    ): LiveData<ResultMy<Boolean>> =
        flow {
            emit(getSmsCodeBindRequest(false, phone, prefix, type))
        }.onStart {
            getSmsCodeBindStart(false)
        }.onCompletion {
            getSmsCodeBindCompletion(it)
        }.catch {
            getSmsCodeBindCatch(it)
        }.filterNotNull().asLiveData()



    fun loginSms(
        phone: String,
        code: String,
        prefix: String = ConfigUtils.defaultAreaCode,
    ): LiveData<ResultMy<UserInfoBean>> =
        flow {
            emit(loginSmsRequest(true, phone, code, prefix))
        }.onStart {
            loginSmsStart(true)
        }.onCompletion {
            loginSmsCompletion(it)
        }.catch {
            loginSmsCatch(it)
        }.filterNotNull().asLiveData()



    fun weChatBindingMobile(
        openId: String,
        unionid: String,
        phone: String,
        code: String,
    ): LiveData<ResultMy<UserInfoBean>> =
        flow {
            emit(weChatBindingMobileRequest(true, openId, unionid, phone, code))
        }.onStart {
            weChatBindingMobileStart(true)
        }.onCompletion {
            weChatBindingMobileCompletion(it)
        }.catch {
            weChatBindingMobileCatch(it)
        }.filterNotNull().asLiveData()




    fun loginPwd(
        phone: String,
        pwd: String,
        prefix: String = ConfigUtils.defaultAreaCode,
    ): LiveData<ResultMy<UserInfoBean>> =
        flow {

            emit(loginPwdRequest(true, phone, pwd, prefix))

        }.onStart {
            loginPwdStart(true)
        }.onCompletion {
            loginPwdCompletion(it)
        }.catch {
            loginPwdCatch(it)
        }.filterNotNull().asLiveData()



    /**
     * 检查验证码
     */
    fun checkSmsCode(
        phone: String,
        code: String,
        prefix: String = ConfigUtils.defaultAreaCode,
    ): LiveData<ResultMy<Any?>> =
        flow {

            emit(checkSmsCodeRequest(false, phone, code, prefix))

        }.onStart {
            checkSmsCodeStart(false)
        }.onCompletion {
            checkSmsCodeCompletion(it)
        }.catch {
            checkSmsCodeCatch(it)
        }.filterNotNull().asLiveData()




    /**
     * 查看个人信息
     */
    fun getUserProfile(
        otherMemberId: String,
    ): LiveData<ResultMy<UserInfoBean>> =
        flow {
            emit(getUserProfileRequest(false, otherMemberId))
        }.onStart {
            getUserProfileStart(false)
        }.onCompletion {
            getUserProfileCompletion(it)
        }.catch {
            getUserProfileCatch(it)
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
    ): LiveData<ResultMy<Any?>> =
        flow {
            // All six fields default to null, so a caller passes only the ones it sets. How a null
            // field is handled is left to updateUserinfoRequest.
            emit(
                updateUserinfoRequest(
                    false,
                    nickname,
                    sex,
                    intro,
                    birthday,
                    code,
                    tags
                )
            )
        }.onStart {
            updateUserinfoStart(false)
        }.onCompletion {
            updateUserinfoCompletion(it)
        }.catch {
            updateUserinfoCatch(it)
        }.filterNotNull().asLiveData()




    /**
     * 完善信息
     */
    fun completeInfo(
        nickname: String = "", sex: Int = 1,
        birthday: String = ""
    ): LiveData<ResultMy<Boolean>> =
        flow {
            // Called with no arguments, this sends an empty nickname, sex 1 and an empty birthday.
            emit(completeInfoRequest(false, nickname, sex, birthday))
        }.onStart {
            completeInfoStart(false)
        }.onCompletion {
            completeInfoCompletion(it)
        }.catch {
            completeInfoCatch(it)
        }.filterNotNull().asLiveData()


    /**
     * 实名认证
     */
    fun realNameAuth(
        realName: String = "",
        idCard: String = ""
    ): LiveData<ResultMy<Any?>> =
        flow {
            emit(realNameAuthRequest(false, realName, idCard))
        }.onStart {
            realNameAuthStart(false)
        }.onCompletion {
            realNameAuthCompletion(it)
        }.catch {
            realNameAuthCatch(it)
        }.filterNotNull().asLiveData()


    /**
     * 人脸识别参数
     */
    fun getFaceVerifyParam(
        realName: String = "",
        idCard: String = ""
    ): LiveData<ResultMy<FaceVerifyParamsResBean?>> =
        flow {
            emit(getFaceVerifyParamRequest(false, realName, idCard))
        }.onStart {
            getFaceVerifyParamStart(false)
        }.onCompletion {
            getFaceVerifyParamCompletion(it)
        }.catch {
            getFaceVerifyParamCatch(it)
        }.filterNotNull().asLiveData()


    /**
     * 人脸认证成功
     */
    fun faceVerifyResSuccess(
        realName: String = "",
        idCard: String = "",
        HfaceID: String = "",
        orderNo: String = ""
    ): LiveData<ResultMy<Boolean?>> =
        flow {
            emit(
                faceVerifyResSuccessRequest(
                    false,
                    realName,
                    idCard,
                    HfaceID,
                    orderNo
                )
            )
        }.onStart {
            faceVerifyResSuccessStart(false)
        }.onCompletion {
            faceVerifyResSuccessCompletion(it)
        }.catch {
            faceVerifyResSuccessCatch(it)
        }.filterNotNull().asLiveData()


    /**
     * 人脸认证失败
     */
    fun faceVerifyResFail(
        errorMsg: String = "",
        HfaceID: String = "",
    ): LiveData<ResultMy<Boolean?>> =
        flow {
            emit(
                faceVerifyResFailRequest(
                    false,
                    errorMsg,
                    HfaceID,
                )
            )
        }.onStart {
            faceVerifyResFailStart(false)
        }.onCompletion {
            faceVerifyResFailCompletion(it)
        }.catch {
            faceVerifyResFailCatch(it)
        }.filterNotNull().asLiveData()


    /**
     * 进行签到
     */
    fun doSign(): LiveData<ResultMy<SignListItemResBean?>> =
        flow {
            emit(doSignRequest(false))
        }.onStart {
            doSignStart(false)
        }.onCompletion {
            doSignCompletion(it)
        }.catch {
            doSignCatch(it)
        }.filterNotNull().asLiveData()


    /**
     * 注销
     */
    fun logOff(): LiveData<ResultMy<Boolean?>> =
        flow {
            emit(logOffRequest(false))
        }.onStart {
            logOffStart(false)
        }.onCompletion {
            logOffCompletion(it)
        }.catch {
            logOffCatch(it)
        }.filterNotNull().asLiveData()



    /**
     * 修改账号手机号
     */
    fun updateMobile(
        phone: String,
        prefix: String,
        code: String
    ): LiveData<ResultMy<Any?>> =
        flow {
            emit(updateMobileRequest(false, phone, prefix, code))
        }.onStart {
            updateMobileStart(false)
        }.onCompletion {
            updateMobileCompletion(it)
        }.catch {
            updateMobileCatch(it)
        }.filterNotNull().asLiveData()

    /**
     * 更换默认手机号
     */
    fun changeDefaultPhone(
        phone: String,
        prefix: String,
        code: String,
    ): LiveData<ResultMy<Any?>> =
        flow {
            emit(changeDefaultPhoneRequest(false, phone, prefix, code))
        }.onStart {
            changeDefaultPhoneStart(false)
        }.onCompletion {
            changeDefaultPhoneCompletion(it)
        }.catch {
            changeDefaultPhoneCatch(it)
        }.filterNotNull().asLiveData()

    /**
     * 设置ai头像
     */
    fun setAiAvatar(
        imgUrl: String,
        key: String,
    ): LiveData<ResultMy<Boolean?>> =
        flow {
            emit(setAiAvatarRequest(false, imgUrl, key))
        }.onStart {
            setAiAvatarStart(true)
        }.onCompletion {
            setAiAvatarCompletion(it)
        }.catch {
            setAiAvatarCatch(it)
        }.filterNotNull().asLiveData()



    /**
     * This calls the IM SDK directly rather than through a flow. No Start, Completion or Catch
     * hook runs and nothing reaches a LiveData; the outcome is reported only through success or
     * fail.
     */
    fun loginIm(memberId: String, userSig: String, success: () -> Unit, fail: (String) -> Unit) {

        V2TIMManager.getInstance().login(
            memberId,
            userSig,
            object : V2TIMCallback {
                override fun onSuccess() {
                    success()
                }

                override fun onError(code: Int, desc: String?) {
                    // The error code is dropped and a null description is replaced, so fail never
                    // receives null but may receive an empty message.
                    fail(desc ?: "")
                }
            }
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
            emit(phoneLoginRequest(false, token, carrier))
        }.onStart {
            phoneLoginStart(false)
        }.onCompletion {
            phoneLoginCompletion(it)
        }.catch {
            phoneLoginCatch(it)
        }.filterNotNull().asLiveData()



    fun modifyPwd(pwd: String): LiveData<ResultMy<Any?>> =
        flow {
            emit(modifyPwdRequest(false, pwd))
        }.onStart {
            modifyPwdStart(false)
        }.onCompletion {
            modifyPwdCompletion(it)
        }.catch {
            modifyPwdCatch(it)
        }.filterNotNull().asLiveData()

    fun forgetPwd(code: String,
                  newLoginPassword: String,
                  phone: String,): LiveData<ResultMy<Any?>> =
        flow {
            emit(forgetPwdRequest(false, code, newLoginPassword, phone))
        }.onStart {
            forgetPwdStart(false)
        }.onCompletion {
            forgetPwdCompletion(it)
        }.catch {
            forgetPwdCatch(it)
        }.filterNotNull().asLiveData()


    fun addBlockUser(memberId: String): LiveData<ResultMy<Any?>> =
        flow {
            emit(addBlockUserRequest(false, memberId))
        }.onStart {
            addBlockUserStart(false)
        }.onCompletion {
            addBlockUserCompletion(it)
        }.catch {
            addBlockUserCatch(it)
        }.filterNotNull().asLiveData()

    fun removeBlockUser(memberId: String): LiveData<ResultMy<Any?>> =
        flow {
            emit(removeBlockUserRequest(false, memberId))
        }.onStart {
            removeBlockUserStart(false)
        }.onCompletion {
            removeBlockUserCompletion(it)
        }.catch {
            removeBlockUserCatch(it)
        }.filterNotNull().asLiveData()


    fun getAvatarList(): LiveData<ResultMy<MutableList<AiStyleListBean>>> =
        flow {
            emit(getAvatarListRequest(false))
        }.onStart {
            getAvatarListStart(false)
        }.onCompletion {
            getAvatarListCompletion(it)
        }.catch {
            getAvatarListCatch(it)
        }.filterNotNull().asLiveData()


    fun unfollow(toId: String): LiveData<ResultMy<Any?>> =
        flow {
            emit(unfollowRequest(false,toId))
        }.onStart {
            unfollowStart(false)
        }.onCompletion {
            unfollowCompletion(it)
        }.catch {
            unfollowCatch(it)
        }.filterNotNull().asLiveData()

    fun followUser(toId: String): LiveData<ResultMy<UserRelationshipBean>> =
        flow {
            emit(followUserRequest(false,toId))
        }.onStart {
            followUserStart(false)
        }.onCompletion {
            followUserCompletion(it)
        }.catch {
            followUserCatch(it)
        }.filterNotNull().asLiveData()


    /**
     * 微信登陆
     */
    fun weChatLogin(code: String): LiveData<ResultMy<UserInfoBean>> =
        flow {
            emit(weChatLoginRequest(true, code))
        }.onStart {
            weChatLoginStart(false)
        }.onCompletion {
            weChatLoginCompletion(it)
        }.catch {
            weChatLoginCatch(it)
        }.filterNotNull().asLiveData()



    /**
     * 查询三方账户绑定信息
     */
    fun threeAccountInfo(): LiveData<ResultMy<MutableList<ThirdAccountInfoBean>>> =
        flow {
            emit(threeAccountInfoRequest(false))
        }.onStart {
            threeAccountInfoStart(false)
        }.onCompletion {
            threeAccountInfoCompletion(it)
        }.catch {
            threeAccountInfoCatch(it)
        }.filterNotNull().asLiveData()


    /**
     * 解绑三方账户
     */
    fun delBindThreeAccountInfo(type: Int): LiveData<ResultMy<Any?>> =
        flow {
            emit(delBindThreeAccountInfoRequest(false, type))
        }.onStart {
            delBindThreeAccountInfoStart(false)
        }.onCompletion {
            delBindThreeAccountInfoCompletion(it)
        }.catch {
            delBindThreeAccountInfoCatch(it)
        }.filterNotNull().asLiveData()


    /**
     * 绑定微信账户
     */
    fun bindThreeAccountInfoByWeChat(code: String): LiveData<ResultMy<Any?>> =
        flow {
            emit(bindThreeAccountInfoByWeChatRequest(false, code))
        }.onStart {
            bindThreeAccountInfoByWeChatStart(false)
        }.onCompletion {
            bindThreeAccountInfoByWeChatCompletion(it)
        }.catch {
            bindThreeAccountInfoByWeChatCatch(it)
        }.filterNotNull().asLiveData()
}
