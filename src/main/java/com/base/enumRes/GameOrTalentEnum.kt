package com.base.enumRes

/**
 * 游戏、才艺枚举
 */
enum class GameOrTalentEnum(val type:Int){
    /**
     * Codes start at 1: GAME is 1 and TALENT is 2.
     */
    GAME(1),//游戏
    TALENT(2)//才艺
}
