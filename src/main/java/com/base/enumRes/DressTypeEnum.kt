/*
 * Lists decoration kinds, each with a display name and an integer type, where -1 means all kinds.
 */
package com.base.enumRes

/**
 *  1头像框 2进场特效 3气泡  4彩色昵称  5挂件 6动态装扮 7资料卡装扮 8虚拟形象 9麦纹
 *  全部装扮
 */
enum class DressTypeEnum(val str: String, val type: Int) {
    HEAD_EFFECT("头像框", 1),
    ENTER_EFFECT("进场特效", 2),
    BUBBLE_EFFECT("气泡", 3),
    NICKNAME_EFFECT("彩色昵称", 4),
    PENDANT_EFFECT("挂件", 5),
    STORY_EFFECT("动态装扮", 6),
    USERINFO_EFFECT("资料卡装扮", 7),
    VIRTUAL_AVATAR("虚拟形象", 8),
    WHEAT_GRAIN("麦纹", 9),
    ALL_EFFECT("全部", -1);

    companion object {
        /**
         * Uses its own literal table rather than the entries above, so a name changed in one place
         * does not change in the other. Every type outside 1 to 9, including -1, returns the
         * upgrade prompt; for example, getName(-1) gives that prompt and not the name of
         * ALL_EFFECT.
         */
        fun getName(inputType: Int): String {
            var name = ""
            when (inputType) {
                1 -> {
                    name = "头像框"
                }

                2 -> {
                    name = "进场特效"
                }

                3 -> {
                    name = "气泡"
                }

                4 -> {
                    name = "彩色昵称"
                }

                5 -> {
                    name = "挂件"
                }

                6 -> {
                    name = "动态装扮"
                }

                7 -> {
                    name = "资料卡装扮"
                }

                8 -> {
                    name = "虚拟形象"
                }

                9 -> {
                    name = "麦纹"
                }

                else -> {
                    name = "请升级版本"
                }
            }
            return name
        }
    }
}
