/*
 * Receives the draft-save outcome and ignores both success and error.
 */
package com.telrovex.karats.ui.chat

import com.tencent.imsdk.v2.V2TIMCallback

class SaveDraftCallback : V2TIMCallback {
    override fun onError(code: Int, desc: String?) {
    }

    override fun onSuccess() {
    }
}
