/*
 * Exposes the app's shared server calls to screens as LiveData: user info, leaving a club and
 * joining its IM group, file upload, banners, wallet assets, blocking, stickers, face
 * re-verification and the admin list. Most methods wrap one NetworkUtils.sysService() request in a
 * cold flow, throw IllegalStateException on a non-success ResultMy, route errors to handleMyExcep
 * and convert with asLiveData. Each call builds a new flow, so every returned LiveData issues its
 * own request, starting once it gains an active observer. Loading UI is paired as showLoading in
 * onStart and dismissLoading in onCompletion, which runs on success, failure or cancellation.
 */
package com.telrovex.karats.viewmodel

import android.content.ContentResolver
import android.net.Uri
import android.webkit.MimeTypeMap
import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import com.base.account.AccountUtils
import com.base.base.BaseViewModel
import com.base.base.ResultMy
import com.base.base.getApplication
import com.base.bean.account.AdminAuthorityBean
import com.base.bean.account.FaceVerifyParamsResBean
import com.base.bean.emotion.EmotionListResBean
import com.base.bean.emotion.EmotionTypeResBean
import com.base.bean.sys.BannerResBean
import com.base.bean.sys.UploadFileBean
import com.base.bean.wallet.AssetsBean
import com.base.enumRes.BannerTypeEnum
import com.base.enumRes.EmotionTypeEnum
import com.base.network.NetworkUtils
import com.tencent.imsdk.v2.V2TIMCallback
import com.tencent.imsdk.v2.V2TIMManager
import java.util.Locale
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart

/**
 * Open so screen view models can extend it and inherit these calls together with the BaseViewModel
 * helpers they use.
 */
open class CommonVM : BaseViewModel() {


    /**
     * 获取用户信息接口
     */
    fun getUserinfo(): LiveData<Boolean?> {
        // Emits the request's success flag; user info is stored only when the call succeeds and
        // data is non-null. If the request throws, handleMyExcep gets the error and nothing is
        // emitted, so observers see no value rather than false.
        return flow<Boolean> {
            val accountService = NetworkUtils.sysService()
            val resultMy = accountService.getUserinfo()
            if (resultMy.isSuccess()) resultMy.data?.let { AccountUtils.setUserInfo(it) }
            emit(resultMy.isSuccess())
        }.catch {
            handleMyExcep(it)
        }.filterNotNull().asLiveData()
    }


    /**
     * 刷新用户信息：请求成功时先写入 AccountUtils.userInfo 再发出 true，观察者据此重读
     * AccountUtils。每次读取都是一次新的请求。
     */
    val userinfo: LiveData<Boolean>
        /**
         * The JVM name keeps this getter from clashing with the no-argument getUserinfo() function
         * above, which would otherwise compile to the same method name.
         */
        @JvmName("userinfoRefresh") get() = flow<Boolean> {
            requestUserinfo()
        }.catch {
            handleMyExcep(it)
        }.asLiveData()


    /**
     * clubId is used as the IM group ID and clubName is passed as the joinGroup message argument;
     * both callbacks default to doing nothing.
     */
    fun joinClubTim(
        clubId: String,
        clubName: String,
        success: () -> Unit = {},
        fail: (error: String) -> Unit = {},
    ) {
        V2TIMManager.getInstance().joinGroup(
            clubId,
            clubName,
            object : V2TIMCallback {
                override fun onSuccess() {
                    success()
                }

                override fun onError(code: Int, desc: String?) {
                    // A null description becomes an empty string so fail always gets a non-null
                    // value; the numeric error code is not passed on.
                    fail(desc ?: "")
                }
            }
        )
    }



    /**
     * Resolves the MIME type from the URI first, then hands the URI, type and storage path to
     * uploadMyFile.
     */
    fun uploadFile(filePath: Uri, cosPath: String): LiveData<ResultMy<UploadFileBean>> {
        val resolver = getApplication().contentResolver
        return uploadMyFile(
            filePath,
            getMimeType(resolver, filePath),

            cosPath
        )
    }

    /**
     * The resolver answers for content URIs; otherwise the type comes from the extension in the
     * URI string, lowercased so "photo.JPG" gives "jpg" and then "image/jpeg". Returns an empty
     * string when neither source knows the type.
     */
    private fun getMimeType(cr: ContentResolver, uri: Uri): String {
        return cr.getType(uri) ?: MimeTypeMap.getSingleton()
            .getMimeTypeFromExtension(MimeTypeMap.getFileExtensionFromUrl(uri.toString()).lowercase(Locale.getDefault())) ?: ""
    }


    /**
     *  要退出的圈子
     */
    fun leaveClub(
        clubId: String
, reason: String="unknown"
    ): LiveData<ResultMy<out String>?> {

        // requestLeaveClub runs in the flow's collector scope, so whatever it emits becomes the
        // LiveData value; the loading indicator covers the whole request.
        return flow<ResultMy<String>> {
            requestLeaveClub(false, reason, clubId)
        }.onStart { showLoading() }
            .onCompletion { dismissLoading() }
            .catch { handleMyExcep(it) }.filterNotNull().asLiveData()
    }

    /**
     *  获取圈子的banner
     */
    fun getBannerRes(
        type: BannerTypeEnum
    ): LiveData<ResultMy<out List<BannerResBean>>> {

        return flow {
            // A non-success result is turned into an exception so the catch below hands it to
            // handleMyExcep; observers therefore only receive successful results. When desc is
            // null the message is the text "null".
            val resultMy = NetworkUtils.sysService().getBannerRes(type.type)
            if (!resultMy.isSuccess()) {
                throw IllegalStateException(resultMy.desc.toString())
            }
            emit(resultMy)
        }.onCompletion { dismissLoading() }
            .catch { handleMyExcep(it) }.filterNotNull().asLiveData()
    }


    /**
     *  获取用户币余额资产
     */
    fun getAssets(
    ): LiveData<ResultMy<out AssetsBean>> {

        return flow {
            // Hits the same endpoint as getUserAssets; each call still returns its own independent
            // LiveData.
            val resultMy = NetworkUtils.sysService().getAssets()
            if (!resultMy.isSuccess()) {
                throw IllegalStateException(resultMy.desc.toString())
            }
            emit(resultMy)
        }.onCompletion { dismissLoading() }
            .catch { handleMyExcep(it) }.filterNotNull().asLiveData()
    }


    fun block(
        userId: String
    ): LiveData<ResultMy<out Any>> {

        return flow {
            val resultMy =
                NetworkUtils.sysService().block(userId)
            if (!resultMy.isSuccess()) {
                throw IllegalStateException(resultMy.desc.toString())
            }
            emit(resultMy)
        }.onCompletion { dismissLoading() }
            .catch { handleMyExcep(it) }.filterNotNull().asLiveData()
    }


    fun unBlock(
       userId: String
    ): LiveData<ResultMy<out Any>> {

        return flow {
            // Unblocking goes through the unFollowUser endpoint with a fixed second argument of 2,
            // not through a separate unblock call.
            val resultMy = NetworkUtils.sysService().unFollowUser(userId, 2)
            if (!resultMy.isSuccess()) {
                throw IllegalStateException(resultMy.desc.toString())
            }
            emit(resultMy)
        }.onCompletion { dismissLoading() }
            .catch { handleMyExcep(it) }.filterNotNull().asLiveData()
    }


    /**
     *  获取用户币资产接口
     */
    fun getUserAssets(): LiveData<ResultMy<out AssetsBean>> {

        return flow {
            val resultMy = NetworkUtils.sysService().getAssets()
            if (!resultMy.isSuccess()) {
                throw IllegalStateException(resultMy.desc.toString())
            }
            emit(resultMy)
        }.onCompletion { dismissLoading() }
            .catch { handleMyExcep(it) }.filterNotNull().asLiveData()
    }



    /**
     * The raw type string is sent as is, while getEmotionList below takes the enum and sends its
     * type value.
     */
    fun getEmotionType(type:String): LiveData<ResultMy<out List<EmotionTypeResBean>>> {
        return flow {
            val resultMy = NetworkUtils.sysService().getEmotionType(type)
            if (!resultMy.isSuccess()) {
                throw IllegalStateException(resultMy.desc.toString())
            }
            emit(resultMy)
        }.onCompletion { dismissLoading() }
            .catch { handleMyExcep(it) }.filterNotNull().asLiveData()
    }

    fun getEmotionList(type: EmotionTypeEnum): LiveData<ResultMy<out List<EmotionListResBean>>> {
        return flow {
            val resultMy = NetworkUtils.sysService().getEmotionList(type.type)
            if (!resultMy.isSuccess()) {
                throw IllegalStateException(resultMy.desc.toString())
            }
            emit(resultMy)
        }.onCompletion { dismissLoading() }
            .catch { handleMyExcep(it) }.filterNotNull().asLiveData()
    }


    fun emotionAdd(imgUrl:String,systemEmojiId:String): LiveData<ResultMy<out Any>> {
        // The sticker add, move and delete calls show loading in onStart, and dismissLoading in
        // onCompletion closes it even if the request throws.
        return flow {
            val resultMy = NetworkUtils.sysService().emotionAdd(imgUrl, systemEmojiId)
            if (!resultMy.isSuccess()) {
                throw IllegalStateException(resultMy.desc.toString())
            }
            emit(resultMy)
        }.onStart { showLoading() }
            .onCompletion { dismissLoading() }
            .catch { handleMyExcep(it) }.filterNotNull().asLiveData()
    }


    fun emotionMove(emojiId:String): LiveData<ResultMy<out Any>> {
        return flow {
            val resultMy = NetworkUtils.sysService().emotionMove(emojiId)
            if (!resultMy.isSuccess()) {
                throw IllegalStateException(resultMy.desc.toString())
            }
            emit(resultMy)
        }.onStart { showLoading() }
            .onCompletion { dismissLoading() }
            .catch { handleMyExcep(it) }.filterNotNull().asLiveData()
    }

    fun emotionDel(emojiId:String): LiveData<ResultMy<out Any>> {
        return flow {
            val resultMy = NetworkUtils.sysService().emotionDel(emojiId)
            if (!resultMy.isSuccess()) {
                throw IllegalStateException(resultMy.desc.toString())
            }
            emit(resultMy)
        }.onStart { showLoading() }
            .onCompletion { dismissLoading() }
            .catch { handleMyExcep(it) }.filterNotNull().asLiveData()
    }

    /**
     * Same success-or-throw pipeline as the block-bodied methods, written as an expression body
     * with no loading shown at start.
     */
    fun faceRecheck(): LiveData<ResultMy<out FaceVerifyParamsResBean>> = flow {
        val resultMy = NetworkUtils.sysService().faceRecheck()
        if (!resultMy.isSuccess()) {
            throw IllegalStateException(resultMy.desc.toString())
        }
        emit(resultMy)
    }.onCompletion { dismissLoading() }.catch { handleMyExcep(it) }.filterNotNull().asLiveData()
    /**
     * Both identifiers are forwarded unchanged to the server; a non-success reply reaches
     * handleMyExcep and emits nothing.
     */
    fun faceRecheckSuccess(HfaceID:String,orderNo:String): LiveData<ResultMy<out Any>> = flow {
        val resultMy = NetworkUtils.sysService().faceRecheckSuccess(HfaceID, orderNo)
        if (!resultMy.isSuccess()) {
            throw IllegalStateException(resultMy.desc.toString())
        }
        emit(resultMy)
    }.onCompletion { dismissLoading() }.catch { handleMyExcep(it) }.filterNotNull().asLiveData()

    /**
     *  获取管理员列表
     */
    fun getAdminList(): LiveData<ResultMy<out List<AdminAuthorityBean>>?> {
       // Follows the same pattern: the list result is emitted only on success, and dismissLoading
       // runs when the flow completes either way.
       return flow {
           val resultMy = NetworkUtils.sysService().getAdminList()
           if (!resultMy.isSuccess()) {
               throw IllegalStateException(resultMy.desc.toString())
           }
           emit(resultMy)
       }.onCompletion { dismissLoading() }
            .catch { handleMyExcep(it) }.filterNotNull().asLiveData()
    }

}
