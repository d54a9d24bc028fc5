/*
 * Adapts a Tencent IM V2TIMCallback to two lambdas, starting MsgNotifyServices before invoking
 * success when the call succeeds.
 */
package com.telrovex.karats.viewmodel

import android.content.Intent
import com.base.base.application
import com.tencent.imsdk.v2.V2TIMCallback
import com.telrovex.karats.service.MsgNotifyServices

class SysVMLoginImCallback(
        private val success: () -> Unit,
        private val fail: (String) -> Unit
) : V2TIMCallback {

    override fun onSuccess() {
        application.startService(Intent(application, MsgNotifyServices::class.java))
        success()
    }

    override fun onError(p0: Int, desc: String?) {
        // A null desc falls back to a message built from the error code.
        fail(if (desc == null) "错误：$p0" else desc)
    }

}
