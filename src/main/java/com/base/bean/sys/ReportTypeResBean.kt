/*
 * Pairs a numeric report type code with its text value.
 */
package com.base.bean.sys

data class ReportTypeResBean(
    var code: Int = 0,
    var value: String = ""
)
