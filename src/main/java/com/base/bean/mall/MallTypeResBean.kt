/*
 * Plain data holder; all seven string fields default to empty, so it can be built without
 * arguments.
 */
package com.base.bean.mall

data class MallTypeResBean(
    var id : String = "",
    var icon : String = "",
    var name : String = "",
    var bizType : String = "",
    var menuType : String = "",
    var jumpUrl : String = "",
    var paramJson : String = ""
)
