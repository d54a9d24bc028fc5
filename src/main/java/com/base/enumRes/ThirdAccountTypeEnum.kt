/*
 * Third-party account kinds with integer codes 1 and 2.
 */
package com.base.enumRes

enum class ThirdAccountTypeEnum(val type:Int) {
    WECHAT(1),
    APPLE(2);
}
