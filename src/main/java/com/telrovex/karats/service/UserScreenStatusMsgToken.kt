/*
 * Gson type token for ClubMsgBean<UserScreenStatusBean>, keeping the generic payload type for
 * parsing.
 */
package com.telrovex.karats.service

import com.base.bean.club.ClubMsgBean
import com.base.bean.club.UserScreenStatusBean
import com.google.gson.reflect.TypeToken

private class UserScreenStatusMsgToken : TypeToken<ClubMsgBean<UserScreenStatusBean>>()
