/*
 * Gives Gson the full generic type ClubMsgBean<ClubGiftMsgBean>, which erasure would otherwise
 * lose.
 */
package com.telrovex.karats.ui.club

import com.base.bean.club.ClubGiftMsgBean
import com.base.bean.club.ClubMsgBean
import com.google.gson.reflect.TypeToken

class ClubGiftMsgType : TypeToken<ClubMsgBean<ClubGiftMsgBean>>()
