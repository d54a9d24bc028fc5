/*
 * Gson type token for ClubMsgBean<ScreenStatusBean>, keeping the generic payload type for parsing.
 */
package com.telrovex.karats.service

import com.base.bean.club.ClubMsgBean
import com.base.bean.club.ScreenStatusBean
import com.google.gson.reflect.TypeToken

private class ScreenStatusMsgToken : TypeToken<ClubMsgBean<ScreenStatusBean>>()
