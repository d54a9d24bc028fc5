/*
 * Gson type token for ClubMsgBean<ClubHotMsgBean>, the same type as ClubHotMsgToken.
 */
package com.telrovex.karats.service

import com.base.bean.club.ClubHotMsgBean
import com.base.bean.club.ClubMsgBean
import com.google.gson.reflect.TypeToken

private class ClubHotMsgToken2 : TypeToken<ClubMsgBean<ClubHotMsgBean>>()
