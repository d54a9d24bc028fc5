/*
 * Setting entries pairing a key string with a kind; every entry listed here uses kind 0, a switch.
 */
package com.base.enumRes

/**
 *@param type 0-开关 ,1-弹窗
 */
enum class SettingNameEnum(val logoName: String,val type:Int) {
    //开关
    ONLINE("online",0),
    PRIVATECHAT("privateChat",0),
    UPDATES("updates",0),
    NOTICESTRANGER("noticeStranger",0),
    NOTICEFRIEND("noticeFriend",0),
    NOTICEUPDATES("noticeUpdates",0),
    NOTICESYSTEM("noticeSystem",0),
    TEENAGER_MODE("teenager_mode",0),
    CLUBCLOAKING("clubCloaking",0),
    HOTCLOAKING("hotCloaking",0),
}
