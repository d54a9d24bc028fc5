package com.base.bean.game

/**
 *  Description: 游戏列表
 */
data class GameListResBean(

var empiricalValueStr: String = "", //经验值
var gameIcon: String = "", //游戏图标
var gameId: String = "", //游戏ID
var gameName: String = "", //游戏名
var gameType: String = "", //游戏类型

var gameLevelName: String = "", //段位名字
var gameLevel: String = "", //段位ID

var redirectUrl: String? = "" //跳转链接
)
