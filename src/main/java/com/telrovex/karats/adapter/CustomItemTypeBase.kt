/*
 * Gson type token for ClubMsgBean<Any>, with the payload left untyped.
 */
package com.telrovex.karats.adapter

import com.base.bean.club.ClubMsgBean
import com.google.gson.reflect.TypeToken

class CustomItemTypeBase : TypeToken<ClubMsgBean<Any>>()
