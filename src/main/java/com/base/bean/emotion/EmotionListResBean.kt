package com.base.bean.emotion

//表情包列表bean类
data class EmotionListResBean(
    var systemEmojiId: String="",//系统表情id
    var imgUrl: String="",//表情图片地址
    var type: String="",//表情类型
    var width: Int = 0,//宽度
    var height: Int = 0,//高度
)
