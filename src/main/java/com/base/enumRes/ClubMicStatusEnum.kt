/*
 * Codes a user's mic seat state as 0 to 2, each code with a description.
 */
package com.base.enumRes

/**
 * 麦位状态
 */
enum class ClubMicStatusEnum(val type: Int, val desc: String) {
    MIC_STATUS_DEFAULT(0, "用户不在麦上"),
    MIC_STATUS_IN(1, "用户在麦上,未开推送流"),
    MIC_STATUS_OPEN(2, "用户在麦上已打开推送")
}
