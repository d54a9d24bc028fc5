/*
 * Codes the tabs of the emotion panel as the strings "1" to "4".
 */
package com.base.enumRes

/**
 * 表情类型枚举
 */
enum class EmotionTypeEnum(val type: String) {
    EMOJI("1"),//表情
    MINE("2"),//我的
    OFFICIAL("3"),//官方
    MIC("4"),//魅丝
    ;
    companion object {
        /**
         * Turns a string code back into an entry, and any code that does not match falls back to
         * EMOJI, so getType("7") returns EMOJI and the call never fails.
         */
        fun getType(type:String):EmotionTypeEnum{
            return when(type){
                "1"->{
                    EMOJI
                }
                "2"->{
                    MINE
                }
                "3"->{
                    OFFICIAL
                }
                "4"->{
                    MIC
                }
                else->{
                    EMOJI
                }
            }
        }
    }
}
