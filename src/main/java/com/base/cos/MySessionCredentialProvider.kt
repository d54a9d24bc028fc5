/*
 * Gives the COS SDK session credentials built from one fixed STS token.
 */
package com.base.cos

import com.base.bean.sys.StsTokenBean
import com.tencent.qcloud.core.auth.BasicLifecycleCredentialProvider
import com.tencent.qcloud.core.auth.QCloudLifecycleCredentials
import com.tencent.qcloud.core.auth.SessionQCloudCredentials

class MySessionCredentialProvider(private val tokenBean: StsTokenBean) : BasicLifecycleCredentialProvider() {
    /**
     * Each call rebuilds the credentials from the token fields passed to the constructor, with
     * time and expiredTime marking the start and end of their validity.
     */
    override fun fetchNewCredentials(): QCloudLifecycleCredentials {
        // 使用传入的临时密钥构造凭证
        val sessionQCloudCredentials = SessionQCloudCredentials(
            tokenBean.tmpSecretId,
            tokenBean.tmpSecretKey,
            tokenBean.sessionToken,
            tokenBean.time,
            tokenBean.expiredTime
        )
        return sessionQCloudCredentials
    }
}
