/*
 * Holds mic-seat emoji fields that default to empty strings; micIndex starts at 0 and only this
 * class can set it.
 */
package com.base.bean.club

/**
 * 麦位表情数据
 */
class ClubMicEmojiBean() {
    val createTime: String = ""
    val faceImage: String = ""
    val faceSvga: String = ""
    val id: String = ""
    val name: String = ""
    val sort: String = ""
    val status: String = ""
    val updateTime: String = ""
    var micIndex: Int = 0
        private set

}
