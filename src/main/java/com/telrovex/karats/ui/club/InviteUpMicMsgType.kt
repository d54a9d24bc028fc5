/*
 * Captures ClubMsgBean<InviteUpMicBean> as a runtime type for Gson parsing.
 */
package com.telrovex.karats.ui.club

import com.base.bean.club.ClubMsgBean
import com.base.bean.club.InviteUpMicBean
import com.google.gson.reflect.TypeToken

class InviteUpMicMsgType : TypeToken<ClubMsgBean<InviteUpMicBean>>()
