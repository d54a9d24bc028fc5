/*
 * Gson type token for ClubMsgBean<ClubAdminBean>, keeping the generic payload type for parsing.
 */
package com.telrovex.karats.service

import com.base.bean.club.ClubMsgBean
import com.google.gson.reflect.TypeToken
import com.telrovex.karats.dialog.ClubAdminBean

private class AdminMsgToken : TypeToken<ClubMsgBean<ClubAdminBean>>()
