/*
 * Maps two login failure states to their numeric codes.
 */
package com.base.enumRes

enum class LoginStatusEnum(var value: Int) {
    LOGOUT(401),                 //身份验证失败

    LOGIN_FORBIND(508)         //登录禁止
}
