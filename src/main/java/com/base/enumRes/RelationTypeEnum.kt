/*
 * Relation kinds built from a type code, label and color, with lookup by type code.
 */
package com.base.enumRes

/**
 * @desc 搭子类型
 */
enum class RelationTypeEnum(type: Int, name: String, mainColor: String) {
    QINMIN(1, "亲密搭子", "#FF7BEA"),
    GUIMI(2, "闺蜜搭子", "#8D68FF"),
    LIAOTIAN(3, "聊天搭子", "#FF8C00"),
    YOUIXI(4, "游戏搭子", "#00D6FF");

    companion object {
        /**
         * 1 to 3 pick their entry; every other value, such as 0 or 7, yields YOUIXI.
         */
        fun getBean(type: Int): RelationTypeEnum {
            return when (type) {
                1 -> QINMIN
                2 -> GUIMI
                3 -> LIAOTIAN

                else -> YOUIXI
            }
        }
    }

}
