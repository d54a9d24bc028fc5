/*
 * Incident request fields, each an editable string that defaults to empty.
 */
package com.base.bean.account

data class AdminOptRequestBean(
        var incidentTimeOrMoney: String = "",//事发时间
        var incidentType: String = "",//事件类型
        var remark: String = "",//事发详述
        var targetMemberId: String = ""//举报人id

)
