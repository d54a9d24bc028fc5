/*
 * Data holder whose vContent getter builds its text from content on each read.
 */
package com.base.bean.msg

data class StoryNoticeBean(
    var type: String?,
    var date: String?,
    var nickName: String?,
    var avatar: String?,
    var content: String?,
    var dynamicId: String
) {
    //查看内容
    var vContent: String = ""
        get() = "" + content
}
