/*
 * Captures ClubMsgBean<GiftBroadcastBean> as a concrete type for Gson to deserialize.
 */
package com.telrovex.karats.ui.club

import com.base.bean.club.ClubMsgBean
import com.base.bean.club.GiftBroadcastBean
import com.google.gson.reflect.TypeToken

class GiftBroadcastMsgType : TypeToken<ClubMsgBean<GiftBroadcastBean>>()
