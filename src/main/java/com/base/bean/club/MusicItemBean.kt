package com.base.bean.club

import java.io.Serializable

/**
 * @description: 音乐item
 */
data class MusicItemBean(
    val songId: Long,
    var songName: String,
    var duration: Int,
    var size: Long,
    var songUrl: String,
    var songMd5: String,
    var artist: String,
    var album: String,
    var songKey: String = "",
    var thumbnailUrl: String = "",
    var thumbnailKey: String = "",
    var sort: String = "",
    var share: Int = 0,
    var audit: Int = 0,
    var upload: Int = 0,
    var uploadMemberId: String = "",
    var myCollect: Int = 0,
) : Serializable
