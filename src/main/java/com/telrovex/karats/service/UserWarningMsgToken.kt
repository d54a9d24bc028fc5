/*
 * Gson type token for ClubMsgBean<ClubUserWarningBean>, keeping the generic payload type for
 * parsing.
 */
package com.telrovex.karats.service

import com.base.bean.club.ClubMsgBean
import com.base.bean.club.ClubUserWarningBean
import com.google.gson.reflect.TypeToken

private class UserWarningMsgToken : TypeToken<ClubMsgBean<ClubUserWarningBean>>()
