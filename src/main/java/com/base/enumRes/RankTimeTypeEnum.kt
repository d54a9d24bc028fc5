/*
 * Ranking time windows, each with an integer type and label.
 */
package com.base.enumRes

/**
 * @desc 排行榜时间
 */
enum class RankTimeTypeEnum(val type: Int, val msg: String) {
    YESTERDAY(0, "昨日"), TODAY(1, "今日"), WEEK(2, "周榜")
}
