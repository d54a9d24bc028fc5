/*
 * Lists seat kinds with an integer type and a text label.
 */
package com.base.enumRes

/**
 * @desc  麦位类型
 */
enum class MicTypeEnum(val type: Int,val detail: String) {
    MIC_HOST(0, "主持麦"),
    MIC_REGULAR(1, "普通麦"),
    MIC_BOSS(2, "老板麦"),
    MIC_COMPANION(3, "陪伴麦");

    fun getMicTypeByType(type: Int): MicTypeEnum {
        for (mte in entries) {
            if (mte.type == type) return mte
        }
        // Any type without a match, such as 9, yields MIC_REGULAR.
        return MIC_REGULAR
    }
}
