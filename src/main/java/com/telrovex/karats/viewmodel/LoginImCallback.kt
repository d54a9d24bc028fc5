/*
 * Adapts IM SDK login results to two lambdas. On success it starts MsgNotifyServices through the
 * application context, then calls success.
 */
package com.telrovex.karats.viewmodel

import android.content.Intent
import com.base.base.application
import com.tencent.imsdk.v2.V2TIMCallback
import com.telrovex.karats.service.MsgNotifyServices

class LoginImCallback(private val success: () -> Unit, private val fail: (String) -> Unit) :
    V2TIMCallback {

    override fun onSuccess() {
        val intent = Intent(application, MsgNotifyServices::class.java)
        application.startService(intent)
        success()
    }

    override fun onError(code: Int, desc: String?) {
        // A null description falls back to a fixed prefix plus the numeric code.
        fail(desc ?: ("错误：" + code))
    }
}
