/*
 * Gson type token that keeps the generic type ClubMsgBean<GameResBean> for deserialization.
 */
package com.telrovex.karats.dialog

import com.base.bean.club.ClubMsgBean
import com.base.bean.game.GameResBean
import com.google.gson.reflect.TypeToken

class GameResTypeToken : TypeToken<ClubMsgBean<GameResBean>>()
