package com.base.enumRes

/**
 * There is no stored code, so reordering the constants changes their ordinals.
 */
enum class PwdCodeTypeEnum {
    CLUB_LOCK,   //锁房
    CLUB_UNLOCK, //开锁
    TEENAGER_OPEN,        //青少年开启
    TEENAGER_CLOSE        //青少年关闭
}
