/*
 * Captures the full generic type ClubMsgBean<ClubAdminBean> so Gson can deserialize it.
 */
package com.telrovex.karats.ui.club

import com.base.bean.club.ClubMsgBean
import com.google.gson.reflect.TypeToken
import com.telrovex.karats.dialog.ClubAdminBean

class ClubAdminMsgType : TypeToken<ClubMsgBean<ClubAdminBean>>()
