package com.base.enumRes

/**
 * desc:发送验证码类型
 */
enum class SendSmsTypeEnum(var type: String) {
    /**
     * type is a var string, and codes "1" to "5" follow declaration order.
     */
    LOGIN("1"),         //登录
    RESET("2"),         //找回密码
    CHANGE_MOBILE("3"),  //换绑
    BIND_CARD("4"),       //绑定
    LOGIN_WEB("5")          //登录申请
}
