package com.base.bean.game

import java.io.Serializable

/**
 *  Description: 五子棋棋盘
 */
data class GameFiveCheeseBoard(
    var col: Int = -1,//下标
    var gameIdentity: String = "",//游戏唯一标识
    var playerId: String = "",//操作者id
    var prepareRoomId: String = "",//房间id
    var row: Int = -1//下标
):Serializable
