package com.telrovex.karats.service

import com.tencent.imsdk.v2.V2TIMCallback

/**
 * IM SDK callback that ignores both the success and the failure of the call.
 */
internal class ExitClubCallback : V2TIMCallback {
    override fun onSuccess() {}

    override fun onError(code: Int, desc: String?) {}
}
