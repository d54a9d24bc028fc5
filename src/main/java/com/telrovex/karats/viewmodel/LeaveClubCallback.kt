/*
 * Implements the IM SDK callback with empty success and error handlers.
 */
package com.telrovex.karats.viewmodel

import com.tencent.imsdk.v2.V2TIMCallback

class LeaveClubCallback : V2TIMCallback {
    override fun onSuccess() {}

    override fun onError(errorCode: Int, desc: String?) {}
}
