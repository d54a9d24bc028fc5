/*
 * Uploads a local file, given as a Uri, to a Tencent COS bucket using temporary STS credentials.
 * The constructor builds an HTTPS service config for the token's region, a CosXmlService that
 * takes its credentials from MySessionCredentialProvider, and a TransferManager on top of it.
 * uploadFile then starts an upload into the token's bucket and passes the result and progress to
 * the caller's callbacks. Region, bucket and credentials are all read from the token given when
 * the instance is created.
 */
package com.base.cos

import android.net.Uri
import com.base.base.getApplication
import com.base.bean.sys.StsTokenBean
import com.base.utils.LogUtils
import com.tencent.cos.xml.CosXmlService
import com.tencent.cos.xml.CosXmlServiceConfig
import com.tencent.cos.xml.exception.CosXmlClientException
import com.tencent.cos.xml.exception.CosXmlServiceException
import com.tencent.cos.xml.listener.CosXmlResultListener
import com.tencent.cos.xml.model.CosXmlRequest
import com.tencent.cos.xml.model.CosXmlResult
import com.tencent.cos.xml.transfer.COSXMLUploadTask
import com.tencent.cos.xml.transfer.TransferConfig
import com.tencent.cos.xml.transfer.TransferManager

class CosUtils(private var configBean:StsTokenBean) {
    private var serviceConfig: CosXmlServiceConfig = CosXmlServiceConfig.Builder()
        .setRegion(configBean.region)
        .isHttps(true)
        .builder()
    /**
     * Signing uses the session token's temporary keys rather than permanent keys, and the service
     * is bound to the application context.
     */
    private var cosXmlService: CosXmlService = CosXmlService(getApplication(), serviceConfig, MySessionCredentialProvider(configBean))
    private val transferConfig: TransferConfig = TransferConfig.Builder().build()
    private val transferManager = TransferManager(cosXmlService, transferConfig)

    /**
     * 上传文件
     */
    fun uploadFile(path: Uri, cosPath: String, onSuccess: ((CosXmlResult) -> Unit), onFail: ((String) -> Unit), onProgress: ((Long, Long) -> Unit)? = null) {
        // The final null is the upload id, so each call starts a new upload instead of resuming an
        // earlier one.
        val cosxmlUploadTask: COSXMLUploadTask = transferManager.upload(
            configBean.bucket,
            cosPath,
            path, null
        )

        // 成功失败监听
        cosxmlUploadTask.setCosXmlResultListener(object : CosXmlResultListener {
            override fun onSuccess(request: CosXmlRequest?, result: CosXmlResult) {
                onSuccess.invoke(result)
            }

            override fun onFail(
                request: CosXmlRequest?,
                clientException: CosXmlClientException?,
                serviceException: CosXmlServiceException?
            ) {
                // The client error message wins over the service one, and the caller gets "Unknown
                // error" when neither exception has a message.
                val error = clientException?.message ?: serviceException?.message ?: "Unknown error"
                onFail.invoke(error)
            }
        })

        // 上传进度监听
        cosxmlUploadTask.setCosXmlProgressListener { complete, target ->
            LogUtils.v("上传进度进度：$complete/$target")
            // Progress is logged on every update, while the optional callback is skipped when it
            // is null.
            onProgress?.invoke(complete, target)
        }
    }
}
