/*
 * Holds one club room for the home list; each getter passes its field through getNotNullValue with
 * a default, and hostInfo nests the owner's details. getHotValRes formats the heat value for
 * display, and isPersonRoom classifies the room by its parent category.
 */
package com.base.bean.home

import com.base.getNotNullValue

import java.io.Serializable

class HomeClubResBean : Serializable {

    // 房间热度
    var hotVal = 0
        get() = field.getNotNullValue(0)

    //个数
    var num = 0
        get() = field.getNotNullValue(0)

    //房间号
    var clubId = ""
        get() = field.getNotNullValue("")

    /**
     * Falls back to clubId rather than to an empty string.
     */
    var prettyId = ""
        get() = field.getNotNullValue(clubId)

    //房间介绍
    var intro = ""
        get() = field.getNotNullValue("")

    /**
     * Private, like name below; read only through clubLogo, which returns it when clubLogo's own
     * field is empty.
     */
    private var logo = ""
        get() = field.getNotNullValue("")

    //房间标题
    private var name = ""
        get() = field.getNotNullValue("")

    var vipNum = ""
        get() = field.getNotNullValue("")

    var tags = ""
        get() = field.getNotNullValue("")

    var typeIcon = ""
        get() = field.getNotNullValue("")

    //放客logo
    var clubLogo = logo
        get() = field.ifEmpty { logo }

    //俱乐部名称
    var clubName = name
        get() = field.ifEmpty { name }

    //俱乐部欢迎语
    var clubWelcome = ""
        get() = field.getNotNullValue("")

    //俱乐部等级
    var clubLevel = ""
        get() = field.getNotNullValue("")
    //分类id
    var clubCategoryId = ""
        get() = field.getNotNullValue("")
    //父级分类id
    var clubCategoryParentId = ""
        get() = field.getNotNullValue("")
    //背景图
    var clubBackgroundImage = ""
        get() = field.getNotNullValue("")


    var hostInfo = HostInfoBean()
        get() = field.getNotNullValue(HostInfoBean())

    fun getHotValRes(): String {
        // Heat of 10000 or more is shown in units of ten thousand with one decimal, so 12345
        // becomes 1.2w.
        return if (hotVal < 10000) hotVal.toString()
        else String.format("%.1fw", hotVal / 10000.00)
    }

    // 父级分类id为 10 时为个人房间
    val isPersonRoom: Boolean get() {
        return clubCategoryParentId == "10"
    }

}
