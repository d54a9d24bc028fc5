/*
 * Gives the app one random device id, kept in SPUtils after the first call; an empty stored value
 * counts as none and is replaced by a new UUID.
 */
package com.base.utils

import com.base.global.ConstantsMy
import java.util.UUID

object DeviceUtils {

    /**
     * 设备编号：首次生成后保存，之后每次返回同一个值（清除应用数据后重新生成）
     */
    fun getDevicesId(): String {
        val saved = SPUtils.getString(ConstantsMy.CONSTANTS_DEVICES_ID)
        if (saved.isNotEmpty()) {
            return saved
        }
        val deviceId = UUID.randomUUID().toString()
        SPUtils.put(ConstantsMy.CONSTANTS_DEVICES_ID, deviceId)
        return deviceId
    }
}
