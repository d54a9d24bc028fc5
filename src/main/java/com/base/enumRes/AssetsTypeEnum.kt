package com.base.enumRes

/**
 * 资产类型枚举
 */
enum class AssetsTypeEnum(val type: String) {
    /**
     * Codes are strings and not in order: DIAMOND is "4", BEAN is "2".
     */
    COIN("1"),//金币
    DIAMOND("4"),//蓝钻
    BEAN("2")//钻豆
}
