/*
 * Gson type token for ClubMsgBean<Any>, with an unspecified payload type.
 */
package com.telrovex.karats.adapter

import com.base.bean.club.ClubMsgBean
import com.google.gson.reflect.TypeToken

class GameTypeType : TypeToken<ClubMsgBean<Any>>()
