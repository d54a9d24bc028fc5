/*
 * Describes one recorded user action, with device, member, OS, app version and time filled in from
 * the running app when not supplied.
 */
package com.base.bean.account

import android.content.pm.PackageManager
import android.os.Build
import com.base.account.AccountUtils
import com.base.base.application
import com.base.utils.DeviceUtils

/**
 * Defaults are computed anew for each instance: deviceId, memberId, osVersion, os, appVersion and
 * timestamp are read at construction, appVersion through the package manager of the global
 * application; action and actionState start at -1, the rest empty.
 */
data class UserActionRecord(
    /**
     * 事件
     */
    var action: Int = -1,

    /**
     * 事件详情
     */
    var actionDetail: String = "",

    /**
     * 事件状态
     */
    var actionState: Int = -1,

    /**
     * 俱乐部编号
     */
    var clubId: String = "",

    /**
     * 纬度
     */
    var latitude: String = "",

    /**
     * 经度
     */
    var longitude: String = "",

    /**
     * 网络环境
     */
    var network: String = "",

    var vendor: String = "",

    /**
     * 设备编号
     */
    var deviceId: String = DeviceUtils.getDevicesId(),

    /**
     * 会员编号
     */
    var memberId: String = AccountUtils.getMemberId(),

    /**
     * 操作系统的版本
     */
    var osVersion: String = Build.VERSION.RELEASE,

    /**
     * 设备的品牌
     */
    var os: String = Build.BRAND,

    /**
     * 版本号
     */
    var appVersion: String = application.packageManager.getPackageInfo(
        application.packageName,
        PackageManager.GET_ACTIVITIES
    ).versionName,

    /**
     *  时间
     */
    var timestamp: Long = System.currentTimeMillis()
)
