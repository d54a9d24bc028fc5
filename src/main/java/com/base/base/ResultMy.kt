/*
 * Wraps an API response; only code 200 counts as success.
 */
package com.base.base

class ResultMy<T>(var code: Int = -1, var desc: String?, var data: T?) {
    /**
     * 是否成功
     */
    fun isSuccess(): Boolean {
        return code == 200
    }

    val isSuccess: Boolean
        /**
         * JvmName stops this getter from clashing on the JVM with the isSuccess() function.
         */
        @JvmName("isSuccessValue") get() = isSuccess()
}
