package com.base.bean.game

import java.io.Serializable

/**
 *  Description: 游戏房间信息
 */
data class GameResBean(
    var gameClubId: String? = "",//游戏房间对应的 IM 群号
    var gameName: String = "",//游戏名
    var gameType: String = "",//游戏类型
    var houseOwner: String = "",//房主 id
    var nextGameIdentity: String = "",//下一步落子方 W/B
    var playerList: MutableList<GamePlayerBean> = mutableListOf(),//玩家
    var prepareRoomId: String = ""//准备房间 id
) : Serializable
