/*
 * Names four launch dialog kinds, each carrying a string key in msg.
 */
package com.base.enumRes

enum class LaunchDialogTypeEnum(val msg: String) {
    ANTIHINT("crime-swindling"),  //反诈骗
    TEENAGE("teen-age"),         //青少年
    SINGIN("sign-in"),             //签到
    BIRTHDAY("birthday");          //生日
}
