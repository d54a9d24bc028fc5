package com.base.enumRes

/**
 * 首页底部栏目枚举
 */
enum class HomeNavigationEnum(val type:Int){
    /**
     * Types run 0 to 3 in declaration order, so each equals its ordinal.
     */
    HOME(0),//首页
    SQUARE(1),//广场
    MESSAGE(2),//消息
    MINE(3),//我的
}
