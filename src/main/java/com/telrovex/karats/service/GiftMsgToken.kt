/*
 * Gson type token that keeps the full ClubMsgBean<ClubGiftMsgBean> type for deserialization.
 */
package com.telrovex.karats.service

import com.base.bean.club.ClubGiftMsgBean
import com.base.bean.club.ClubMsgBean
import com.google.gson.reflect.TypeToken

private class GiftMsgToken : TypeToken<ClubMsgBean<ClubGiftMsgBean>>()
