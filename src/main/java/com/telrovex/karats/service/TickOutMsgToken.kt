/*
 * Gson type token that keeps the full ClubMsgBean<ClubTickOutBean> type for deserialization.
 */
package com.telrovex.karats.service

import com.base.bean.club.ClubMsgBean
import com.base.bean.club.ClubTickOutBean
import com.google.gson.reflect.TypeToken

private class TickOutMsgToken : TypeToken<ClubMsgBean<ClubTickOutBean>>()
