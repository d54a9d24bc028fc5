package com.base.enumRes

/**
 * 主播收益类型
 */
enum class ClubIncomeTypeEnum(val type: Int) {
    /**
     * Codes start at 1: ANCHOR is 1 and USER is 2.
     */
    ANCHOR(1),//主播
    USER(2)//用户
}
