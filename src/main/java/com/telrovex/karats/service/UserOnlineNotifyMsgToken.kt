/*
 * Gson type token for ClubMsgBean<ClubUserOnlineNotifyBean>, keeping the generic payload type for
 * parsing.
 */
package com.telrovex.karats.service

import com.base.bean.club.ClubMsgBean
import com.base.bean.club.ClubUserOnlineNotifyBean
import com.google.gson.reflect.TypeToken

private class UserOnlineNotifyMsgToken : TypeToken<ClubMsgBean<ClubUserOnlineNotifyBean>>()
