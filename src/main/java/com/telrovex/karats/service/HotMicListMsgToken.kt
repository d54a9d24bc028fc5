/*
 * Gson type token for ClubMsgBean whose payload is a list of MicHotMsgBean.
 */
package com.telrovex.karats.service

import com.base.bean.club.ClubMsgBean
import com.base.bean.club.MicHotMsgBean
import com.google.gson.reflect.TypeToken

private class HotMicListMsgToken : TypeToken<ClubMsgBean<List<MicHotMsgBean>>>()
