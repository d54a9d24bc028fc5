/*
 * Reads and writes app settings straight through SPUtils on every call and keeps no copy of its
 * own, so the next read sees any later write. Plain settings use SPUtils' typed getters with their
 * defaults. The server's system config is stored whole as Gson JSON and rebuilt on each read.
 * Several settings come as a get function plus a property over the same key, and the property
 * getters carry JvmName values ending in Value so the two JVM names do not clash.
 */
package com.base.utils

import com.base.bean.sys.SysConfigResBean
import com.base.global.ConstantsMy

/**
 * App settings, kept through SPUtils, so they last across starts and can be written before Init
 * runs (MMKV initialised, then the key encoded).
 * Keys without a ConstantsMy constant equal their constant name below.
 * The API address is read once by Init (NetworkUtils.setUrl(getApiUrl())); with nothing stored it
 * is ConstantsMy.SYSTEM_URL.
 * SDK ids, keys and the go-play group id default to empty (0 for the TIM app id) until they are
 * stored.
 */
object ConfigUtils {

    const val CONSTANTS_KEY_API_URL = "CONSTANTS_KEY_API_URL"
    const val CONSTANTS_KEY_TIM_APP_ID = "CONSTANTS_KEY_TIM_APP_ID"
    const val CONSTANTS_KEY_WX_APP_ID = "CONSTANTS_KEY_WX_APP_ID"
    const val CONSTANTS_KEY_FACE_VERIFY_APP_ID = "CONSTANTS_KEY_FACE_VERIFY_APP_ID"
    const val CONSTANTS_KEY_FACE_VERIFY_LICENCE = "CONSTANTS_KEY_FACE_VERIFY_LICENCE"
    const val CONSTANTS_KEY_RICH_OAUTH_APP_ID = "CONSTANTS_KEY_RICH_OAUTH_APP_ID"
    const val CONSTANTS_KEY_BUGLY_APP_ID = "CONSTANTS_KEY_BUGLY_APP_ID"
    const val CONSTANTS_KEY_MI_PUSH_ID = "CONSTANTS_KEY_MI_PUSH_ID"
    const val CONSTANTS_KEY_MI_PUSH_KEY = "CONSTANTS_KEY_MI_PUSH_KEY"
    const val CONSTANTS_KEY_OPPO_PUSH_ID = "CONSTANTS_KEY_OPPO_PUSH_ID"
    const val CONSTANTS_KEY_OPPO_PUSH_KEY = "CONSTANTS_KEY_OPPO_PUSH_KEY"
    const val CONSTANTS_KEY_CLUB_GO_PLAY_GROUP_ID = "CONSTANTS_KEY_CLUB_GO_PLAY_GROUP_ID"
    const val CONSTANTS_KEY_DEFAULT_AREA_CODE = "CONSTANTS_KEY_DEFAULT_AREA_CODE"

    /**
     * 接口地址
     */
    fun getApiUrl(): String = SPUtils.getString(CONSTANTS_KEY_API_URL, ConstantsMy.SYSTEM_URL)

    /**
     * 群活动（组队开黑）IM 群号
     */
    val CLUB_GO_PLAY_GROUP_ID: String
        get() = SPUtils.getString(CONSTANTS_KEY_CLUB_GO_PLAY_GROUP_ID)

    /**
     * 服务端下发的系统配置，未取到时为默认配置
     */
    fun getSysConfig(): SysConfigResBean {
        // With nothing stored, json is null, and Gson's fromJson returns null for null input, so
        // the elvis gives a SysConfigResBean built with its defaults. A stored value is the JSON
        // that setSysConfig wrote through SPUtils.put.
        val json = SPUtils.mk.decodeString(ConstantsMy.CONSTANTS_SYSTEM_CONFIG)
        return SPUtils.gson.fromJson(json, SysConfigResBean::class.java) ?: SysConfigResBean()
    }

    /**
     * Kotlin would name this getter getSysConfig, the same JVM signature as the function above, so
     * JvmName renames it. Each read decodes a fresh object, so edits to it are saved only by
     * passing it to setSysConfig.
     */
    val sysConfig: SysConfigResBean
        @JvmName("sysConfigValue") get() = getSysConfig()

    fun setSysConfig(config: SysConfigResBean) {
        // The config matches none of put's typed cases, so it is written as JSON and replaces the
        // whole previous config under that key.
        SPUtils.put(ConstantsMy.CONSTANTS_SYSTEM_CONFIG, config)
    }

    /**
     * 手机号区号，默认 86
     */
    fun getDefaultAreaCode(): String = SPUtils.getString(CONSTANTS_KEY_DEFAULT_AREA_CODE, "86")

    val defaultAreaCode: String
        @JvmName("defaultAreaCodeValue") get() = getDefaultAreaCode()

    /**
     * The only value here read as an Int, defaulting to 0; it must be written with an Int so that
     * SPUtils.put encodes it as one.
     */
    fun getTimAppId(): Int = SPUtils.getInt(CONSTANTS_KEY_TIM_APP_ID)

    fun getWxAppId(): String = SPUtils.getString(CONSTANTS_KEY_WX_APP_ID)

    val wxAppId: String
        @JvmName("wxAppIdValue") get() = getWxAppId()

    fun getFaceVerifyAppId(): String = SPUtils.getString(CONSTANTS_KEY_FACE_VERIFY_APP_ID)

    val faceVerifyAppId: String
        @JvmName("faceVerifyAppIdValue") get() = getFaceVerifyAppId()

    fun getFaceVerifyLicence(): String = SPUtils.getString(CONSTANTS_KEY_FACE_VERIFY_LICENCE)

    val faceVerifyLicence: String
        @JvmName("faceVerifyLicenceValue") get() = getFaceVerifyLicence()

    /**
     * Property only, so Java calls the plain getter getRichOauthSDKAppId and no JvmName is needed.
     */
    val richOauthSDKAppId: String
        get() = SPUtils.getString(CONSTANTS_KEY_RICH_OAUTH_APP_ID)

    fun getBugleAppId(): String = SPUtils.getString(CONSTANTS_KEY_BUGLY_APP_ID)

    fun getMiPushId(): String = SPUtils.getString(CONSTANTS_KEY_MI_PUSH_ID)

    fun getMiPushKey(): String = SPUtils.getString(CONSTANTS_KEY_MI_PUSH_KEY)

    fun getOppoPushId(): String = SPUtils.getString(CONSTANTS_KEY_OPPO_PUSH_ID)

    fun getOppoPushKey(): String = SPUtils.getString(CONSTANTS_KEY_OPPO_PUSH_KEY)

    fun setChannelInfo(channel: String) {
        SPUtils.put(ConstantsMy.CONSTANTS_KEY_CHANNEL_INFO, channel)
    }

    fun setOaidInfo(oaid: String) {
        SPUtils.put(ConstantsMy.CONSTANTS_KEY_OAID_INFO, oaid)
    }

    /**
     * 是否已同意隐私协议
     */
    fun isAgreeProtocol(): Boolean = SPUtils.getBoolean(ConstantsMy.CONSTANTS_AGREE_PROTOCOL)

    /**
     * isAgreeProtocol reads this with a false default, so agreement counts only once true has been
     * stored.
     */
    fun setAgreeProtocol(agree: Boolean) {
        SPUtils.put(ConstantsMy.CONSTANTS_AGREE_PROTOCOL, agree)
    }

    /**
     * 设置页是否显示检查更新（渠道包配置）
     */
    fun isShowUpdate(): Boolean = SPUtils.getBoolean(ConstantsMy.CONSTANTS_KEY_ISSHOW_UPDATE)

    fun setShowUpdate(show: Boolean) {
        SPUtils.put(ConstantsMy.CONSTANTS_KEY_ISSHOW_UPDATE, show)
    }

    fun setShowCrystal(show: Boolean) {
        SPUtils.put(ConstantsMy.CONSTANTS_KEY_ISSHOW_CRYSTAL, show)
    }

    /**
     * 今天是否是用户生日
     */
    var isBirthdayToday: Boolean
        get() = SPUtils.getBoolean(ConstantsMy.CONSTANTS_KEY_BIRTHDAY_ISTODAY)
        set(value) {
            // The getter never looks at the date: it returns the last stored value, or false when
            // nothing was stored.
            SPUtils.put(ConstantsMy.CONSTANTS_KEY_BIRTHDAY_ISTODAY, value)
        }
}
