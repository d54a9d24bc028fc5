/*
 * Data holder of six non-null properties, all compared by the generated equality.
 */
package com.base.bean.msg

data class SystemNoticeBean(
    var type: Int,
    var date: String,
    var content: String,
    var image:    String,
    var url:    String,
    var title:    String,
)
