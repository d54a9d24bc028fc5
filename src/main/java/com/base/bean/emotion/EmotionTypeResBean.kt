package com.base.bean.emotion

//我的表情包
data class EmotionTypeResBean(
    var type: String="",//类型
    var name: String="",//表情包名称
    var icon: String="",//表情包icon
)
