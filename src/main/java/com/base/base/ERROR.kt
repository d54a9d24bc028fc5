/*
 * Error kinds, each pairing a numeric code with a Chinese display message read through key and
 * value. Codes 1000–1007 cover local network and parsing failures, 5002–5003 cover room joining,
 * 401 means the account logged in elsewhere, and SUCCESS uses 200 with empty text.
 */
package com.base.base

enum class ERROR(private val code:Int, private val err: String) {
    /**
     * 未知错误
     */
    UNKNOWN(1000, "未知错误"),

    /**
     * 解析错误
     */
    PARSE_ERROR(1001, "数据解析错误"),

    /**
     * 网络错误
     */
    NETWORK_ERROR(1002, "网络连接异常"),

    /**
     * 协议出错
     */
    HTTP_ERROR(1003, "服务器错误"),

    /**
     * 证书出错
     */
    SSL_ERROR(1004, "证书出错"),

    /**
     * 主机错误
     */
    HOST_ERROR(1005,"服务器无法连接"),

    /**
     * 连接超时
     */
    TIMEOUT_ERROR(1006, "网络连接超时"),
    /**
     * 连接中断
     */
    IO_ERROR(1007, "连接中断被取消"),
    /**
     * 密码错误
     */
    PASSWORD_ERROR(5002, "密码错误"),

    /**
     * 房间拒绝加入
     */
    JOIN_ERROR(5003, "房间拒绝加入"),

    /**
     * 业务错误
     */

    TOKEN_INVALID(401, "该账号已在其他设备登录"),

    /**请求成功*/
    SUCCESS(200, "");

    val key: Int
        get() = code

    val value: String
        get() = err
}
