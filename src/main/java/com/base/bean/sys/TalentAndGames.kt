/*
 * Pairs the game and talent config lists. Each getter passes its list to getNotNullValue with a
 * new empty list as the default.
 */
package com.base.bean.sys

import com.base.getNotNullValue
import java.io.Serializable

class TalentAndGames :Serializable{
    var games: List<GameConfig> = arrayListOf()
        get() = getNotNullValue(field, arrayListOf())
    var talents: List<TalentConfig> = arrayListOf()
        get() = getNotNullValue(field, arrayListOf())
}
