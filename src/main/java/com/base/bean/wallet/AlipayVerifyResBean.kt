/*
 * Holds an app id and verify id, both defaulting to empty.
 */
package com.base.bean.wallet

data class AlipayVerifyResBean(
    var appId: String = "",
    var verifyId: String = "")
