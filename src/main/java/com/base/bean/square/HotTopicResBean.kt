package com.base.bean.square

/**
 * 广场热门话题
 */
data class HotTopicResBean(
    var topicId: String = "",//id
    var topicImg: String = "",//照片
    var topicText: String = "",//话题名称
    var typeStr: String = "",
)
