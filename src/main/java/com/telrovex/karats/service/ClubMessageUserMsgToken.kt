/*
 * Gson type token for ClubMsgBean<ClubMessageUserBean>, keeping the generic payload type for
 * parsing.
 */
package com.telrovex.karats.service

import com.base.bean.club.ClubMessageUserBean
import com.base.bean.club.ClubMsgBean
import com.google.gson.reflect.TypeToken

private class ClubMessageUserMsgToken : TypeToken<ClubMsgBean<ClubMessageUserBean>>()
