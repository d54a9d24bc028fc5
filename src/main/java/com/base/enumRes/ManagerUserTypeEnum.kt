/*
 * Pairs the two managed user kinds with integer type codes.
 */
package com.base.enumRes

enum class ManagerUserTypeEnum(val type: Int){
    ADMIN(0),      //管理员共用
    BLACK(1)      //疑似
}
