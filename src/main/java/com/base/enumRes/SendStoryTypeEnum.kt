package com.base.enumRes

/**
 * desc:发送动态类型
 */
enum class SendStoryTypeEnum {
    /**
     * There is no stored code, so any ordinal use shifts if the constants are reordered.
     */
    KEY_BOARD,      //软件盘事件
    IMAGE,          //图片
    EMOJI,          //表情
    AITE,           //@
    VOICE,          //录音
    TOPIC,          //话题
    LOCATION        //位置
}
