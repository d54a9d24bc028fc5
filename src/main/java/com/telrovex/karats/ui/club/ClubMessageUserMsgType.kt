/*
 * Captures the generic type ClubMsgBean<ClubMessageUserBean> so Gson can parse message JSON into
 * it.
 */
package com.telrovex.karats.ui.club

import com.base.bean.club.ClubMessageUserBean
import com.base.bean.club.ClubMsgBean
import com.google.gson.reflect.TypeToken

class ClubMessageUserMsgType : TypeToken<ClubMsgBean<ClubMessageUserBean>>()
