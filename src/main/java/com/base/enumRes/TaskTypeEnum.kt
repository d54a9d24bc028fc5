package com.base.enumRes

enum class TaskTypeEnum(val type:Int) {
    /**
     * type codes start at 1, with DAILY as 1 and NEWER as 2.
     */
    DAILY(1), //日常
    NEWER(2)  //新手
}
