package com.base.enumRes

/**
 * desc:更新类型 3000:强制更新 3001可选更新
 */
enum class UpdateTypeEnum(var type: Int) {
    /**
     * The codes are 3000 and 3001, not ordinals, and type is a var.
     */
    FORCE(3000),      //强制更新
    NORMAL(3001)     //可选更新
}
