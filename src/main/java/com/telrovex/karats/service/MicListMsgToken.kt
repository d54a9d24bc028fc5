/*
 * Gson type token for ClubMsgBean whose payload is a list of ClubMicBean.
 */
package com.telrovex.karats.service

import com.base.bean.club.ClubMicBean
import com.base.bean.club.ClubMsgBean
import com.google.gson.reflect.TypeToken

private class MicListMsgToken : TypeToken<ClubMsgBean<List<ClubMicBean>>>()
