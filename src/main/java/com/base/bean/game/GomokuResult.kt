package com.base.bean.game

import java.io.Serializable

/**
 *  Description: 五子棋对局结果
 */
data class GomokuResult(
    var gameResult: Int = 0,//结果 2失败 3平局 其余胜利
    var gainEmpiricalValue: String = "",//本局获得经验
    var presentEmpiricalValue: Int = 0,//当前经验
    var totalExperience: Int = 0//升级所需经验
) : Serializable
