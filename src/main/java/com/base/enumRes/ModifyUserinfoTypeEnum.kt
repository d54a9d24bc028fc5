package com.base.enumRes

/**
 * type codes start at 1, and no constant uses 0.
 */
enum class ModifyUserinfoTypeEnum(val type:Int) {
    NICKNAME(1),   // 昵称
    SLOGAN(2),     // 签名
    TAGS(3),      //喜好标签
}
