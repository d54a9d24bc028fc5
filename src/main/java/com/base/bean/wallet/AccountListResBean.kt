/*
 * Holds one account entry; each field defaults to an empty string.
 */
package com.base.bean.wallet

data class AccountListResBean(
    var id: String = "",
    var realName: String = "",
    var bankCard: String = "",
    var bankName: String = "",
    var bankInfo: String = "",
    var type: String = ""
)
