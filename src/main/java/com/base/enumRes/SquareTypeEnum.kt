package com.base.enumRes

/**
 * desc: 广场的tab
 */
enum class SquareTypeEnum(var type: String) {
    /**
     * Tab codes are the strings "1" to "4", and type is reassignable.
     */
    FRIEND("1"),            //好友动态
    MINE("2"),              //我的
    SQUARE("3"),           //广场
    OTHER("4")             //他人
}
