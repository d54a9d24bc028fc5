/*
 * Wraps a payment result map by copying its "resultStatus", "result" and "memo" entries into
 * nullable fields and ignoring any other keys.
 */
package com.telrovex.karats.ui.wallet

import android.text.TextUtils

class PayResult(rawResult: Map<String, String>?) {
    var resultStatus: String? = null
    var result: String? = null
    var memo: String? = null

    init {
        // A null map leaves all three fields null.
        if (rawResult != null) {
            for (key in rawResult.keys) {
                if (TextUtils.equals(key, "resultStatus")) {
                    resultStatus = rawResult[key]
                } else if (TextUtils.equals(key, "result")) {
                    result = rawResult[key]
                } else if (TextUtils.equals(key, "memo")) {
                    memo = rawResult[key]
                }
            }
        }
    }

    override fun toString(): String {
        // Missing values appear as the text null inside the braces.
        return "resultStatus={" + resultStatus + "};memo={" + memo + "};result={" + result + "}"
    }

}
