/*
 * Captures ClubMsgBean<ClubGoPlayBean> as a runtime type for Gson deserialization.
 */
package com.telrovex.karats.ui.club

import com.base.base.ClubGoPlayBean
import com.base.bean.club.ClubMsgBean
import com.google.gson.reflect.TypeToken

class ClubGoPlayMsgType : TypeToken<ClubMsgBean<ClubGoPlayBean>>()
