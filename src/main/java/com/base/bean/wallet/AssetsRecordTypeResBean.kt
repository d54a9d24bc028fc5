/*
 * Pairs a record type name with its opTypes string, both defaulting empty.
 */
package com.base.bean.wallet

data class AssetsRecordTypeResBean(
    var name: String = "", //名称
    var opTypes: String = "", //类型
)
