/*
 * Adapts two plain Kotlin lambdas to the IM SDK's V2TIMCallback interface, so callers supply
 * functions instead of implementing it.
 */
package com.telrovex.karats.viewmodel

import com.tencent.imsdk.v2.V2TIMCallback

/** CommonVM.joinClubTim 使用的 [V2TIMCallback]；失败时回传错误描述，没有描述则回传错误码。 */
class JoinClubTimCallback(
    private val success: () -> Unit,
    private val fail: (String) -> Unit,
) : V2TIMCallback {

    override fun onSuccess() {
        success()
    }

    override fun onError(code: Int, desc: String?) {
        fail(desc ?: code.toString())
    }
}
