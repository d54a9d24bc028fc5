/*
 * Serializable holder of one player's game data with empty-string defaults; its getters derive a
 * flag and drawable ids from playerId, sex and gameIdentity on each read, so they track later
 * edits.
 */
package com.base.bean.game

import com.base.R
import java.io.Serializable

/**
 * describe : 用户信息
 */
data class GamePlayerBean(
    var avatar: String = "",
    var gainEmpiricalValue: String = "",
    var gameEmpiricalValue: String = "",
    var gameIdentity:String = "",
    var gameLevel: String = "0",
    var gameLevelName: String = "",
    var gameStatus: String = "",
    var isHouseOwner: Boolean=false,
    var isInitiator: Boolean=false,
    var nickname: String = "",
    var playerId: String = "",
    var upgradePercentage: String = "",
    var sex: String = "",
    var gomokuResult: GomokuResult = GomokuResult(),
    var fiveChildrenRow: MutableList<GameFiveCheeseBoard> = mutableListOf(),
    var lastBoard: GameFiveCheeseBoard = GameFiveCheeseBoard(),
    var recordBoard: MutableList<GameFiveCheeseBoard> = mutableListOf()
) : Serializable
{
    // Exact string match, so "080001" gives false.
    val isRobot: Boolean
        get() = playerId == "80001"

    // Any value but "2", including empty, yields the boy icon.
    val sexIcon: Int
        get() = if (sex == "2") {
            R.drawable.ic_sex_girl
        } else {
            R.drawable.ic_sex_boy
        }

    // Only "W" is white; the empty default shows black.
    val pieceStone: Int
        get() = if (gameIdentity == "W") R.mipmap.ic_five_white_stone else R.mipmap.ic_five_black_stone

}
