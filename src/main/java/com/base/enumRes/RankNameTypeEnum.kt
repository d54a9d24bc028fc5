package com.base.enumRes

/**
 * @desc 排行榜榜名
 */
enum class RankNameTypeEnum(val type: Int) {
    /**
     * Codes 0 to 2 follow declaration order, so type equals ordinal.
     */
    HONOR(0),        //荣誉榜
    POPULAR(1),     //人气榜
    CLUB(2)        //房间消耗榜
}
