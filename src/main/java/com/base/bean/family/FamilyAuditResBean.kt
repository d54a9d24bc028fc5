/*
 * Mutable holder of an audit result with three string fields, each given a default.
 */
package com.base.bean.family

data class FamilyAuditResBean(
    var applyId: String = "",
    var isApproved: String = "",
    var rejectReason: String = "拒绝加入"
)
