package com.base.enumRes

/**
 * Codes are strings, so compare against values like "2", not 2.
 */
enum class ReportTypeEnum(val type: String) {
    //1-广场动态 2-电台房 3-个人资料
    SQUARE("1"),
    CLUB("2"),
    PROFILE("3")
}
