/*
 * Gson type token for ClubMsgBean carrying a plain Int payload when parsing.
 */
package com.telrovex.karats.service

import com.base.bean.club.ClubMsgBean
import com.google.gson.reflect.TypeToken

private class IntegerMsgToken : TypeToken<ClubMsgBean<Int>>()
