/*
 * Exception carrying a numeric code and a display message, built either from an ERROR entry,
 * optionally with a cause, or from a raw code and text.
 */
package com.base.base

class DataException: Exception {
    var mCode: Int = 0
    var mErrMsg: String

    constructor(error: ERROR, e: Throwable? = null) : super(e) {
        mCode = error.key
        // When the cause has a message, it replaces the entry's text.
        mErrMsg = e?.message?: error.value
    }

    constructor(error: ERROR) : super(Exception(error.value)) {
        mCode = error.key
        mErrMsg = error.value
    }

    constructor(code: Int, msg: String) : super(Exception(msg)) {
        mCode = code
        mErrMsg = msg
    }
}
