/*
 * Codes how a game was forfeited, 3 when the user gives up and 2 on timeout.
 */
package com.base.enumRes

enum class GameGiveUpTypeEnum(val type: Int) {
    USER(3),//用户弃权
    OVER_TIME(2),//超时自动放弃
}
