/*
 * Serves as a base ViewModel that runs network calls and COS file uploads as flows exposed as
 * LiveData, and reports loading and error state through the single-event fields of RequestEvent.
 * getNetworkData wraps a service call with an optional loading dialog, a success check and an
 * error toast. uploadMyFile fetches an STS token, then suspends on a callback-based upload. A
 * synchronized tag map holds request objects per key, and onCleared closes the Closeable ones when
 * the ViewModel is cleared.
 */
package com.base.base

import android.net.Uri
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import com.base.account.AccountUtils
import com.base.bean.sys.StsTokenBean
import com.base.bean.sys.UploadFileBean
import com.base.cos.CosUtils
import com.base.network.NetworkUtils
import com.base.network.interf.SysServices
import com.tencent.cos.xml.transfer.COSXMLUploadTask
import java.io.Closeable
import java.io.IOException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import kotlin.coroutines.suspendCoroutine

open class BaseViewModel : ViewModel(), LifecycleObserver {

    /**
     * Every access below synchronizes on this map. Values that implement Closeable are closed in
     * onCleared.
     */
    private val requestBagOfTags: HashMap<String, Any> by lazy { HashMap() }

    val requestEvent: RequestEvent by lazy { RequestEvent() }

    override fun onCleared() {
        super.onCleared()
        // Closes each stored value under the lock, then empties the map.
        synchronized(requestBagOfTags) {
            for (value in requestBagOfTags.values) {
                closeRequest(value)
            }
            requestBagOfTags.clear()
        }
    }

    @Suppress("UNCHECKED_CAST")
    internal fun <T> getRequest(key: String): T? {
        synchronized(requestBagOfTags) {
            return requestBagOfTags[key] as? T
        }
    }

    @Suppress("UNCHECKED_CAST")
    internal fun <T : Any> setTagRequest(key: String, newValue: T): T {
        synchronized(requestBagOfTags) {
            val previous = requestBagOfTags[key]
            if (previous == null) {
                requestBagOfTags[key] = newValue
            }
            return (previous ?: newValue) as T
        }
    }

    /**
     * 开启协程
     */
    private fun requestScope(block: suspend CoroutineScope.() -> Unit): Job {
        // Launched in viewModelScope, so the job is cancelled when the ViewModel is cleared.
        return viewModelScope.launch {
            block()
        }
    }

    private fun handleException(t: Throwable, error: (Throwable) -> Boolean) {
        t.printStackTrace()
        // The error callback decides whether a toast is shown. Returning false leaves only the
        // printed stack trace.
        if (error.invoke(t)) {
            val exception = if (t is DataException) t else ExceptionEngine.handleException(t)
            requestEvent.toastEvent.postValue(exception.mErrMsg)
        }
    }

    fun handleMyExcep(t: Throwable, isShow: Boolean = true) {
        // A DataException is used as it is, and any other throwable is converted by
        // ExceptionEngine. Nothing is posted when the message is null or isShow is false.
        val exception = if (t is DataException) t else ExceptionEngine.handleException(t)
        val mErrMsg = exception.mErrMsg
        if (mErrMsg != null && isShow) {
            requestEvent.toastEvent.postValue(mErrMsg)
        }
    }

    private fun closeRequest(obj: Any) {
        // Values that are not Closeable are skipped.
        if (obj is Closeable) {
            try {
                obj.close()
            } catch (e: IOException) {
                throw RuntimeException(e)
            }
        }
    }

    inner class RequestEvent {
        val showDialog: SingleLiveEvent<String> by lazy { SingleLiveEvent() }
        val dismissDialog: SingleLiveEvent<String> by lazy { SingleLiveEvent() }
        val toastEvent: SingleLiveEvent<String> by lazy { SingleLiveEvent() }
    }

    fun showLoading() {
        requestEvent.showDialog.call()
    }

    fun dismissLoading() {
        requestEvent.dismissDialog.call()
    }

    /**
     * 玩命的使用这个函数进行网络请求
     * @param isNeedCallback 是否需要返回正常数据或异常数据，比如接口没成功，是否需要回调返回，如果需要，则不执行catch方法，只进行回调
     * @param isShowLoading 是否需要显示加载框
     * @param loadingText 加载框内容
     * @param func 网络请求方法，传入的func方法将会进入 flow{} 方法体内执行
     */
    protected inline fun <reified T> getNetworkData(
        isNeedCallback: Boolean = false,
        isShowLoading: Boolean = false,
        loadingText: String = "玩命请求中，请稍后...",
        crossinline func: suspend SysServices.() -> ResultMy<T>
    ): LiveData<ResultMy<out T>> {
        // With isNeedCallback true, a thrown call becomes a result with code -1 and the exception
        // message, so the caller sees every outcome. With false, an unsuccessful result is thrown
        // as an IllegalStateException carrying desc; the catch below toasts it and nothing is
        // emitted.
        return flow<ResultMy<out T>> {
            try {
                val result = func(NetworkUtils.sysService())
                if (isNeedCallback) {
                    emit(result)
                } else {
                    if (!result.isSuccess()) {
                        throw IllegalStateException(result.desc.toString())
                    }
                    emit(result)
                }
            } catch (e: Throwable) {
                if (isNeedCallback) {
                    emit(ResultMy<T>(-1, e.message, null))
                } else {
                    throw e
                }
            }
        }.onStart {
            if (isShowLoading) {
                showLoading()
            }
        }.onCompletion {
            // Runs after success, failure or cancellation, and also dismisses when no loading
            // dialog was shown.
            dismissLoading()
        }.catch { e ->
            handleMyExcep(e)
        }.filterNotNull().asLiveData()
    }


    /**
     *   filePath 需要上传的路径
     *   @param filePath 需要上传的文件路径
     *   @param mimeType 需要上传文件的类型
     *   @param cosPath 路径前缀（OSS文件夹）
     */
    protected fun uploadMyFile(
        filePath: Uri,
        mimeType: String,
        cosPath: String,
    ): LiveData<ResultMy<UploadFileBean>> {
        return flow {
            // When the token response has null data, nothing is emitted and the LiveData gets no
            // value.
            NetworkUtils.sysService().getStsToken().data?.let {
                emit(cosUploadFile(it, mimeType, filePath, cosPath))
            }
        }.catch {
            handleMyExcep(it)
            // A failure anywhere, including the token request, is toasted first and then reported
            // as a -1 result with an empty bean.
            emit(ResultMy(-1, "上传失败", UploadFileBean()))
        }.filterNotNull().asLiveData()
    }

    private suspend fun cosUploadFile(
        data: StsTokenBean,
        mimeType: String,
        path: Uri,
        cosPath: String
    ): ResultMy<UploadFileBean> {
        // Suspends until an upload callback resumes it. The object key is the prefix, the current
        // millis, an underscore, the member id, a dot and mimeType; for example, prefix img/, id 7
        // and mimeType jpg give img/<millis>_7.jpg. On success, the relative path is a slash plus
        // the segment after the first .com/ in accessUrl, and the ETag is kept on the bean. On
        // failure, it resumes normally with code 400 instead of throwing.
        return suspendCoroutine { continuation ->
            CosUtils(data).uploadFile(
                path = path,
                cosPath = cosPath + System.currentTimeMillis() + "_" + AccountUtils.userInfo.memberId + "." + mimeType,
                onSuccess = { cosResult ->
                    val bean = UploadFileBean(
                        "/${cosResult.accessUrl.split(".com/")[1]}",
                        cosResult.accessUrl,
                        path
                    )
                    bean.tag = (cosResult as COSXMLUploadTask.COSXMLUploadTaskResult).eTag
                    val result = ResultMy(200, "", bean)
                    continuation.resumeWith(Result.success(result))
                },
                onFail = { errMsg ->
                    val result = ResultMy(400, errMsg, UploadFileBean())
                    continuation.resumeWith(Result.success(result))
                }
            )
        }
    }

}
