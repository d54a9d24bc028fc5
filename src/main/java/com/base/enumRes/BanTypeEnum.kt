package com.base.enumRes

/**
 * 房间管理禁用类型枚举
 */
enum class BanTypeEnum(val type: Int) {
    /**
     * Codes start at 1, and no entry uses 0.
     */
    NO_ENTER(1),//禁止进入
    MUTE(2)//禁言
}
